package com.dalvonix.mall.enums;

/**
 * Order status (orderStatus) of a takeaway order; read together with PayStatusEnum and
 * LogisticsStatusEnum.
 */
public enum OrderStatusEnum {
    //未完成
    UN_FINISHED(0),
    //已完成
    SUCCESS(10),
    //已取消
    CANCELLED(20);

    private int value;

    OrderStatusEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
