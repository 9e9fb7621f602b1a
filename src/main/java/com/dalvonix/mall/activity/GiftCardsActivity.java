/*
 * Builds the gift card screen from four sources: a banner image, a theme list decoded from JSON, a
 * platform card row, and a list of nearby stores. Every list is filled asynchronously by
 * apiService calls whose results go into BaseQuickAdapter instances created in bindEventListener.
 * A Baidu LocationClient reports the device position to onReceiveLocation, which loads the store
 * list for that spot and stores it in poiInfo. The client is then stopped. Picking an address in
 * ChooseSelfAddressActivity comes back through onActivityResult with a new PoiInfo, and the store
 * list is reloaded for that place. If no location fix arrives, the code asks for coarse location
 * permission, and a grant restarts location.
 */
package com.dalvonix.mall.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.dalvonix.adk.bean.HttpDataListResponse;
import com.dalvonix.adk.bean.HttpDataResponse;
import com.dalvonix.adk.http.NormalSubscriber;
import com.dalvonix.adk.http.RxHttpUtil;
import com.dalvonix.adk.util.ToastUtil;
import com.dalvonix.mall.R;
import com.dalvonix.mall.app.AppConfig;
import com.dalvonix.mall.base.BaseActivityPresenter;
import com.dalvonix.mall.bean.DefaultInfo;
import com.dalvonix.mall.bean.EntityCardList;
import com.dalvonix.mall.bean.GiftTheme;
import com.dalvonix.mall.delegate.GiftCardsActivityViewDelegate;
import com.dalvonix.mall.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.net.URLEncoder;

public class GiftCardsActivity extends BaseActivityPresenter<GiftCardsActivityViewDelegate> implements BDLocationListener {
    /**
     * Filled only by getEntityCardList with caroOrList true, using the products of the first
     * returned store; tapping an item opens the card detail together with storeId.
     */
    BaseQuickAdapter platAdapter;
    BaseQuickAdapter listAdapter;
    BaseQuickAdapter giftThemeAdapter;
    /**
     * Matched in onRequestPermissionsResult to tell this activity's permission request apart from
     * others.
     */
    private final static int REQUEST_CODE_ACCESS_COARSE_LOCATION = 1;
    private LocationClient mLocationClient;
    /**
     * Store id of the first entry from the platform card fetch, sent with every platform item
     * click; it stays null until that response arrives.
     */
    String storeId;

    public static void launch(Context context) {
        launch(GiftCardsActivity.class, context);
    }

    @Override
    protected Class<GiftCardsActivityViewDelegate> getDelegateClass() {
        return GiftCardsActivityViewDelegate.class;
    }

    /**
     * Page number sent with each store list fetch; nothing in this class assigns it, so it stays
     * 1.
     */
    int p = 1;
    /**
     * Current location or chosen address, handed to the address chooser; onReceiveLocation fills
     * its city and location, and onActivityResult replaces it.
     */
    PoiInfo poiInfo = new PoiInfo();

