/*
 * Lets the user choose a delivery point on a Baidu map and a delivery time slot, then saves the
 * chosen point to Realm. A single location fix, or the end of a map drag, goes to fetchData with
 * true, which starts a reverse geocode. onGetReverseGeoCodeResult picks a POI, builds a
 * LocationDetail and calls fetchData with false. That call chains a zip lookup and a store query,
 * and the store reply fills the date and time pickers. A POI chosen on the search screen or in the
 * POI dialog clears mIsRefreshPoi before the map moves, so the next reverse geocode keeps that POI
 * instead of taking the first one found.
 */
package com.dalvonix.mall.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.bigkoo.pickerview.OptionsPickerView;
import com.dalvonix.adk.bean.HttpDataResponse;
import com.dalvonix.adk.http.NormalSubscriber;
import com.dalvonix.adk.http.RxHttpUtil;
import com.dalvonix.mall.R;
import com.dalvonix.mall.app.ShoppingCartManager;
import com.dalvonix.mall.base.BaseActivityPresenter;
import com.dalvonix.mall.bean.DeliveryTime;
import com.dalvonix.mall.bean.DeliveryTimePeriod;
import com.dalvonix.mall.bean.GetPoiInfoEvent;
import com.dalvonix.mall.bean.LocationDetail;
import com.dalvonix.mall.bean.OrderSuccessEvent;
import com.dalvonix.mall.bean.ShoppingCartItem;
import com.dalvonix.mall.bean.Store;
import com.dalvonix.mall.bean.StoreResponse;
import com.dalvonix.mall.delegate.SelectDeliveryAddressAndTimeViewDelegate;
import com.dalvonix.mall.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hwangjr.rxbus.annotation.Subscribe;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as both the location listener and the reverse-geocode callback, so both asynchronous
 * results arrive at this instance.
 */
public class SelectDeliveryAddressAndTimeActivity extends BaseActivityPresenter<SelectDeliveryAddressAndTimeViewDelegate> implements BDLocationListener, OnGetGeoCoderResultListener {

    public static final String TIME_END = " 21:00";
    public static final int SHIPPING_TIME_END = 22;
    public static final int SHIPPING_TIME_START = 9;
    /**
     * Parallel with optionsTime: optionsTime.get(i) holds the slot names for the date label at
     * optionsDate.get(i). Both lists skip the same empty groups, so their indices stay aligned.
     */
    private ArrayList<String> optionsDate = new ArrayList<>();
    private ArrayList<ArrayList<String>> optionsTime = new ArrayList<>();
    private GeoCoder mSearch;
    private ReverseGeoCodeResult mReverseGeoCodeResult;
    private LocationClient mLocClient;
    private String mCity;
    private double mLatitude;
    private double mLongitude;
    private int mZip;
    private String mShippingTime;
    private long mPromiseShippingTime;
    /**
     * Indices into optionsDate and optionsTime. They are reset to 0 each time a store reply
     * rebuilds the lists.
     */
    private int mOptionDateIndex = 0;
    private int mOptionTimeIndex = 0;
    /**
     * POIs from the last reverse geocode that used automatic selection. They feed the dropdown
     * dialog, and the list is set to null when a search result is chosen.
     */
    private List<PoiInfo> mPoiList;
    /**
     * True means the next reverse-geocode result takes the first POI it returns; false means it
     * keeps mPoiInfoSelected. It is set back to true after each successful result, so a false
     * value affects only one result.
     */
    private boolean mIsRefreshPoi = true;
    private PoiInfo mPoiInfoSelected;
    private int mLogisticsFee;
    private String mPlaceSelected;
    /**
     * Built for the currently chosen POI and written to Realm when the user commits.
     */
    private LocationDetail mLocationDetail;
    private RealmResults<ShoppingCartItem> mShoppingCartItems;

    @Override
    protected Class<SelectDeliveryAddressAndTimeViewDelegate> getDelegateClass() {
        return SelectDeliveryAddressAndTimeViewDelegate.class;
    }

