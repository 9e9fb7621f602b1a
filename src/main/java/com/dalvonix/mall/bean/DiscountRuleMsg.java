/*
 * Holds a single Coupon reference, null until setCoupon is called.
 */
package com.dalvonix.mall.bean;

/**
 * @Description: Coupon包装类
 */

public class DiscountRuleMsg {
    private Coupon mCoupon;


    public Coupon getCoupon() {
        return mCoupon;
    }

    public void setCoupon(Coupon coupon) {
        mCoupon = coupon;
    }
}
