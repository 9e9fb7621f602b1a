/*
 * Shows one coupon fetched by its id and sends the user on when they tap use-now. launch stores
 * the id in the extras map. bindEventListener starts the fetch and registers the click handler. A
 * successful response fills the coupon field, which the click handler reads to choose the home tab
 * or the coupon's store.
 */
package com.dalvonix.mall.activity;

import android.content.Context;
import android.view.View;

import com.dalvonix.adk.bean.HttpDataResponse;
import com.dalvonix.adk.http.NormalSubscriber;
import com.dalvonix.adk.http.RxHttpUtil;
import com.dalvonix.mall.R;
import com.dalvonix.mall.base.BaseActivityPresenter;
import com.dalvonix.mall.bean.Coupon;
import com.dalvonix.mall.delegate.CouponDetailActivityViewDelegate;

import java.util.HashMap;
import java.util.Map;

public class CouponDetailActivity extends BaseActivityPresenter<CouponDetailActivityViewDelegate> {
    /**
     * Extra key shared by launch and fetchCouponDetail.
     */
    private static final String KEY_COUPON_ID = "key_coupon_id";
    public static void launch(Context from,String couponId) {
        Map<String,Object> extraMap = new HashMap<>();
        extraMap.put(KEY_COUPON_ID, couponId);
        launch(CouponDetailActivity.class, from, extraMap);
    }


    /**
     * Stays null until fetchCouponDetail succeeds; the use-now click handler reads it.
     */
    Coupon coupon;
    @Override
    protected Class<CouponDetailActivityViewDelegate> getDelegateClass() {
        return CouponDetailActivityViewDelegate.class;
    }

    @Override
    protected void bindEventListener() {
        super.bindEventListener();
        fetchCouponDetail();
        viewDelegate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // As in the coupon list: getType 10 goes to the home tab, any other to its store.
                if (coupon.getGetType() == 10) {
                    CaroMainActivity.launch(CouponDetailActivity.this, 0);
                } else {
                    NewBusinessDetailActivity.launch(CouponDetailActivity.this, coupon.getStoreId());
                }
            }
        }, R.id.tv_use_coupon_now);
    }

    private void fetchCouponDetail() {
        // Reads back the id that launch stored under the same key.
        String couponId = getIntent().getStringExtra(KEY_COUPON_ID);
        apiService.getCouponDetail(couponId)
                .compose(RxHttpUtil.applyUnitaryTransformer(CouponDetailActivity.this))
                .subscribe(new NormalSubscriber<HttpDataResponse<Coupon>>(CouponDetailActivity.this) {
                    @Override
                    public void onNextResult(HttpDataResponse<Coupon> couponHttpDataResponse) {
                        // Keeps the coupon for the click handler, then passes it to the delegate
                        // for display.
                        coupon = couponHttpDataResponse.getData();
                        viewDelegate.showDetail(couponHttpDataResponse.getData());
                    }
                });
    }

}
