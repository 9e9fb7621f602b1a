/*
 * Runs the map screen where a delivery spot and a time are chosen. It sets up a Baidu map view,
 * draws the user's location marker and one marker per store, shows the order totals, and wraps a
 * two-column date and time picker. initWidget must run first, because it creates the picker, the
 * pin animation and the map handle that the other methods use. Store markers are kept in a list so
 * that each new store list replaces the previous markers. The single user-location marker is kept
 * separately and replaced on each location update.
 */
package com.dalvonix.mall.delegate;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.bigkoo.pickerview.OptionsPickerView;
import com.dalvonix.adk.util.ArithUtils;
import com.dalvonix.mall.R;
import com.dalvonix.mall.base.BaseViewDelegate;
import com.dalvonix.mall.bean.Store;

import java.util.ArrayList;
import java.util.List;

public class SelectDeliveryAddressAndTimeViewDelegate extends BaseViewDelegate {

    @BindView(R.id.mv_location_map)
    MapView mMvLocationMap;
    private BaiduMap mBaiduMap;
    @BindView(R.id.iv_location_ball)
    ImageView mIvLocationBall;
    private Animation mLocationTransAnimation;
    @BindView(R.id.tv_time_selector)
    TextView mTvTimeSelector;
    private OptionsPickerView mOptionsPickerView;
    @BindView(R.id.tv_cart_count)
    TextView mTvCount;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    private BitmapDescriptor mPlaceMarkerBitmap;
    /**
     * Holds the markers added by createMapFlag. Only removePlaceMarker empties it, and that method
     * also takes them off the map.
     */
    private List<Marker> placeMarkers = new ArrayList<>();
    @BindView(R.id.tv_result)
    TextView mTvResult;
    @BindView(R.id.tv_place_invalid)
    TextView mTvPlaceInvalid;
    @BindView(R.id.btn_commit)
    Button mBtnCommit;
    @BindView(R.id.iv_down)
    ImageView mIvDown;
    /**
     * The user-location marker from the latest showMyLocationOnMap call. It stays null until the
     * first call.
     */
    private Overlay mMyLocationOverlay;
    @BindView(R.id.ll_place_indicator)
    LinearLayout mLlPlaceIndicator;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_select_delivery_address_and_time;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        setTitle("选择送酒位置与时间");
        // The picker is created only here, so setTimeSelector, showTimePicker or
        // getOptionsPickerView used before initWidget would meet a null picker.
        mOptionsPickerView = new OptionsPickerView<String>(getActivity());

        mLocationTransAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_location_ball_trans);
        initBaiduMap();
    }

    private void initBaiduMap() {
        // One marker icon is loaded here and shared by every store marker. The location icon, by
        // contrast, is built anew on each location update.
        mPlaceMarkerBitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.location_marker);
        mMvLocationMap.showZoomControls(false);
        mMvLocationMap.showScaleControl(false);
        mBaiduMap = mMvLocationMap.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        UiSettings uiSettings = mBaiduMap.getUiSettings();
        // Rotation and tilt gestures are turned off, so users cannot rotate or tilt the map.
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setOverlookingGesturesEnabled(false);
    }

    /**
     * The two lists are matched by index: optionsTime.get(i) holds the times offered for
     * optionsDate.get(i). setCyclic(false) stops the wheels wrapping from the last item back to
     * the first.
     */
    public void setTimeSelector(ArrayList<String> optionsDate, ArrayList<ArrayList<String>> optionsTime) {
        mOptionsPickerView.setPicker(optionsDate, optionsTime,true);
        mOptionsPickerView.setCyclic(false);
    }

    public void showDeliveryTime(String deliveryTime) {
        mTvTimeSelector.setText(deliveryTime);
    }

    public void showTotalQuantity(int totalQuantity) {
        mTvCount.setText(String.valueOf(totalQuantity));
    }

    public void showTotalPrice(int totalPrice) {
        // The int total is turned into display text by ArithUtils.getPriceInYuan and prefixed with
        // the ¥ sign.
        mTvPrice.setText("¥"+ArithUtils.getPriceInYuan(totalPrice));
    }

    /**
     * Has the same effect as showTimeLayout: both show fl_time.
     */
    public void showTime() {
        get(R.id.fl_time).setVisibility(View.VISIBLE);
    }

    public void hideTime() {
        get(R.id.fl_time).setVisibility(View.GONE);
    }

    public void startAnimation() {
        mIvLocationBall.startAnimation(mLocationTransAnimation);
    }

    public BaiduMap getBaiduMap() {
        return mBaiduMap;
    }

    public void showTimePicker() {
       mOptionsPickerView.show();
    }

    /**
     * The null check covers calls made before any location fix has drawn a marker.
     */
    public void removeMyLocationOverlay(){
        if (mMyLocationOverlay != null){
            mMyLocationOverlay.remove();
        }
    }

    /**
     * Animates the camera to the POI's location at zoom 18, the same zoom used for the user's own
     * location.
     */
    public void moveTo(PoiInfo poiInfo) {
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(poiInfo.location).zoom(18.0f);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    /**
     * Feeds the fix into the map's own location layer, using the fix radius as accuracy and a
     * fixed direction of 100. It then centres the camera on the fix at zoom 18 and redraws the
     * custom location marker.
     */
    public void showMyLocationOnMap(BDLocation location) {
        // 构造定位数据
        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(location.getRadius())
                .direction(100).latitude(location.getLatitude())
                .longitude(location.getLongitude()).build();
        // 设置定位数据
        mBaiduMap.setMyLocationData(locData);

        LatLng ll = new LatLng(location.getLatitude(),
                location.getLongitude());

        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(ll).zoom(18.0f);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

        // The old marker is removed before the new one is added, so at most one location marker is
        // shown. The new marker is placed 0.0004 degrees of latitude south of the fix.
        removeMyLocationOverlay();
        // 定义MapView上面标注的位置
        LatLng point = new LatLng(location.getLatitude() - 0.0004,
                location.getLongitude());
        // 构建需要显示的图片
         BitmapDescriptor bitmap =
                BitmapDescriptorFactory.fromResource(R.drawable.icon_my_location);

        // 构建MarkerOptions，用于在地图上添加Marker
        OverlayOptions option = new MarkerOptions()
                .position(point)
                .animateType(MarkerOptions.MarkerAnimateType.grow)
                .icon(bitmap);

        // 在地图上添加Marker，并显示
        mMyLocationOverlay = mBaiduMap.addOverlay(option);
        // The icon is built fresh on each call and recycled right after the marker is added.
        if (bitmap != null) {
            bitmap.recycle();
        }
    }

    /**
     * For a non-empty list, the invalid-place notice is hidden and the old store markers are
     * replaced. For a null or empty list, all store markers are cleared and the notice is shown.
     * For example, three stores give three markers; a following call with an empty list leaves
     * zero markers and the notice visible.
     */
    public void addNewPlaceFlag(List<Store> storeList) {
        if (storeList != null && storeList.size()>0){
            showOnlySendMode(false);
            removePlaceMarker();
            createMapFlag(storeList);
        }else {
            removePlaceMarker();
            showOnlySendMode(true);
        }
    }

    private void showOnlySendMode(boolean show) {
        if (show){
            mTvPlaceInvalid.setVisibility(View.VISIBLE);
        }else{
            mTvPlaceInvalid.setVisibility(View.GONE);
        }
    }

    /**
     * Appends markers without clearing the existing ones. A null or empty list does nothing.
     */
    private void addMorePlaceFlag(List<Store> storeList){
        if (storeList!=null && storeList.size()>0){
            createMapFlag(storeList);
        }
    }

    /**
     * Store latitude comes from getLatY and longitude from getLngX, and each marker is titled with
     * the store name. The cast to Marker depends on addOverlay returning a Marker for
     * MarkerOptions.
     */
    private void createMapFlag(List<Store> storeList) {
        for (Store store : storeList) {
            LatLng point = new LatLng(store.getLatY(),store.getLngX());
            // 构建MarkerOptions，用于在地图上添加Marker
            OverlayOptions option = new MarkerOptions()
                    .position(point)
                    .animateType(MarkerOptions.MarkerAnimateType.grow)
                    .icon(mPlaceMarkerBitmap);
            // 在地图上添加Marker，并显示
            Marker marker = (Marker) mBaiduMap.addOverlay(option);
            marker.setPerspective(true);
            marker.setTitle(store.getName());
            placeMarkers.add(marker);
        }
    }

    /**
     * Removes each marker from the map, then empties the list so that a later call does not remove
     * the same markers again.
     */
    private void removePlaceMarker() {
        for (Marker placeMarker : placeMarkers) {
            placeMarker.remove();
        }
        placeMarkers.clear();
    }

    public void showResult(String result) {
        mTvResult.setText(result);
    }

    public void setCommitEnabled(boolean enabled) {
        mBtnCommit.setEnabled(enabled);
    }

    public OptionsPickerView getOptionsPickerView() {
        return mOptionsPickerView;
    }

    public void showTimeLayout() {
        get(R.id.fl_time).setVisibility(View.VISIBLE);
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE.
     */
    public void showIconDown(int visibility) {
        mIvDown.setVisibility(visibility);
    }
}
