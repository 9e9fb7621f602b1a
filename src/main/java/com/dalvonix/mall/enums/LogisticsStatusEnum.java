package com.dalvonix.mall.enums;

/**
 * Delivery status (logisticsStatus) of an order.
 */
public enum LogisticsStatusEnum {
    //等待商家确认
    WAIT_DISTRIBUTE(0),
    //备货中
    WAIT_SHIPPING(10),
    //配送中
    START_SHIPPING(20),
    //达达配送(骑手)
    DADA_SHIPPING(30),
    //已送达
    RECEIVED(40),
    //已拒收
    REJECTED(50);

    private int value;

    LogisticsStatusEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
