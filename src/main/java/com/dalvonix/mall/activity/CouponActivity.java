/*
 * Opens the coupon screen. All of its display and behaviour sit in CouponActivityViewDelegate, and
 * the overrides here only call their super methods.
 */
package com.dalvonix.mall.activity;

import android.content.Context;

import com.dalvonix.mall.base.BaseActivityPresenter;
import com.dalvonix.mall.delegate.CouponActivityViewDelegate;

public class CouponActivity extends BaseActivityPresenter<CouponActivityViewDelegate> {
    /**
     * Uses the base class helper to start the screen without extras.
     */
    public static void launch(Context from) {
        launch(CouponActivity.class, from);
    }
    @Override
    protected Class<CouponActivityViewDelegate> getDelegateClass() {
        return CouponActivityViewDelegate.class;
    }

    @Override
    protected void bindEventListener() {
        super.bindEventListener();

    }

    @Override
    public void onResume() {
        super.onResume();
    }


}
