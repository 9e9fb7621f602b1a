package com.dalvonix.mall.bean;

/**
 * RxBus event posted when a payment attempt has ended, paid or not.
 */
public class PayFinishEvent {
}
