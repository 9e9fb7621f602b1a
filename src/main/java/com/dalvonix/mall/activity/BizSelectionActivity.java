package com.dalvonix.mall.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.dalvonix.adk.bean.HttpDataResponse;
import com.dalvonix.adk.http.NormalSubscriber;
import com.dalvonix.adk.http.RxHttpUtil;
import com.dalvonix.mall.app.ShoppingCartManager;
import com.dalvonix.mall.base.BaseActivityPresenter;
import com.dalvonix.mall.bean.Store;
import com.dalvonix.mall.bean.StoreResponse;
import com.dalvonix.mall.delegate.BizSelectionActivityViewDelegate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 地图选店：定位后在地图上标出附近的店，下方每页一张店铺卡片，翻页时选中对应的店。
 */
public class BizSelectionActivity extends BaseActivityPresenter<BizSelectionActivityViewDelegate> implements BDLocationListener {

    private LocationClient mLocClient;
    private List<Store> mStores = new ArrayList<>();

    public static void launch(Context from) {
        launch(BizSelectionActivity.class, from);
    }

    @Override
    protected Class<BizSelectionActivityViewDelegate> getDelegateClass() {
        return BizSelectionActivityViewDelegate.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SDKInitializer.initialize(getApplicationContext());
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void bindEventListener() {
        super.bindEventListener();
        viewDelegate.getVpContent().addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Store store = mStores.get(position);
                viewDelegate.showBizSelected(mStores, position);
                viewDelegate.updateMap(store.getLatY(), store.getLngX());
            }
        });
    }

    @Override
    protected void fetchData() {
        super.fetchData();
        mLocClient = new LocationClient(getApplicationContext());
        mLocClient.registerLocationListener(this);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setIsNeedAddress(true);
        option.setCoorType("bd09ll");
        mLocClient.setLocOption(option);
        mLocClient.start();
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        mLocClient.stop();
        viewDelegate.showMyLocationOnMap(location);
        viewDelegate.startAnimation();
        if (location.getStreet() != null) {
            viewDelegate.showPlaceName(location.getStreet());
        }
        fetchStores(location.getLatitude(), location.getLongitude());
    }

    @Override
    public void onConnectHotSpotMessage(String s, int i) {
    }

    private void fetchStores(final double latitude, final double longitude) {
        Map<String, Object> location = new HashMap<>();
        location.put("lng_x", longitude);
        location.put("lat_y", latitude);
        location.put("is_gps", true);
        apiService.getStoreByLocation(location, ShoppingCartManager.getInstance().getCartItemsForStoreId(null))
                .compose(RxHttpUtil.<HttpDataResponse<StoreResponse>>applyUnitaryTransformer(this))
                .subscribe(new NormalSubscriber<HttpDataResponse<StoreResponse>>(this) {
                    @Override
                    public void onNextResult(HttpDataResponse<StoreResponse> response) {
                        mStores = response.getData().getStores();
                        viewDelegate.showStoreList(mStores, latitude, longitude);
                        viewDelegate.showBizSelected(mStores, 0);
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewDelegate.getMapView().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        viewDelegate.getMapView().onPause();
    }

    @Override
    protected void onDestroy() {
        mLocClient.stop();
        viewDelegate.getMapView().onDestroy();
        super.onDestroy();
    }
}
