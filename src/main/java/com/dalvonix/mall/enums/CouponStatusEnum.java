package com.dalvonix.mall.enums;

/**
 * Coupon list kinds. PLATFORM and STORE are the isplatform values of the coupon query (1 platform,
 * 0 store); UNUSE, USED and EXPIRED are the states a coupon list is shown in. CouponAdapter shows
 * the store a coupon is limited to for value 0 and hides the use button for value 10.
 */
public enum CouponStatusEnum {
    //未使用
    UNUSE(0L),
    //已使用
    USED(10L),
    //已过期
    EXPIRED(20L),
    //平台券
    PLATFORM(1L),
    //商家券
    STORE(0L);

    private long value;

    CouponStatusEnum(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }
}
