/*
 * Map store picker that waits for the first location fix, loads the nearby stores through the base
 * class, and keeps the pager page, the selected store and the map centre in step; mStores is the
 * list that both the pager and the map read.
 */
package com.dalvonix.mall.activity;

import android.content.Context;
import android.support.v4.view.ViewPager;

import com.baidu.location.BDLocation;
import com.dalvonix.mall.bean.Store;
import com.dalvonix.mall.delegate.BizSelectionActivityViewDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图选店：定位后在地图上标出附近的店，下方每页一张店铺卡片，翻页时选中对应的店。
 */
public class BizSelectionActivity extends StoreMapActivity<BizSelectionActivityViewDelegate> {

    private List<Store> mStores = new ArrayList<>();

    public static void launch(Context from) {
        launch(BizSelectionActivity.class, from);
    }

    @Override
    protected Class<BizSelectionActivityViewDelegate> getDelegateClass() {
        return BizSelectionActivityViewDelegate.class;
    }

    @Override
    protected void bindEventListener() {
        super.bindEventListener();
        viewDelegate.getVpContent().addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The page position indexes mStores directly, so the pager's pages must be in the
                // same order as the list.
                Store store = mStores.get(position);
                viewDelegate.showBizSelected(mStores, position);
                viewDelegate.updateMap(store.getLatY(), store.getLngX());
            }
        });
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // Stopped at the first fix so that later fixes do not fetch the stores again.
        mLocClient.stop();
        viewDelegate.showMyLocationOnMap(location);
        viewDelegate.startAnimation();
        if (location.getStreet() != null) {
            viewDelegate.showPlaceName(location.getStreet());
        }
        fetchStores(location.getLatitude(), location.getLongitude());
    }

    @Override
    protected void onStores(List<Store> stores, double latitude, double longitude) {
        mStores = stores;
        viewDelegate.showStoreList(mStores, latitude, longitude);
        // The store on page 0 starts out selected.
        viewDelegate.showBizSelected(mStores, 0);
    }
}
