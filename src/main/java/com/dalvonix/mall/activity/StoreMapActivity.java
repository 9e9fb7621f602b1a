/*
 * Base for map screens that find the user's location and show nearby stores. fetchData starts the
 * location client with this activity as listener, and subclasses handle the location callback.
 * fetchStores asks the server for stores near a point, sending the whole local cart, and hands the
 * reply to the subclass's onStores. The MapView with id map follows the activity's resume, pause
 * and destroy.
 */
package com.dalvonix.mall.activity;

import android.os.Bundle;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.MapView;
import com.dalvonix.adk.bean.HttpDataResponse;
import com.dalvonix.adk.delegate.ViewDelegate;
import com.dalvonix.adk.http.NormalSubscriber;
import com.dalvonix.adk.http.RxHttpUtil;
import com.dalvonix.mall.R;
import com.dalvonix.mall.app.ShoppingCartManager;
import com.dalvonix.mall.base.BaseActivityPresenter;
import com.dalvonix.mall.bean.Store;
import com.dalvonix.mall.bean.StoreResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 地图上的店（地图首页、地图选店）共用的部分：定位、按定位点取附近的店、地图（R.id.map）的生命周期。
 */
public abstract class StoreMapActivity<T extends ViewDelegate> extends BaseActivityPresenter<T> implements BDLocationListener {

    protected LocationClient mLocClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The SDK is initialized before super.onCreate, so it is ready before any view of the
        // layout is created.
        SDKInitializer.initialize(getApplicationContext());
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void fetchData() {
        super.fetchData();
        // The client is created here, not in onCreate; onDestroy calls mLocClient.stop and relies
        // on fetchData having run.
        mLocClient = new LocationClient(getApplicationContext());
        mLocClient.registerLocationListener(this);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setIsNeedAddress(true);
        // bd09ll asks for latitude and longitude in the map SDK's own coordinate system, so
        // locations can be placed on the map without conversion.
        option.setCoorType("bd09ll");
        mLocClient.setLocOption(option);
        mLocClient.start();
    }

    @Override
    public void onConnectHotSpotMessage(String s, int i) {
    }

    /**
     * 取定位点附近的店，交给 onStores
     */
    protected void fetchStores(final double latitude, final double longitude) {
        // Keys lng_x and lat_y carry longitude and latitude; is_gps is always sent as true.
        Map<String, Object> location = new HashMap<>();
        location.put("lng_x", longitude);
        location.put("lat_y", latitude);
        location.put("is_gps", true);
        // A null store id makes the cart manager return the rows of every store, so the whole
        // local cart goes with the request.
        apiService.getStoreByLocation(location, ShoppingCartManager.getInstance().getCartItemsForStoreId(null))
                .compose(RxHttpUtil.<HttpDataResponse<StoreResponse>>applyUnitaryTransformer(this))
                .subscribe(new NormalSubscriber<HttpDataResponse<StoreResponse>>(this) {
                    @Override
                    public void onNextResult(HttpDataResponse<StoreResponse> response) {
                        // The point the request was made for is handed on together with the
                        // stores.
                        onStores(response.getData().getStores(), latitude, longitude);
                    }
                });
    }

    protected abstract void onStores(List<Store> stores, double latitude, double longitude);

    private MapView getMapView() {
        return viewDelegate.get(R.id.map);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getMapView().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        getMapView().onPause();
    }

    @Override
    protected void onDestroy() {
        // Location updates stop before the map view is destroyed and before super.onDestroy.
        mLocClient.stop();
        getMapView().onDestroy();
        super.onDestroy();
    }
}
