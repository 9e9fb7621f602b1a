/*
 * Drives the store selection screen, which pairs a Baidu map with a swipeable pager of store
 * cards. initWidget must run first, because it sets up the map, marker icons and animation that
 * the other methods use. The user's position arrives through showMyLocationOnMap and the store
 * list through showStoreList. Each selection change goes through showBizSelected, which clears the
 * store markers kept in placeMarkers and redraws them with the chosen store highlighted.
 */
package com.dalvonix.mall.delegate;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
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
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.dalvonix.mall.R;
import com.dalvonix.mall.base.BaseViewDelegate;
import com.dalvonix.mall.bean.Store;
import com.dalvonix.mall.fragment.FragmentBizInfo;
import com.rd.PageIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class BizSelectionActivityViewDelegate extends BaseViewDelegate {
    @BindView(R.id.map)
    MapView mMapView;

    @BindView(R.id.viewpager)
    ViewPager mVpContent;

    @BindView(R.id.iv_location_ball)
    ImageView mIvLocationBall;

    @BindView(R.id.pageIndicatorView)
    PageIndicatorView mPageIndicatorView;

    @BindView(R.id.tv_place_name)
    TextView mTvPlaceName;

    //自定义图标
    private BitmapDescriptor mSelectedStoreMarkerBitmap;
    /**
     * Both marker icons are loaded once in initWidget and reused for every store marker:
     * createMapFlag gives the selected icon to the store at the chosen position and this one to
     * all the others.
     */
    private BitmapDescriptor mOtherStoreMarkerBitmap;

    private Overlay mMyLocationOverlay;
    private BaiduMap mBaiduMap;
    private Animation mLocationTransAnimation;
    /**
     * Holds every store marker added by createMapFlag, so removePlaceMarker can take them all off
     * the map before the next redraw.
     */
    private List<Marker> placeMarkers = new ArrayList<>();

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_biz_selection_on_map;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        setTitle("示例商城");

        mLocationTransAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_location_ball_trans);

        //构建Marker图标
        mSelectedStoreMarkerBitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_nearest_store);
        mOtherStoreMarkerBitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_other_store);

        //不显示缩放控件
        mMapView.showZoomControls(false);
        //不显示比例尺
        mMapView.showScaleControl(false);

        mBaiduMap = mMapView.getMap();
        //地图设置为普通类型
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);

        UiSettings uiSettings = mBaiduMap.getUiSettings();
        //禁用地图旋转
        uiSettings.setRotateGesturesEnabled(false);
        //禁用地图俯视
        uiSettings.setOverlookingGesturesEnabled(false);

        // The second child of the map view is hidden only when it is an image or zoom control; a
        // missing child or any other view type is left as it is.
        View child = mMapView.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }

        // The map opens on this fixed point at zoom 15 until showMyLocationOnMap or updateMap
        // moves it.
        LatLng cenpt = new LatLng(26.076857, 119.333238);
        MapStatus mMapStatus = new MapStatus.Builder().target(cenpt).zoom(15).build();
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);

        mBaiduMap.setMapStatus(mMapStatusUpdate);
    }

    /**
     * Puts the device location on the map in three ways: as the map's location data, with the fix
     * radius as its accuracy; as an animated recentre at zoom 18; and as a custom marker that
     * replaces the previous one.
     */
    public void showMyLocationOnMap(BDLocation location) {
        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(location.getRadius())
                // 此处设置开发者获取到的方向信息，顺时针0-360
                .direction(100).latitude(location.getLatitude())
                .longitude(location.getLongitude()).build();

        mBaiduMap.setMyLocationData(locData);

        LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(ll).zoom(18.0f);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        //标记图片以底部对准坐标点，将坐标略向南偏移，使图片中部落在定位点上
        removeMyLocationOverlay();
        // For example, a fix at latitude 30.0000 places the marker at 29.9996, at the same
        // longitude.
        LatLng point = new LatLng(location.getLatitude() - 0.0004,
                location.getLongitude());
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.icon_my_location);
        OverlayOptions option = new MarkerOptions().position(point).animateType(MarkerOptions.MarkerAnimateType.grow).icon(bitmap);
        mMyLocationOverlay = mBaiduMap.addOverlay(option);
        if (bitmap != null) bitmap.recycle();
    }

    public void startAnimation() {
        mIvLocationBall.startAnimation(mLocationTransAnimation);
    }

    /**
     * Removes the last location marker, if one has been added.
     */
    public void removeMyLocationOverlay() {
        if (mMyLocationOverlay != null) {
            mMyLocationOverlay.remove();
        }
    }

    public BaiduMap getBaiduMap() {
        return mBaiduMap;
    }

    public MapView getMapView() {
        return mMapView;
    }

    public void showCity(String city) {
    }

    /**
     * Animates only the map centre to the given point, unlike showMyLocationOnMap, which also sets
     * zoom 18 and draws a marker.
     */
    public void updateMap(double latitude, double longitude) {
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(new LatLng(latitude, longitude));
        mBaiduMap.animateMapStatus(mapStatusUpdate);
    }

    public void showPlaceName(String placeName) {
        mTvPlaceName.setText(placeName);
    }

    /**
     * The page indicator and the pager both take their count from storeList. The offscreen limit
     * equals that size, so every card stays alive once created. The anonymous adapter keeps the
     * list reference and the coordinates passed here, so each card is built from the store at its
     * position and this one user position.
     */
    public void showStoreList(final List<Store> storeList, final double latitude, final double longitude) {
        mPageIndicatorView.setCount(storeList.size());
        mVpContent.setOffscreenPageLimit(storeList.size());
        mVpContent.setAdapter(new FragmentStatePagerAdapter(getActivity().getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return storeList.size();
            }

            @Override
            public Fragment getItem(int position) {
                return FragmentBizInfo.newInstance(storeList.get(position), latitude, longitude, "");
            }
        });
    }

    /**
     * Markers are cleared before they are redrawn, so repeated selections do not stack duplicate
     * markers on the map.
     */
    public void showBizSelected(List<Store> storeList, int position) {
        removePlaceMarker();
        createMapFlag(storeList, position);
    }

    /**
     * 为每个门店在地图上添加标记，选中的门店使用单独的图标
     */
    public void createMapFlag(List<Store> storeList, int positionSelected) {
        BitmapDescriptor bitmapDescriptor = null;
        if (storeList != null) {
            for (int i = 0; i < storeList.size(); i++) {
                Store store = storeList.get(i);
                //设置marker位置
                LatLng point = new LatLng(store.getLatY(), store.getLngX());
                // With three stores and positionSelected 1, store 1 gets the selected icon and
                // stores 0 and 2 get the other icon; a position outside the list, such as -1,
                // gives every store the other icon.
                if (i == positionSelected) {
                    bitmapDescriptor = mSelectedStoreMarkerBitmap;
                } else {
                    bitmapDescriptor = mOtherStoreMarkerBitmap;
                }
                //构建MarkerOption，用于在地图上添加Marker
                OverlayOptions option = new MarkerOptions().position(point).icon(bitmapDescriptor);

                //在地图上添加Marker，并显示
                Marker marker = (Marker) mBaiduMap.addOverlay(option);
                marker.setPerspective(true);
                marker.setTitle(store.getName());

                placeMarkers.add(marker);
            }
        }
    }

    public void removePlaceMarker() {
        for (Marker placeMarker : placeMarkers) {
            placeMarker.remove();
        }
        // Clearing after removal leaves the list empty for the next createMapFlag pass.
        placeMarkers.clear();
    }

    public ViewPager getVpContent() {
        return mVpContent;
    }
}
