/*
 * Shows a map for picking a delivery place and returns the picked PoiInfo to the caller as the
 * "data" result extra. At start it locates the device once and centres the map on a PoiInfo passed
 * in the intent, or else on the current location. The locate button, map drags and the city picker
 * each move the centre. Each move posts the new LatLng on RxBus, and cityName records the city
 * that the search screen uses. When a GetPoiInfoEvent arrives, the chosen place is set as the
 * result and the activity finishes.
 */
package com.dalvonix.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.district.DistrictResult;
import com.baidu.mapapi.search.district.DistrictSearch;
import com.baidu.mapapi.search.district.DistrictSearchOption;
import com.baidu.mapapi.search.district.OnGetDistricSearchResultListener;
import com.dalvonix.adk.util.RxBus;
import com.dalvonix.adk.util.ToastUtil;
import com.dalvonix.mall.R;
import com.dalvonix.mall.base.BaseActivityPresenter;
import com.dalvonix.mall.bean.GetPoiInfoEvent;
import com.dalvonix.mall.delegate.AddressPlaceSelectionActivityViewDelegate;
import com.dalvonix.mall.view.PickerView;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citylist.Toast.ToastUtils;

/**
 * description：选择上门地址界面
 */

public class AddressPlaceSelectionActivity extends BaseActivityPresenter<AddressPlaceSelectionActivityViewDelegate> implements BDLocationListener{
    /**
     * Location client shared by the first fix and the locate button; it is stopped after each fix
     * and again in onDestroy.
     */
    private LocationClient mLocClient;
    /**
     * Set by the locate button so the next fix shows the device location even when a PoiInfo was
     * passed in; cleared once that fix has been used.
     */
    private boolean reset=false;
    /**
     * Holds the PoiInfo from the intent, or null if none was passed; bindEventListener replaces
     * this initial value.
     */
    PoiInfo poiInfo=new PoiInfo();
    /**
     * Last received fix; until one arrives, the search entry does nothing.
     */
    private BDLocation mBdLocation;
    DistrictSearch mdistrictsearch;
    /**
     * City passed to place search; set from the POI, the fix or the city picker.
     */
    private String cityName;
    PickerView pickerView=new PickerView();
    /**
     * Started for a result with request code 100; the caller receives the picked place in the
     * "data" extra.
     */
    public static void launch(Activity context){
        Intent intent=new Intent(context,AddressPlaceSelectionActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivityForResult(intent,100);
    }
    /**
     * Variant that passes a place to centre on at start instead of the device location.
     */
    public static void launch(Activity context,PoiInfo poiInfo){
        Intent intent=new Intent(context,AddressPlaceSelectionActivity.class);
        intent.putExtra("data",poiInfo);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivityForResult(intent,100);
    }
    @Override
    protected Class<AddressPlaceSelectionActivityViewDelegate> getDelegateClass() {
        return AddressPlaceSelectionActivityViewDelegate.class;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The map SDK is initialized before super.onCreate so it is ready before any view setup
        // done there.
        SDKInitializer.initialize(getApplicationContext());
        super.onCreate(savedInstanceState);
    }
    @OnClick(R.id.btn_trace_my_location)
    public void traceMyLocation() {

        // Once bindEventListener has created the client, a press only sets reset and restarts it,
        // so onReceiveLocation ignores the passed POI for this fix.
        if (mLocClient!=null){
              reset =true;
            mLocClient.start();
        }else {
            mLocClient = new LocationClient(getApplicationContext());
            mLocClient.registerLocationListener(this);
            LocationClientOption option = new LocationClientOption();
            option.setOpenGps(true);// 打开GPS
            option.setIsNeedAddress(true);
            option.setCoorType("bd09ll");
            mLocClient.setLocOption(option);
            mLocClient.start();
        }
    }

    @Override
    protected void bindEventListener() {
        // Read before location starts so onReceiveLocation can choose between the POI and the fix.
        poiInfo = getIntent().getParcelableExtra("data");
        mLocClient = new LocationClient(getApplicationContext());
        mLocClient.registerLocationListener(this);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开GPS
        option.setIsNeedAddress(true);
        option.setCoorType("bd09ll");
        mLocClient.setLocOption(option);
        // Starting the client asks for a fix; onReceiveLocation stops it again, so each start
        // gives one update to the map.
        mLocClient.start();
        pickerView.init(this);
        //地图状态发生变化时调用
        viewDelegate.getBaiduMap().setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // When a drag or zoom ends, the new map centre is posted on RxBus and the
                // delegate's animation starts.
                RxBus.getInstance().post((new com.baidu.mapapi.model.LatLng(mapStatus.target.latitude, mapStatus.target.longitude)));
                viewDelegate.startAnimation();
            }
        });
        viewDelegate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Search opens only once a fix exists, because it needs the fix's coordinates as
                // well as cityName.
                if (mBdLocation!=null){
                    SearchPlaceActivity.launch(AddressPlaceSelectionActivity.this,cityName,mBdLocation.getLatitude(),mBdLocation.getLongitude());
                }
            }
        },R.id.tv_place_search);
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        // Stopping here makes each start a one-shot locate.
        mLocClient.stop();
         mBdLocation=bdLocation;
        // Computed once and final so the map move and the runnable below agree. With a POI passed
        // and locate not pressed, it is true and the map moves to the POI; after the locate
        // button, reset is true, so it is false and the device location is shown.
        final boolean usePoi = poiInfo!=null&&!reset;
        if (usePoi)
        viewDelegate.moveTo(poiInfo.location);
        else {
            viewDelegate.showMyLocationOnMap(mBdLocation);
            reset= false;
        }
        // The city text and the RxBus post run through runOnUiThread, so they happen on the UI
        // thread whichever thread delivers the location.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (usePoi){
                    cityName=poiInfo.city;
                    viewDelegate.setTvCity(poiInfo.city);
                    RxBus.getInstance().post((new com.baidu.mapapi.model.LatLng(poiInfo.location.latitude, poiInfo.location.longitude)));
                }else{
                    cityName=bdLocation.getCity();
                    viewDelegate.setTvCity(bdLocation.getCity());
                    RxBus.getInstance().post((new com.baidu.mapapi.model.LatLng(bdLocation.getLatitude(), bdLocation.getLongitude())));
                }

            }
        });
    }

    @Override
    public void onConnectHotSpotMessage(String s, int i) {

    }

    @Override
    protected void onDestroy() {
        // The listener is unregistered and the client stopped so no further fix reaches this
        // activity once it is destroyed.
        if (mLocClient!=null){
            mLocClient.unRegisterLocationListener(this);
            mLocClient.stop();
        }
        super.onDestroy();
    }

    @OnClick(R.id.tv_city)
    public void onSelectCity(){
        // The picker shows only province and city wheels and opens at the configured default
        // province and city.
        CityConfig cityConfig = new CityConfig.Builder()
                .title("选择城市")//标题
                .titleTextSize(18)//标题文字大小
                .titleTextColor("#585858")//标题文字颜色
                .titleBackgroundColor("#E9E9E9")//标题栏背景色
                .confirTextColor("#585858")//确认按钮文字颜色
                .confirmText("确认")//确认按钮文字
                .confirmTextSize(16)//确认按钮文字大小
                .cancelTextColor("#585858")//取消按钮文字颜色
                .cancelText("取消")//取消按钮文字
                .cancelTextSize(16)//取消按钮文字大小
                .setCityWheelType(CityConfig.WheelType.PRO_CITY)//显示类型
                .showBackground(true)//是否显示半透明背景
                .visibleItemsCount(7)//显示item的数量
                .province("福建省")//默认显示的省份
                .city("福州市")//默认显示省份下面的城市
                .district("晋安区")//默认显示省市下面的区县数据
                .provinceCyclic(false)//省份滚轮是否可以循环滚动
                .cityCyclic(false)//城市滚轮是否可以循环滚动
                .districtCyclic(false)//区县滚轮是否循环滚动
                .drawShadows(false)//滚轮不显示模糊效果
                .setLineColor("#e20101")//中间横线的颜色
                .setLineHeigh(5)//中间横线的高度
                .setShowGAT(false)// 是否显示港澳台数据
                .build();
        pickerView.setConfig(cityConfig);

        pickerView.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // This city entry has no usable data, so the user is asked to choose again and the
                // map stays where it is.
                if (city.getName().equals("自治区直辖县级行政区划")) {
                    ToastUtil.show( "暂无该条数据，请重新选择");
                } else {
                    viewDelegate.setTvCity(city.getName());
                    DistrictSearchOption districtSearchOption = new DistrictSearchOption();
                    // The city name serves as both the district and the city for the search, and
                    // the result's centre point is where the map moves.
                    DistrictSearchOption mDistrictOption = districtSearchOption.districtName(city.getName()).cityName(city.getName());
                    DistrictSearch mDistrictSearch = DistrictSearch.newInstance();
                    mDistrictSearch.searchDistrict(mDistrictOption);
                    mDistrictSearch.setOnDistrictSearchListener(new OnGetDistricSearchResultListener() {
                        //获取行政区域检索结果回调
                        @Override
                        public void onGetDistrictResult(DistrictResult districtResult) {
                            //采用行政区域的中心点
                            com.baidu.mapapi.model.LatLng target = districtResult.getCenterPt();
                            // A search that finds no district has no centre, and the map stays.
                            if (target == null) {
                                return;
                            }
                            viewDelegate.moveTo(target);
                            // cityName changes only after a centre is found, so a failed search
                            // keeps the previous city for place search.
                            cityName=city.getName();
                            RxBus.getInstance().post((new com.baidu.mapapi.model.LatLng(target.latitude, target.longitude)));
                            viewDelegate.startAnimation();
                        }
                    });
                }
            }

            @Override
            public void onCancel() {
                // Cancelling only shows a toast; the map and city stay as they were.
                ToastUtils.showLongToast(AddressPlaceSelectionActivity.this, "已取消");
            }
        });
        pickerView.showCityPicker();
    }
    /**
     * Receives the place chosen elsewhere over RxBus and returns it with RESULT_OK under "data",
     * which AddressAddActivity reads in onActivityResult.
     */
    @Subscribe
    public void onGetPoiInfoEvent(GetPoiInfoEvent getPoiInfoEvent){
        Intent intent=new Intent();
        intent.putExtra("data",getPoiInfoEvent.getPoiInfoSelected());
        setResult(Activity.RESULT_OK,intent);
        AddressPlaceSelectionActivity.this.finish();
    }
}
