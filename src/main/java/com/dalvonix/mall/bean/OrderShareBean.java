package com.dalvonix.mall.bean;

/**
 * Share info of an order (Mall/OrdersShare).
 */
public class OrderShareBean {
}
