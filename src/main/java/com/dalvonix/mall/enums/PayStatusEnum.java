package com.dalvonix.mall.enums;

/**
 * Payment status (payStatus) of an order.
 */
public enum PayStatusEnum {
    //待支付
    WAITING(0),
    //已支付
    SUCCESSED(10),
    //退款中
    REFUNDING(20),
    //已退款
    REFUNDED(30);

    private int value;

    PayStatusEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
