/*
 * Mutable holder for one Coupon, set by the constructor or setter and returned as is.
 */
package com.dalvonix.mall.bean;

public class ActionSelectedEven {
    private Coupon mCoupon;

    public ActionSelectedEven(Coupon coupon) {
        mCoupon = coupon;
    }

    public Coupon getCoupon() {
        return mCoupon;
    }

    public void setCoupon(Coupon coupon) {
        mCoupon = coupon;
    }
}