    public static void launch(Context from) {
        launch(SelectDeliveryAddressAndTimeActivity.class, from);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the map SDK is initialized before anything the base class
        // creates.
        SDKInitializer.initialize(getApplicationContext());
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Releases the geocoder and location client that bindEventListener created.
        mSearch.destroy();
        mLocClient.unRegisterLocationListener(this);
        mLocClient.stop();
        super.onDestroy();
    }

    @Override
    protected void bindEventListener() {
        super.bindEventListener();
        // Commit stays disabled until a reverse geocode yields a usable POI.
        viewDelegate.setCommitEnabled(false);
        viewDelegate.getOptionsPickerView().setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // The first column is the date and the second is the slot within that date; the
                // third column is ignored.
                mOptionDateIndex = options1;
                mOptionTimeIndex = option2;
                showDeliveryTime();
            }
        });

        // Cart totals are taken from every ShoppingCartItem stored in Realm.
        mShoppingCartItems = mRealm.where(ShoppingCartItem.class).findAll();
        showCartInfo(mShoppingCartItems);

        viewDelegate.getBaiduMap().setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // Each finished drag geocodes the new map centre. If a search or dialog selection
                // cleared mIsRefreshPoi first, that POI is kept.
                fetchData(mapStatus.target.latitude, mapStatus.target.longitude, true);
                viewDelegate.startAnimation();
            }
        });

        // Requests GPS with address data in bd09ll coordinates. onReceiveLocation stops the client
        // after the first fix.
        mLocClient = new LocationClient(getApplicationContext());
        mLocClient.registerLocationListener(this);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setIsNeedAddress(true);
        option.setCoorType("bd09ll");
        mLocClient.setLocOption(option);
        mLocClient.start();

        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(this);
    }

    /**
     * Records the coordinates that the search screen later receives. true starts the
     * reverse-geocode stage, and false goes straight to the store lookup.
     */
    private void fetchData(double latitude, double longitude, boolean isRefreshPoi) {
        mLatitude = latitude;
        mLongitude = longitude;

        if (isRefreshPoi) {
            // Posted to the UI thread so the loading message can be shown from whichever thread
            // calls fetchData.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    viewDelegate.showResult("加载中...");
                }
            });
            getPlaceFromBaidu(mLatitude, mLongitude);
        } else {
            fetchStores(latitude, longitude);
        }
    }

    /**
     * The zip for mCity is fetched first, and flatMap runs the store query only after it arrives,
     * so getBizByXY sends the fresh zip. The zip is also written into the current mLocationDetail.
     */
    private void fetchStores(double latitude, double longitude) {
        apiService.getZip(mCity)
                .compose(RxHttpUtil.<Integer>applyUnitaryTransformer(SelectDeliveryAddressAndTimeActivity.this))
                .flatMap(new Function<Integer, ObservableSource<HttpDataResponse<StoreResponse>>>() {
                    @Override
                    public ObservableSource<HttpDataResponse<StoreResponse>> apply(Integer zip) throws Exception {
                        mZip = zip;
                        mLocationDetail.setZip((long) zip);
                        return getBizByXY(latitude, longitude);
                    }
                })
                .subscribe(new NormalSubscriber<HttpDataResponse<StoreResponse>>(this) {
                    @Override
                    public void onError(Throwable e) {
                        viewDelegate.showResult("当前位置不可用");
                    }

                    @Override
                    public void onNextResult(HttpDataResponse<StoreResponse> storeResponse) {
                        StoreResponse storeResponseData = storeResponse.getData();
                        mLogisticsFee = storeResponseData.getLogisticsFee();
                        List<Store> stores = storeResponseData.getStores();
                        viewDelegate.addNewPlaceFlag(stores);

                        // In send-package mode the time picker is not rebuilt and pickTime ignores
                        // taps.
                        isSendMode = storeResponseData.isSendPackage();
                        if (!isSendMode) {
                            // Both lists are rebuilt from the same groups, and the indices return
                            // to the first date and first slot before the label is refreshed.
                            prepareOptionDate(storeResponseData.getDeliveryTimePeriodGroups());
                            prepareOptionTime(storeResponseData.getDeliveryTimePeriodGroups());
                            viewDelegate.setTimeSelector(optionsDate, optionsTime);
                            mOptionDateIndex = 0;
                            mOptionTimeIndex = 0;
                            showDeliveryTime();
                        }
                    }
                });
    }

    @OnClick(R.id.commit_position)
    public void commit() {
        saveLocationResult();
    }

    /**
     * Deletes every stored LocationDetail before copying the current one, so Realm keeps a single
     * delivery location.
     */
    private void saveLocationResult() {
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                mRealm.delete(LocationDetail.class);
                mRealm.copyToRealm(mLocationDetail);
            }
        });
    }

    private void showDeliveryTime() {
        // Nothing is shown until a store reply has filled the date list, for example in
        // send-package mode.
        if (optionsDate.isEmpty()) {
            return;
        }
        mPromiseShippingTime = getDeliveryTime();
        // For instance, a date label "05-20" with slot "09:00-10:00" gives "05-20 09:00-10:00",
        // followed by the arrival suffix.
        mShippingTime = optionsDate.get(mOptionDateIndex) + " " + optionsTime.get(mOptionDateIndex).get(mOptionTimeIndex);
        viewDelegate.showDeliveryTime(mShippingTime + "送达");
    }

    private long getDeliveryTime() {
        String date = optionsDate.get(mOptionDateIndex);
        // Keeps only the slot start before "-" and prefixes the current year. With the same
        // example this gives "<year>-05-20 09:00", which TimeUtils turns into a millisecond value.
        String time = optionsTime.get(mOptionDateIndex).get(mOptionTimeIndex).split("-")[0];
        int year = TimeUtils.getYear(System.currentTimeMillis());
        return TimeUtils.toLongTime(year + "-" + date + " " + time);
    }

    /**
     * Adds one list of slot names per group that has at least one time. Groups with null or empty
     * times are skipped, in step with prepareOptionDate.
     */
    private void prepareOptionTime(List<DeliveryTimePeriod> deliveryTimePeriodGroups) {
        optionsTime.clear();
        for (DeliveryTimePeriod deliveryTimePeriodGroup : deliveryTimePeriodGroups) {
            ArrayList<String> times = new ArrayList<>();
            List<DeliveryTime> deliveryTimes = deliveryTimePeriodGroup.getTimes();
            if (deliveryTimes != null && deliveryTimes.size() > 0) {
                for (DeliveryTime deliveryTime : deliveryTimes) {
                    times.add(deliveryTime.getName());
                }
                optionsTime.add(times);
            }
        }

    }

    /**
     * The day offset comes from the group's position in the reply, not from its position in
     * optionsDate. For groups [today with no slots, tomorrow with slots], the only entry is the
     * label for one day from now.
     */
    private void prepareOptionDate(List<DeliveryTimePeriod> deliveryTimePeriodGroups) {
        optionsDate.clear();
        for (int i = 0; i < deliveryTimePeriodGroups.size(); i++) {
            DeliveryTimePeriod deliveryTimePeriod = deliveryTimePeriodGroups.get(i);
            List<DeliveryTime> times = deliveryTimePeriod.getTimes();
            if (times != null && times.size() > 0) {
                optionsDate.add(TimeUtils.getAmountDaysFromNow(i));
            }
        }
    }

    private void showCartInfo(RealmResults<ShoppingCartItem> element) {
        // Sums the count and totalPrice fields over all cart items and truncates each to an int.
        viewDelegate.showTotalQuantity(element.where().sum("count").intValue());
        viewDelegate.showTotalPrice(element.where().sum("totalPrice").intValue());
    }

    /**
     * Sends the coordinates with the current mZip and is_gps set to false. Cart items come from
     * ShoppingCartManager with a null store id.
     */
    private Observable<HttpDataResponse<StoreResponse>> getBizByXY(double latitude, double longitude) {
        Map<String, Object> location = new HashMap<>();
        location.put("lng_x", longitude);
        location.put("lat_y", latitude);
        location.put("zip", mZip);
        location.put("is_gps", false);
        List<Map<String, Object>> itemList = ShoppingCartManager.getInstance().getCartItemsForStoreId(null);
        return apiService.getStoreByLocation(location, itemList).compose(RxHttpUtil.<HttpDataResponse<StoreResponse>>applyUnitaryTransformer(this));
    }

    /**
     * The reverse geocode is asynchronous, and its result arrives in onGetReverseGeoCodeResult.
     */
    public void getPlaceFromBaidu(double latitude, double longitude) {
        Map<String, Object> params = new HashMap<>();
        params.put("mcode", "YOUR_BAIDU_MCODE");
        params.put("location", latitude + "," + longitude);
        params.put("output", "json");
        params.put("pois", "0");
        params.put("ak", "YOUR_BAIDU_AK");
        LatLng ptCenter = new LatLng(latitude, longitude);
        // 反Geo搜索
        mSearch.reverseGeoCode(new ReverseGeoCodeOption()
                .location(ptCenter));
    }

    @OnClick(R.id.tv_shipping_time)
    public void pickTime() {
        // Sending-mode stores have no time slots, so the picker is not opened.
        if (!isSendMode) {
            viewDelegate.showTimePicker();
        }
    }

    @OnClick({R.id.et_search_bar})
    public void onSearch() {
        // Passes the current coordinates to the search screen, whose choice returns as a
        // GetPoiInfoEvent.
        SearchPlaceActivity.launch(this,mLatitude,mLongitude);
    }

    @Subscribe
    public void onGetPoiInfoEvent(GetPoiInfoEvent getPoiInfoEvent) {
        if (getPoiInfoEvent.getZip() > 0) {
            mZip = getPoiInfoEvent.getZip();
        }
        mPoiInfoSelected = getPoiInfoEvent.getPoiInfoSelected();
        mPoiList = null;
        mIsRefreshPoi = false;//不刷新poiList
        mCity = mPoiInfoSelected.city;
        viewDelegate.moveTo(getPoiInfoEvent.getPoiInfoSelected());//移动地图，刷新location
        viewDelegate.showResult("送到：" + getPoiInfoEvent.getPoiInfoSelected().name);
    }

    /**
     * 定位SDK监听函数
     */
    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        // A null fix is ignored and the client keeps running. A real fix stops it, so the location
        // is taken only once.
        if (bdLocation == null) {
            return;
        }
        viewDelegate.showMyLocationOnMap(bdLocation);
        mLocClient.stop();
        mCity = bdLocation.getCity();
        fetchData(bdLocation.getLatitude(), bdLocation.getLongitude(), true);
    }

    @Override
    public void onConnectHotSpotMessage(String s, int i) {

    }

    @Subscribe
    public void orderSuccessEvent(OrderSuccessEvent orderSuccessEvent) {
        // Closes this screen once an order has been placed.
        finish();
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
        // Only the reverse-geocode callback carries results here; any failed forward result just
        // shows a toast.
        if (geoCodeResult != null && geoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
            return;
        }
        showToast("抱歉，未能找到结果");
    }

    @OnClick(R.id.tv_area)
    public void showPoiResult() {
        // The dialog opens only when there is more than one POI to choose from.
        if (mPoiList != null && mPoiList.size() > 1) {
            final MaterialDialog materialDialog = new MaterialDialog.Builder(this)
                    .customView(R.layout.dialog_simple_list, false)
                    .build();

            RecyclerView pois = materialDialog.getCustomView().findViewById(R.id.rv_items);
            pois.setLayoutManager(new LinearLayoutManager(this));
            pois.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            BaseQuickAdapter<PoiInfo, BaseViewHolder> poiAdapter = new BaseQuickAdapter<PoiInfo, BaseViewHolder>(R.layout.rv_item_simple_list, mPoiList) {
                @Override
                protected void convert(BaseViewHolder helper, PoiInfo item) {
                    helper.setText(R.id.tv_item, item.name);
                }
            };
            pois.setAdapter(poiAdapter);
            pois.addOnItemTouchListener(new OnItemClickListener() {
                @Override
                public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Clears the flag before moving the map, so the reverse geocode that follows
                    // the move keeps this POI.
                    mIsRefreshPoi = false;
                    mPoiInfoSelected = mPoiList.get(position);
                    viewDelegate.moveTo(mPoiList.get(position));
                    materialDialog.dismiss();
                }
            });

            materialDialog.show();
        }

    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        // Stored because createLocationDetail reads province, city and district from it.
        mReverseGeoCodeResult = reverseGeoCodeResult;
        viewDelegate.showTimeLayout();
        if (reverseGeoCodeResult != null && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
            // A POI chosen from search or the dialog is used as is. Otherwise the first POI of the
            // fresh list is chosen.
            if (!mIsRefreshPoi) {
                mCity = mPoiInfoSelected.city;
                fetchData(mPoiInfoSelected.location.latitude, mPoiInfoSelected.location.longitude, false);
                createLocationDetail(mPoiInfoSelected);
                viewDelegate.showResult("送到：" + mPoiInfoSelected.name);
                viewDelegate.setCommitEnabled(true);
                // The dropdown icon is shown only when the dialog would have more than one entry.
                if (mPoiList != null && mPoiList.size() > 1) {
                    viewDelegate.showIconDown(View.VISIBLE);
                } else {
                    viewDelegate.showIconDown(View.GONE);
                }
            } else {
                mPoiList = reverseGeoCodeResult.getPoiList();
                if (mPoiList != null && mPoiList.size() > 0) {
                    PoiInfo poiInfo = mPoiList.get(0);
                    mCity = poiInfo.city;
                    fetchData(poiInfo.location.latitude, poiInfo.location.longitude, false);
                    createLocationDetail(poiInfo);
                    viewDelegate.showResult("送到：" + poiInfo.name);
                    viewDelegate.setCommitEnabled(true);
                    if (mPoiList.size() > 1) {
                        viewDelegate.showIconDown(View.VISIBLE);
                    } else {
                        viewDelegate.showIconDown(View.GONE);
                    }
                } else {
                    // No POIs near this point, so committing is blocked.
                    viewDelegate.showResult("当前位置不可用");
                    viewDelegate.setCommitEnabled(false);
                    viewDelegate.showIconDown(View.GONE);
                }
            }
            // Restores automatic selection for the next map move.
            mIsRefreshPoi = true;
        } else {
            // On failure the flag is not reset, and commit is disabled.
            showToast("抱歉，未能找到结果");
            viewDelegate.showResult("当前位置不可用");
            viewDelegate.setCommitEnabled(false);
        }
    }

    /**
     * Coordinates come from the POI, but the administrative names come from the latest
     * reverse-geocode result. The zip is the current mZip, which fetchStores overwrites once its
     * lookup returns.
     */
    private void createLocationDetail(PoiInfo poiInfo) {
        mLocationDetail = new LocationDetail();
        mPlaceSelected = poiInfo.name;
        mLocationDetail.setLatY(poiInfo.location.latitude);
        mLocationDetail.setLngX(poiInfo.location.longitude);
        mLocationDetail.setCity(mReverseGeoCodeResult.getAddressDetail().city);
        mLocationDetail.setDistrict(mReverseGeoCodeResult.getAddressDetail().district);
        mLocationDetail.setProvince(mReverseGeoCodeResult.getAddressDetail().province);
        try {
            mLocationDetail.setZip((long) mZip);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Set from each store reply. It decides whether time options are built and whether pickTime
     * opens the picker.
     */
    private boolean isSendMode;


}
