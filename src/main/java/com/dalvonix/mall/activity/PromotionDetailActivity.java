/*
 * Shows one coupon's details and then the stores where it applies. launch puts the coupon id in
 * the intent extras. bindEventListener reads saved coordinates from shared preferences before
 * calling fetchCouponDetail. On success, fetchCouponDetail hands the coupon's store id and id to
 * fetch, which asks for stores near those coordinates. The coordinates have to be loaded before
 * the first request, because fetch reads the fields when it runs.
 */
package com.dalvonix.mall.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.dalvonix.adk.bean.HttpDataListResponse;
import com.dalvonix.adk.bean.HttpDataResponse;
import com.dalvonix.adk.http.NormalSubscriber;
import com.dalvonix.adk.http.ProgressSubscriber;
import com.dalvonix.adk.http.RxHttpUtil;
import com.dalvonix.mall.R;
import com.dalvonix.mall.base.BaseActivityPresenter;
import com.dalvonix.mall.bean.Coupon;
import com.dalvonix.mall.bean.PromotionShopList;
import com.dalvonix.mall.delegate.PromotionDetailViewDelegate;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PromotionDetailActivity extends BaseActivityPresenter<PromotionDetailViewDelegate> {
    /**
     * Both fields are set once in bindEventListener from the "DEFUTLATLATLNY" preferences, and
     * they are 0 when nothing is stored.
     */
    double defultLat;
    double defultLon;

    @Override
    protected Class<PromotionDetailViewDelegate> getDelegateClass() {
        return PromotionDetailViewDelegate.class;
    }

    private static final String KEY_COUPON_ID = "key_coupon_id";

    public static void launch(Context context, String couponId) {
        Map<String,Object> extraMap = new HashMap<>();
        extraMap.put(KEY_COUPON_ID,couponId);
        launch(PromotionDetailActivity.class,context,extraMap);
    }
    @Override
    protected void bindEventListener() {
        super.bindEventListener();
        SharedPreferences sp = getSharedPreferences("DEFUTLATLATLNY", Context.MODE_PRIVATE);
        // The values are read as longs and widened to double, so a stored 31 comes back as 31.0.
        defultLat  = sp.getLong("defultLat", 0);
        defultLon =  sp.getLong("defultLon", 0);
        fetchCouponDetail();
        viewDelegate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CaroMainActivity.launch(PromotionDetailActivity.this,0);
            }
        },R.id.tv);
    }

    private void fetchCouponDetail() {
        // This is null if the activity was started without the coupon-id extra.
        String couponId = getIntent().getStringExtra(KEY_COUPON_ID);
        apiService.getCouponDetail(couponId)
                .compose(RxHttpUtil.applyUnitaryTransformer(this))
                .subscribe(new NormalSubscriber<HttpDataResponse<Coupon>>(this) {
                    @Override
                    public void onNextResult(HttpDataResponse<Coupon> couponHttpDataResponse) {
                        viewDelegate.showDetail(couponHttpDataResponse.getData());
                        // The stores the promotion is good at load once its store is known.
                        fetch(couponHttpDataResponse.getData().getStoreId(), couponHttpDataResponse.getData().getId());
                    }
                });
    }

    /**
     * s is the coupon's store id and qrcode is the coupon's id, which is passed unchanged to
     * showShopList.
     */
    private void fetch(String s,String qrcode) {
        double lat = defultLat;
        double lon = defultLon;
        // Longitude goes before latitude in this call, followed by the fixed arguments "1", "1"
        // and 10.
        apiService.getUserStores(s,lon,lat,"1","1",10)
                .compose(RxHttpUtil.applyUnitaryTransformer(this))
                .subscribe(new ProgressSubscriber<HttpDataListResponse<PromotionShopList>>(this) {
                    @Override
                    public void onNextResult(HttpDataListResponse<PromotionShopList> s) {
                        List<PromotionShopList> list = s.getDataList();
                        // A null or empty store list leaves the view as it was.
                        if (list == null || list.isEmpty()) {
                            return;
                        }
                        double longitude = defultLon;
                        double latitude = defultLat;
                        // Packs the saved latitude and longitude, then the first store's latitude
                        // and longitude. For example, saved 0/0 and a first store at 31.2/121.5
                        // give {0, 0, 31.2, 121.5}.
                        double[] ad = new double[]{latitude,longitude,list.get(0).getLat_y(),list.get(0).getLng_x()};
                        viewDelegate.showShopList(list,ad,qrcode);
                    }
                });
    }
}
