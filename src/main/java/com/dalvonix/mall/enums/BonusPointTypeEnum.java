package com.dalvonix.mall.enums;

/**
 * Kinds of bonus-point records, one tab each; the value is sent as change_type (Account/BonusPoints).
 */
public enum BonusPointTypeEnum {
    //全部
    ALL(0L),
    //收入
    EARNING(10L),
    //支出
    EXPENSE(20L);

    private long value;

    BonusPointTypeEnum(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }
}
