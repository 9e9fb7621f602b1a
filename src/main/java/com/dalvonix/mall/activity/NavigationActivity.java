/*
 * Shows a map route between two points passed in the launch intent, the device's live location,
 * and a QR code fetched from the server. launch packs the start and end coordinates and a qrcode
 * string into extras; bindEventListener reads them back, draws the route and requests the QR data
 * through getWay. onCreate initialises the map SDK, a GeoCoder and a LocationClient set for GPS,
 * addresses and bd09ll coordinates, then starts locating after a delay. Each fix arrives in
 * onReceiveLocation and is drawn on the map. The map view follows the activity's pause, resume and
 * destroy calls.
 */
package com.dalvonix.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.dalvonix.adk.bean.HttpDataResponse;
import com.dalvonix.adk.http.ProgressSubscriber;
import com.dalvonix.adk.http.RxHttpUtil;
import com.dalvonix.mall.app.UserManager;
import com.dalvonix.mall.base.BaseActivityPresenter;
import com.dalvonix.mall.bean.GetWayBean;
import com.dalvonix.mall.delegate.NavigationActivityViewDelegate;
import com.dalvonix.mall.util.ZXingUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class NavigationActivity extends BaseActivityPresenter<NavigationActivityViewDelegate> implements BDLocationListener, OnGetGeoCoderResultListener {

    /**
     * Built in bindEventListener from the intent extras. The Y values are passed to LatLng as the
     * first argument and the X values as the second.
     */
    LatLng myPoint = null;
    LatLng toPoint = null;
    /**
     * The latest fix from the location client, replaced on every callback.
     */
    private BDLocation mBdLocation;
    private LocationClient mLocClient;
    private GeoCoder mSearch;

    @Override
    protected Class<NavigationActivityViewDelegate> getDelegateClass() {
        return NavigationActivityViewDelegate.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the GeoCoder and LocationClient below are created.
        SDKInitializer.initialize(getApplicationContext());

        // 初始化搜索模块，注册搜索事件监听
        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(this);

        //定位初始化
        mLocClient = new LocationClient(getApplicationContext());
        mLocClient.registerLocationListener(this);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setIsNeedAddress(true);
        option.setCoorType("bd09ll");// 设置坐标类型
        mLocClient.setLocOption(option);
        // Location start is deferred by 500 ms and runs on the main thread. The null check covers
        // the case where onDestroy has already cleared mLocClient before the timer fires.
        Observable.just(1).delay(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                if (mLocClient != null)
                    mLocClient.start();
            }
        });

    }

    /**
     * Extra keys shared by launch and bindEventListener. If one side changes alone, the reader
     * falls back to the default of 0.
     */
    public static final String STY_key = "stY";
    public static final String STX_key = "stX";
    public static final String ENY_key = "enY";
    public static final String ENX_key = "enX";

    public static void launch(Context context, double stY, double stX, double enY, double enX, String qrcode) {
        Intent intent = new Intent(context, NavigationActivity.class);
        intent.putExtra(STY_key, stY);
        intent.putExtra(STX_key, stX);
        intent.putExtra(ENY_key, enY);
        intent.putExtra(ENX_key, enX);
        intent.putExtra("qrcode", qrcode);
        context.startActivity(intent);
    }


    double stX, stY, enX, enY;
    String qrcode;

    @Override
    protected void bindEventListener() {
        super.bindEventListener();
        // A missing extra defaults to 0, which places that point at 0,0 instead of failing.
        stY = getIntent().getDoubleExtra(STY_key, 0);
        stX = getIntent().getDoubleExtra(STX_key, 0);
        enY = getIntent().getDoubleExtra(ENY_key, 0);
        enX = getIntent().getDoubleExtra(ENX_key, 0);
        qrcode = getIntent().getStringExtra("qrcode");
        myPoint = new LatLng(stY, stX);
        toPoint = new LatLng(enY, enX);
        viewDelegate.setLine();
        viewDelegate.runMap(myPoint, toPoint);
        getWay();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (null != viewDelegate && null != viewDelegate.getMapView()) {
            viewDelegate.getMapView().onPause();
        }
    }

    private void getWay() {
        apiService.getWay().compose(RxHttpUtil.applyUnitaryTransformer(this))
                .subscribe(new ProgressSubscriber<HttpDataResponse<GetWayBean>>(this) {
                    @Override
                    public void onNextResult(HttpDataResponse<GetWayBean> httpDataResponse) {
                        // The QR content joins the server's qrcode_url, the literal ",carowine:,"
                        // and the current user's id, and is encoded into a bitmap of 200 by 200
                        // pixels.
                        Bitmap bitmap = ZXingUtils.createQRImage(httpDataResponse.getData().getQrcode_url() + ",carowine:," + UserManager.getInstance().getUserInfo().getUserInfo().getId(),
                                200, 200);
                        viewDelegate.getQrCode().setImageBitmap(bitmap);
                        // On success the server message goes into tips_get and the other tip is
                        // hidden. onNextError does the reverse, so only one tip is visible after a
                        // response.
                        viewDelegate.getTips_get().setVisibility(View.VISIBLE);
                        viewDelegate.getTips_get().setText(httpDataResponse.getErrMsg());
                        viewDelegate.getTips().setVisibility(View.GONE);

                    }

                    @Override
                    public boolean onNextError(HttpDataResponse<GetWayBean> httpDataResponse) {
                        viewDelegate.getTips().setText(httpDataResponse.getErrMsg());
                        viewDelegate.getTips().setVisibility(View.VISIBLE);
                        viewDelegate.getTips_get().setVisibility(View.GONE);
                        // The views are updated first, and the base class's error handling still
                        // runs afterwards.
                        return super.onNextError(httpDataResponse);
                    }
                });

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null != viewDelegate && null != viewDelegate.getMapView()) {
            viewDelegate.getMapView().onResume();
        }
    }

    @Override
    protected void onDestroy() {
        // The listener is unregistered and the client stopped before the field is nulled, so no
        // later fix reaches this activity. The null also stops the delayed start in onCreate from
        // running.
        if (mLocClient != null) {
            mLocClient.unRegisterLocationListener(this);
            mLocClient.stop();
            mLocClient = null;
        }
        if (mSearch != null) {
            mSearch.destroy();
        }
        super.onDestroy();
        if (null != viewDelegate && null != viewDelegate.getMapView()) {
            viewDelegate.getMapView().onDestroy();
        }
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {

    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        // Stored before drawing so the field always matches what the map shows.
        mBdLocation = bdLocation;
        viewDelegate.showMyLocationOnMap(mBdLocation);
    }

    @Override
    public void onConnectHotSpotMessage(String s, int i) {

    }
}
