package com.dalvonix.mall.bean;

/**
 * RxBus event posted when an order has been placed.
 */
public class OrderSuccessEvent {
}
