package com.dalvonix.mall.enums;

/**
 * Payment type (payType) of an order: 0 WeChat, 10 Alipay, as CheckOrderActivity sends them.
 */
public enum PayTypeEnum {

    WECHAT("微信支付", 0),

    ALIPAY("支付宝支付", 10);

    private String desc;
    private int value;

    PayTypeEnum(String desc, int value) {
        this.desc = desc;
        this.value = value;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Returns the constant for a payType code, or null for an unknown code.
     */
    public static PayTypeEnum getEnum(int value) {
        for (PayTypeEnum payType : values()) {
            if (payType.value == value) {
                return payType;
            }
        }
        return null;
    }
}
