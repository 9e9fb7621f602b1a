/*
 * Lets the user pick a place, either from the places around a given position or by keyword search
 * in a city, using Baidu reverse geocoding and POI city search, and hands the chosen place to
 * other screens over RxBus. initViewData reads the position and optional city from the intent,
 * creates both search objects with this activity as their listener, and at once reverse geocodes
 * the position; the reply sets mCity and fills the list. Each edit of the search field runs a city
 * search whose results replace the list, and the city picker or an AreaSelectedEvent changes the
 * city used. Tapping a row posts a GetPoiInfoEvent and closes the screen; onDestroy releases both
 * search objects.
 */
package com.dalvonix.mall.activity;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.View;

import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.dalvonix.adk.util.LogCat;
import com.dalvonix.adk.util.RxBus;
import com.dalvonix.adk.util.ToastUtil;
import com.dalvonix.mall.R;
import com.dalvonix.mall.base.BaseActivityPresenter;
import com.dalvonix.mall.bean.AreaSelectedEvent;
import com.dalvonix.mall.bean.GetPoiInfoEvent;
import com.dalvonix.mall.delegate.SearchPlaceActivityViewDelegate;
import com.dalvonix.mall.view.PickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import java.util.HashMap;
import java.util.Map;

public class SearchPlaceActivity extends BaseActivityPresenter<SearchPlaceActivityViewDelegate>
        implements OnGetGeoCoderResultListener, OnGetPoiSearchResultListener {

    /**
     * Intent extra keys read back in initViewData; the city key is only put by the four-argument
     * launch.
     */
    public static final String KEY_LATITUDE = "key_latitude";
    public static final String KEY_LONGITUDE = "key_longitude";
    public static final String KEY_CITY = "key_city";


    /**
     * Without a city, mCity stays null, and keyword searches are refused with a toast, until the
     * reverse geocode of the launch position answers or a city is picked.
     */
    public static void launch(Context context, double latitude, double longitude) {

        Map<String, Object> extraMap = new HashMap<>();
        extraMap.put(KEY_LATITUDE, latitude);
        extraMap.put(KEY_LONGITUDE, longitude);
        launch(SearchPlaceActivity.class, context, extraMap);

    }

    /**
     * The given city is shown at once and lets keyword searches run before the reverse geocode
     * answers, but that answer overwrites it.
     */
    public static void launch(Context context, String city, double latitude, double longitude) {

        Map<String, Object> extraMap = new HashMap<>();
        extraMap.put(KEY_LATITUDE, latitude);
        extraMap.put(KEY_LONGITUDE, longitude);
        extraMap.put(KEY_CITY, city);
        launch(SearchPlaceActivity.class, context, extraMap);

    }


    @Override
    protected Class<SearchPlaceActivityViewDelegate> getDelegateClass() {
        return SearchPlaceActivityViewDelegate.class;
    }

    /**
     * Created in initViewData and destroyed in onDestroy; their replies arrive in this activity's
     * listener methods.
     */
    private GeoCoder mSearch;
    private PoiSearch mPoiSearch;

    private double mLatitude;
    private double mLongitude;
    /**
     * City passed to keyword searches; written by the intent, the reverse geocode reply, the city
     * picker and selectAreaEvent, and the latest write wins.
     */
    private String mCity;
    /**
     * mProvince and mZip are only set in selectAreaEvent; until then they are posted as null and 0
     * in GetPoiInfoEvent.
     */
    private String mProvince;
    private int mZip;

    @Override
    protected void initViewData() {
        super.initViewData();
        // Missing extras default to 0, so a launch without a position reverse geocodes the point
        // (0, 0).
        mLatitude = getIntent().getDoubleExtra(KEY_LATITUDE, 0);
        mLongitude = getIntent().getDoubleExtra(KEY_LONGITUDE, 0);
        mCity = getIntent().getStringExtra(KEY_CITY);
        viewDelegate.showCurCity(mCity);

        // Listeners are attached before getPlaceFromBaidu below sends its request, so the reply
        // has a receiver.
        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(this);

        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(this);

        getPlaceFromBaidu(mLatitude, mLongitude);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mSearch != null) {
            mSearch.destroy();
        }
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
        }
    }



    @Override
    protected void bindEventListener() {
        super.bindEventListener();

        // The picker is bound to this activity here; onSelectCity later gives it a config and
        // shows it.
        cityPicker.init(this);

        RecyclerView rvPlaces = viewDelegate.get(R.id.rv_places);
        rvPlaces.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, final int position) {
                final PoiInfo poiInfo = (PoiInfo) adapter.getItem(position);
                // finish() is requested right away, and the event is posted from the thread's
                // looper 100 ms later.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Besides the tapped row, the whole current list from the adapter is sent
                        // along.
                        RxBus.post(new GetPoiInfoEvent(mZip, mProvince, poiInfo, adapter.getData()));
                    }
                }, 100);
                hintKeyBoard();
                finish();
            }
        });

    }

    /**
     * Receives an area choice over RxBus: province name from the province, city name and zip from
     * the city, then clears the list so results from the previous city are not left showing.
     */
    @Subscribe
    public void selectAreaEvent(AreaSelectedEvent areaEvent) {
        mProvince = areaEvent.getProvince().getName();
        areaEvent.getProvince().getZip();
        mCity = areaEvent.getCity().getName();
        mZip = areaEvent.getCity().getZip();
        viewDelegate.showCurCity(mCity);
        viewDelegate.showPlaces(null);
    }


    /**
     * Sends an asynchronous reverse geocode request; the answer comes back in
     * onGetReverseGeoCodeResult.
     */
    public void getPlaceFromBaidu(double latitude, double longitude) {
        LatLng ptCenter = new LatLng(latitude, longitude);
        mSearch.reverseGeoCode(new ReverseGeoCodeOption()
                .location(ptCenter));

    }

    /**
     * Refused with a toast while mCity is null or empty; otherwise asks for one page of up to 20
     * places matching the keyword in mCity, delivered to onGetPoiResult.
     */
    public void getPlaceFromBaiduByName(String keyword) {
        if (mCity == null || mCity.equals("")) {
            ToastUtil.show("请选择城市");
            return;
        }
        mPoiSearch.searchInCity((new PoiCitySearchOption())
                .city(mCity)
                .keyword(keyword)
                .pageCapacity(20));
    }

    /**
     * Runs after every edit, so each keystroke sends a new search, and clearing the field sends an
     * empty keyword.
     */
    @OnTextChanged(value = R.id.et_search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void doSearch(Editable etSearch) {
        getPlaceFromBaiduByName(etSearch.toString());
    }

    @OnClick(R.id.tv_cancel)
    public void onCancel() {
        finish();
    }

    PickerView cityPicker = new PickerView();

    @OnClick(R.id.tv_city)
    public void onSelectCity() {
        // The PRO_CITY wheel type shows only province and city wheels, opening at 福建省 / 福州市; Hong
        // Kong, Macau and Taiwan data are hidden.
        CityConfig cityConfig = new CityConfig.Builder()
                .title("选择城市")              //标题
                .titleTextSize(18)                                  //标题文字大小
                .titleTextColor("#585858")                          //标题文字颜色
                .titleBackgroundColor("#E9E9E9")                    //标题栏背景色
                .confirTextColor("#585858")
                .confirmText("确认")
                .confirmTextSize(16)
                .cancelTextColor("#585858")
                .cancelText("取消")
                .cancelTextSize(16)
                .setCityWheelType(CityConfig.WheelType.PRO_CITY)    //显示类，只显示省份一级，显示省市两级还是显示省市区三级
                .showBackground(true)                            //是否显示半透明背景
                .visibleItemsCount(7)
                .province("福建省")           //默认显示的省份
                .city("福州市")                    //默认显示省份下面的城市
                .district("晋安区")                //默认显示省市下面的区县数据
                .provinceCyclic(false)                              //省份滚轮是否可以循环滚动
                .cityCyclic(false)                                  //城市滚轮是否可以循环滚动
                .districtCyclic(false)                              //区县滚轮是否循环滚动
                .drawShadows(false)                                 //滚轮不显示模糊效果
                .setLineColor("#e20101")                          //中间横线的颜色
                .setLineHeigh(5)                                   //中间横线的高度
                .setShowGAT(false)                                //是否显示港澳台数据
                .build();
        // A picker choice changes only mCity: unlike selectAreaEvent it leaves mProvince, mZip and
        // the shown list as they were, and the district is ignored.
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                 mCity = city.getName();
                 viewDelegate.showCurCity(mCity);
            }

            @Override
            public void onCancel() {

            }
        });
        cityPicker.setConfig(cityConfig);
        cityPicker.showCityPicker();
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
        LogCat.d(geoCodeResult.getAddress());
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        // The reply overwrites any city from the intent or picker, and its nearby POI list
        // replaces the shown list.
        mCity = reverseGeoCodeResult.getAddressDetail().city;
        viewDelegate.showCurCity(mCity);
        viewDelegate.showPlaces(reverseGeoCodeResult.getPoiList());
    }

    @Override
    public void onGetPoiResult(PoiResult poiResult) {
        // Each keyword search result replaces the whole list with the places of its first page.
        viewDelegate.showPlaces(poiResult.getAllPoi());
    }

    /**
     * Detail and indoor results are required by the listener interface but never requested, so
     * they are ignored.
     */
    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

    }
}
