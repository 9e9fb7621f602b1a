/*
 * Lays out the place picker: a Baidu map on top and, below it, a tabbed pager of four
 * FragmentPlaceSelection lists, one per PlaceTypeEnum value. initWidget wires the tabs to the
 * pager, loads the location-ball animation and configures the map it stores in mBaiduMap. It must
 * run before moveTo, showMyLocationOnMap or getBaiduMap, which all use that map.
 * showMyLocationOnMap keeps a single custom marker in mMyLocationOverlay and removes the previous
 * one before adding the next.
 */
package com.dalvonix.mall.delegate;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ZoomControls;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.dalvonix.mall.R;
import com.dalvonix.mall.adapter.CommonPagerAdapter;
import com.dalvonix.mall.base.BaseViewDelegate;
import com.dalvonix.mall.enums.PlaceTypeEnum;
import com.dalvonix.mall.fragment.FragmentPlaceSelection;

public class AddressPlaceSelectionActivityViewDelegate extends BaseViewDelegate {


    /**
     * Tab labels for all, residential communities, buildings and schools. The pager pairs them
     * with fragments by index, so both arrays must keep the same order and length.
     */
    private static final String[] TITLE = new String[]{"全部", "小区", "大厦", "学校"};
    /**
     * Each list fragment is created once per delegate, when its fields are initialized, with the
     * type code of its category.
     */
    FragmentPlaceSelection placeAll = FragmentPlaceSelection.newInstance(PlaceTypeEnum.ALL.getType());
    FragmentPlaceSelection placeResidential = FragmentPlaceSelection.newInstance(PlaceTypeEnum.RESIDENTIAL.getType());
    FragmentPlaceSelection placeBuilding = FragmentPlaceSelection.newInstance(PlaceTypeEnum.BUILDING.getType());
    FragmentPlaceSelection placeSchool = FragmentPlaceSelection.newInstance(PlaceTypeEnum.SCHOOL.getType());

    private Fragment[] fragments = new Fragment[]{placeAll, placeResidential, placeBuilding, placeSchool};
    @BindView(R.id.map)
    MapView mMvLocationMap;

    @BindView(R.id.iv_location_ball)
    ImageView mIvLocationBall;

    @BindView(R.id.tv_city)
    TextView tvCity;

    @BindView(R.id.tabs)
    TabLayout mTabs;
    @BindView(R.id.viewpager)
    ViewPager mVpContent;
    @BindView(R.id.tv_place_search)
    TextView mTvPlaceSearch;
    private BaiduMap mBaiduMap;

    private Animation mLocationTransAnimation;
    private Overlay mMyLocationOverlay;


    @Override
    public int getRootLayoutId() {
        return R.layout.activity_place_selection_on_map;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        setTitle("地址选择");
        // The tabs and pager are set up only when the pager view was bound.
        if (mVpContent != null) {
            setupViewPager(mVpContent);
            mTabs.setupWithViewPager(mVpContent);
            // Both tab text states take their colors from the colorAccent color state list.
            mTabs.setTabTextColors(getActivity().getResources().getColorStateList(R.color.colorAccent));
        }
        mLocationTransAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_location_ball_trans);
        mMvLocationMap.showZoomControls(false);
        mMvLocationMap.showScaleControl(false);
        mBaiduMap = mMvLocationMap.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        //隐藏logo
        View child = mMvLocationMap.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }
        UiSettings uiSettings = mBaiduMap.getUiSettings();
        // With rotate and overlook gestures off, the map stays flat and unrotated.
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setOverlookingGesturesEnabled(false);

    }


    private void setupViewPager(ViewPager vpContent) {
        FragmentPagerAdapter adapter = new CommonPagerAdapter(getActivity().getSupportFragmentManager(), fragments, TITLE);
        vpContent.setAdapter(adapter);
        // A limit of 5 covers every other page among the four, so no fragment is destroyed when
        // the user switches tabs.
        vpContent.setOffscreenPageLimit(5);
    }

    public void removeMyLocationOverlay() {
        // mMyLocationOverlay is null until the first showMyLocationOnMap call, so this does
        // nothing before then.
        if (mMyLocationOverlay != null)
            mMyLocationOverlay.remove();
    }

    public void startAnimation() {
        mIvLocationBall.startAnimation(mLocationTransAnimation);
    }

    /**
     * Animates the camera to center on ll at zoom 18 and leaves the marker where it is.
     */
    public void moveTo(LatLng ll) {
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(ll).zoom(18f);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    public void showMyLocationOnMap(BDLocation bdLocation) {
        // Uses the location's radius as the accuracy circle, with a fixed direction of 100.
        MyLocationData locData = new MyLocationData.Builder().accuracy(bdLocation.getRadius())
                .direction(100).latitude(bdLocation.getLatitude())
                .longitude(bdLocation.getLongitude()).build();
        mBaiduMap.setMyLocationData(locData);
        LatLng ll = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());

        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(ll).zoom(18f);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        // Drops the previous marker first, so repeated location updates do not pile up markers.
        removeMyLocationOverlay();
        //用于显示自定义覆盖物
        LatLng llMy = new LatLng(bdLocation.getLatitude() - 0.0004, bdLocation.getLongitude());
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.icon_my_location);
        //构建MarkerOption，用于在地图上添加Marker
        OverlayOptions option = new MarkerOptions()
                .position(llMy).animateType(MarkerOptions.MarkerAnimateType.grow)
                .icon(bitmap);
        //在地图上添加Marker，并显示
        mMyLocationOverlay = mBaiduMap.addOverlay(option);
        // Releases the descriptor's bitmap right after addOverlay has used it.
        if (bitmap != null)
            bitmap.recycle();
    }


    public void setTvCity(String city) {
        tvCity.setText(city);
    }

    /**
     * Returns null if initWidget has not run yet.
     */
    public BaiduMap getBaiduMap() {
        return mBaiduMap;
    }

}
