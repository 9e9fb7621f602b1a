/*
 * Carries one Coupon, given at construction and replaceable through setCoupon; null is accepted
 * unchecked.
 */
package com.dalvonix.mall.bean;

public class CouponSelectedEvent {

    public CouponSelectedEvent(Coupon coupon) {
        mCoupon = coupon;
    }

    public Coupon getCoupon() {
        return mCoupon;
    }

    public void setCoupon(Coupon coupon) {
        mCoupon = coupon;
    }

    private Coupon mCoupon;
}