    /**
     * Starts the theme fetch, the permission check, location updates and the platform card fetch
     * first, then builds the adapters; the responses reach adapters through these fields.
     */
    @Override
    protected void bindEventListener() {
        super.bindEventListener();
        mLocationClient = new LocationClient(getApplicationContext());
        //声明LocationClient类
        mLocationClient.registerLocationListener(this);
        getGiftTheme();
        requestPermission();
        getLocation();
        // Platform card fetch uses fixed coordinates 1, 1 and page 1, so it does not wait for a
        // real location fix.
        getEntityCardList(true, 1, 1, 1);
        viewDelegate.getAddress().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the address chooser after 200 ms with whatever poiInfo holds at that
                // moment, which may still lack a location if no fix has arrived yet.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ChooseSelfAddressActivity.launch(GiftCardsActivity.this, poiInfo);
                    }
                }, 200);
            }
        });
        platAdapter = new BaseQuickAdapter<EntityCardList.ProductUrlBean, BaseViewHolder>(R.layout.item_entitycard) {
            @Override
            protected void convert(BaseViewHolder helper, EntityCardList.ProductUrlBean bean) {
            }
        };
        giftThemeAdapter = new BaseQuickAdapter<GiftTheme.PiclistBean, BaseViewHolder>(R.layout.item_gift_theme) {
            @Override
            protected void convert(BaseViewHolder helper, GiftTheme.PiclistBean bean) {
                helper.setText(R.id.name, bean.getName());
                String url = bean.getPicUrl();
                if (ActivityUtils.isChinese(url)) {
                    // A path with Chinese characters is percent-encoded, with '+' turned into %20
                    // and %2F turned back into '/' so path separators survive; for example "a b/c"
                    // encodes to "a+b%2Fc" and ends up as "a%20b/c".
                    url = URLEncoder.encode(url).replaceAll("\\+", "%20").replaceAll("%2F", "/");
                }
                Picasso.with(mContext).load(AppConfig.IMAGE_ROOT_URL + url).into((ImageView) helper.getView(R.id.pic));
            }
        };
        // One row per store; each row holds its own RecyclerView listing that store's products.
        listAdapter = new BaseQuickAdapter<EntityCardList, BaseViewHolder>(R.layout.item_entitycard_store) {
            @Override
            protected void convert(BaseViewHolder helper, EntityCardList list) {
                ((RecyclerView) helper.getView(R.id.item_list)).setLayoutManager(new LinearLayoutManager(mContext));
                // A new inner adapter is created each time a row is bound, so recycled rows never
                // show another store's products.
                BaseQuickAdapter rowAdapter = new BaseQuickAdapter<EntityCardList.ProductUrlBean, BaseViewHolder>(R.layout.item_entitycard_store_item) {
                    @Override
                    protected void convert(BaseViewHolder helper, EntityCardList.ProductUrlBean bean) {
                    }
                };
                ((RecyclerView) helper.getView(R.id.item_list)).setAdapter(rowAdapter);
                rowAdapter.setNewData(list.getProductUrl());
            }
        };
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped store is found by its position in the adapter data and opened by
                // store id.
                EntityCardList list = (EntityCardList) adapter.getData().get(position);
                NewBusinessDetailActivity.launch(GiftCardsActivity.this, list.getStoreId());
            }
        });
        platAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EntityCardList.ProductUrlBean bean = (EntityCardList.ProductUrlBean) adapter.getData().get(position);
                GiftCardDetailActivity.launch(GiftCardsActivity.this, bean.getProductId(), storeId);
            }
        });
        giftThemeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GiftTheme.PiclistBean listBean = (GiftTheme.PiclistBean) adapter.getData().get(position);
                ChooseEcardActivity.launch(GiftCardsActivity.this, listBean);
            }
        });
        viewDelegate.getPlatform_list().setAdapter(platAdapter);
        viewDelegate.getStore_list().setAdapter(listAdapter);
        // Shown in place of the store list while its data is empty, for example before any
        // location has produced results.
        listAdapter.setEmptyView(viewDelegate.getEmptyView(viewDelegate.getStore_list()));
        viewDelegate.getGift_theme_list().setAdapter(giftThemeAdapter);
        giftThemeAdapter.setEmptyView(viewDelegate.getEmptyView(viewDelegate.getGift_theme_list()));
    }

    @Override
    protected void initViewData() {
        super.initViewData();
        // Loads the banner image: the strkey of the response for this fixed key is used as an
        // image path under IMAGE_ROOT_URL.
        apiService.queryByPyvalue("LPKSYT")
                .compose(RxHttpUtil.applyUnitaryTransformer(this))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new NormalSubscriber<HttpDataResponse<DefaultInfo>>(this) {
                    @Override
                    public void onNextResult(HttpDataResponse<DefaultInfo> response) {
                        // strkey is used directly as the relative image path and gets the same
                        // Chinese-path encoding as the theme pictures.
                        String key = response.getData().getStrkey();
                        String url = key;
                        if (ActivityUtils.isChinese(url)) {
                            url = URLEncoder.encode(url).replaceAll("\\+", "%20").replaceAll("%2F", "/");
                        }
                        Picasso.with(GiftCardsActivity.this).load(AppConfig.IMAGE_ROOT_URL + url).into(viewDelegate.getPic());
                    }
                });
    }

    /**
     * caroOrList picks the target: true fills the platform row from the first store only, false
     * replaces the whole store list. Page size is sent as the fixed string "30".
     */
    private void getEntityCardList(final boolean caroOrList, double lat, double lng, int p) {
        apiService.entityCardList(caroOrList,String.valueOf(lat), String.valueOf(lng), String.valueOf(p), "30")
                .compose(RxHttpUtil.applyUnitaryTransformer(this))
                .subscribe(new NormalSubscriber<HttpDataListResponse<EntityCardList>>(this) {
                    @Override
                    public void onNextResult(HttpDataListResponse<EntityCardList> response) {
                        if(caroOrList){
                            // With an empty response the platform row and storeId keep their
                            // previous values; the store list branch below passes even an empty
                            // list through, which brings up the empty view.
                            if (!response.getDataList().isEmpty()) {
                                storeId = response.getDataList().get(0).getStoreId();
                                platAdapter.setNewData(response.getDataList().get(0).getProductUrl());
                            }
                        }else{
                            listAdapter.setNewData(response.getDataList());
                        }

                    }
                });
    }

    /**
     * Any result that carries a PoiInfo under "data" is treated as a chosen address, whatever the
     * request or result code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            poiInfo = (PoiInfo) data.getParcelableExtra("data");
            if (poiInfo != null) {
                viewDelegate.getAddress().setText(poiInfo.name);
                getEntityCardList(false, poiInfo.location.latitude, poiInfo.location.longitude, p);
            }
        }

    }

    private void getLocation() {
        LocationClientOption mOption = new LocationClientOption();
        mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式为高精度
        mOption.setCoorType("bd09ll");//设置返回经纬度坐标类型
        // The client keeps reporting every 3000 ms until it is stopped, which onReceiveLocation
        // does after the first usable fix.
        mOption.setScanSpan(3000);//设置发起定位请求的间隔，单位ms
        mOption.setIsNeedAddress(true);//设置需要地址信息
        mOption.setIsNeedLocationDescribe(true);//设置需要地址描述
        mOption.setNeedDeviceDirect(true);//设置需要设备方向结果
        mOption.setLocationNotify(true);//设置当gps有效时输出GPS结果
        mOption.setIgnoreKillProcess(true);//设置在stop的时候不杀死定位进程
        mOption.setIsNeedLocationDescribe(true);//设置需要位置语义化结果
        mOption.setIsNeedLocationPoiList(true);//设置需要POI结果
        mOption.SetIgnoreCacheException(true);//设置忽略缓存异常
        mOption.setOpenGps(true);//设置开启Gps定位
        mOption.setIsNeedAltitude(true);//设置定位时需要海拔信息
        mLocationClient.setLocOption(mOption);
        // Results arrive in onReceiveLocation, which must already be registered as the listener.
        mLocationClient.start();
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        if (bdLocation != null) {
            double lat = bdLocation.getLatitude();
            double lng = bdLocation.getLongitude();
            // A latitude printing as 4.9E-324, the smallest positive double, is treated as a
            // failed fix: updates stop if permission is missing, and permission is requested
            // again.
            if ("4.9E-324".equals(String.valueOf(lat))) {
                // 申请一个（或多个）权限，并提供用于回调返回的获取码（用户定义）
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED && mLocationClient.isStarted()) {
                    mLocationClient.stop();
                }
                requestPermission();
            } else {
                getEntityCardList(false, bdLocation.getLatitude(), bdLocation.getLongitude(), p);

                // Keeps the fix in poiInfo so the address chooser opens near the current position.
                poiInfo.city = bdLocation.getCity();
                poiInfo.location = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
                // Stopping after the first good fix keeps the 3-second scan from reloading the
                // store list again and again.
                if (mLocationClient.isStarted()) {
                    mLocationClient.stop();
                }
            }
        }
    }

    @Override
    public void onConnectHotSpotMessage(String s, int i) {

    }

    //申请定位权限
    private void requestPermission() {
        // Below API 23 permissions are granted at install, so nothing is requested here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                // Should we show an explanation?
                if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    Toast.makeText(this, "需要打开位置权限", Toast.LENGTH_SHORT).show();
                }
                // Asks again even after the rationale toast; the answer comes back in
                // onRequestPermissionsResult with REQUEST_CODE_ACCESS_COARSE_LOCATION.
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                        REQUEST_CODE_ACCESS_COARSE_LOCATION);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_ACCESS_COARSE_LOCATION) {
            // grantResults can be empty when the request is interrupted, so the length is checked
            // before reading the first entry.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Restarts location with the same options once access is granted; the next fix
                // then goes through onReceiveLocation as usual.
                mLocationClient.registerLocationListener(this);
                getLocation();
            } else {
                ToastUtil.show("已拒绝开启定位权限");
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void getGiftTheme() {
        apiService
                .queryByPyvalue("LPKZT")
                .compose(RxHttpUtil.applyUnitaryTransformer(this))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new NormalSubscriber<HttpDataResponse<DefaultInfo>>(this) {
                    @Override
                    public void onNextResult(HttpDataResponse<DefaultInfo> response) {
                        String key = response.getData().getStrkey();
                        Gson gson = new Gson();
                        // strkey holds a JSON document that Gson maps onto GiftTheme; its piclist
                        // becomes the theme adapter's data.
                        GiftTheme giftTheme = gson.fromJson(key, GiftTheme.class);
                        giftThemeAdapter.setNewData(giftTheme.getPiclist());
                    }
                });
    }

    @OnClick(R.id.gk_button)
    public void mGKWeb() {
        // Bound to the gk_button click by the generated view binding; opens a web page with a
        // fixed page name and title.
        UserWebViewActivity.launch(this,  "SYYFKZC.html","购卡说明");
    }

    @Override
    protected void onDestroy() {
        // The listener is removed and the client stopped before super.onDestroy, so no location
        // callback reaches a destroyed activity.
        mLocationClient.unRegisterLocationListener(this);
        mLocationClient.stop();
        super.onDestroy();
    }

}
