/*
 * Drives a Baidu map screen for route planning. It configures the bound MapView and centres it on
 * a fixed coordinate, shows the device's position with a marker, and plans and draws a driving
 * route between two points. setLine assigns mBaiduMap from the MapView, so it has to run before
 * showMyLocationOnMap and runMap, which both use that field. Route results arrive asynchronously
 * in MyListener, which draws onto the same mBaiduMap. Getters hand the bound tip views, QR image
 * and map view to the owning screen.
 */
package com.dalvonix.mall.delegate;

import android.view.View;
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
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.dalvonix.mall.R;
import com.dalvonix.mall.base.BaseViewDelegate;
import com.dalvonix.mall.util.DrivingRouteOverlay;

public class NavigationActivityViewDelegate extends BaseViewDelegate {

    @BindView(R.id.map)
    MapView mMapView;
    @BindView(R.id.qr_code)
    ImageView qrCode;
    @BindView(R.id.tips)
    TextView tips;
    @BindView(R.id.tips_get)
    TextView tips_get;
    /**
     * Map controller obtained in setLine; it stays null until setLine runs.
     */
    private BaiduMap mBaiduMap;
    /**
     * Keeps the last marker added by showMyLocationOnMap so the next call can remove it before
     * adding a new one.
     */
    private Overlay mMyLocationOverlay;//当前位置覆盖物
    @Override
    public int getRootLayoutId() {
        return R.layout.activity_navigation;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        setTitle("路线规划");
    }

    public TextView getTips_get() {
        return tips_get;
    }

    public TextView getTips() {
        return tips;
    }

    public ImageView getQrCode() {
        return qrCode;


    }

    /**
     * Pushes a location fix to the map in three steps. It sets the built-in location layer data,
     * with accuracy from the fix radius and a fixed direction of 100. It then animates the camera
     * to the fix at zoom 18 and replaces the previous custom marker.
     */
    public void showMyLocationOnMap(BDLocation location) {

        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(location.getRadius())
                .direction(100).latitude(location.getLatitude())
                .longitude(location.getLongitude()).build();
        mBaiduMap.setMyLocationData(locData);


        LatLng ll = new LatLng(location.getLatitude(),
                location.getLongitude());
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(ll).zoom(18.0f);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

        // Removing first keeps a single custom location marker across repeated calls. The new
        // marker sits 0.0004 degrees of latitude below the fix, so a fix at latitude 30.0000 puts
        // it at 29.9996.
        removeMyLocationOverlay();

        //显示当前经纬度
        LatLng point = new LatLng(location.getLatitude() - 0.0004, location.getLongitude());
        //构建Marker图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.icon_my_location);
        //构建MarkerOption，用于在地图上添加Marker
        OverlayOptions option = new MarkerOptions()
                .position(point)
                .animateType(MarkerOptions.MarkerAnimateType.grow)
                .icon(bitmap);
        //在地图上添加Marker，并显示
        mMyLocationOverlay = mBaiduMap.addOverlay(option);

        // The descriptor is released only after addOverlay has returned the marker.
        if (bitmap != null) {
            bitmap.recycle();
        }

    }


    /**
     * Acts only on the overlay from the most recent showMyLocationOnMap call and does nothing
     * before the first call.
     */
    public void removeMyLocationOverlay() {
        if (mMyLocationOverlay != null) {
            mMyLocationOverlay.remove();
        }
    }

    public MapView getMapView() {
        return mMapView;
    }


    /**
     * Initialises the map. It hides the zoom and scale controls, obtains mBaiduMap, sets the
     * normal map type, hides one built-in child view and jumps to a fixed centre at zoom 25
     * without animation.
     */
    public void setLine() {

        //不显示缩放控件
        mMapView.showZoomControls(false);
        //不显示比例尺
        mMapView.showScaleControl(false);

        // 地图初始化
        mBaiduMap = mMapView.getMap();

        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // The child at index 1 is type-checked before hiding, so a child of any other type at that
        // index stays visible.
        View child = mMapView.getChildAt(1);

        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {//百度的logo
            child.setVisibility(View.INVISIBLE);
        }
        LatLng cenpt = new LatLng(26.076857, 119.333238);  //设定中心点坐标
        MapStatus mMapStatus = new MapStatus.Builder()
                .target(cenpt)
                .zoom(25)
                .build();
//定义地图状态
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);


        // setMapStatus applies at once, unlike the animated update used for location fixes.
        mBaiduMap.setMapStatus(mMapStatusUpdate);

    }

    /**
     * Starts an asynchronous driving search from myPoint to point2, and the route is drawn later
     * in MyListener. Each call makes its own RoutePlanSearch, which is destroyed in the callback.
     */
    public void runMap(LatLng myPoint, LatLng point2) {
        // 初始化搜索模块，注册事件监听
        final RoutePlanSearch mSearch = RoutePlanSearch.newInstance();
        DrivingRoutePlanOption drivingOption = new DrivingRoutePlanOption();// 创建驾车路线规划参数对象
        PlanNode startNode = PlanNode.withLocation(myPoint);// 创建起点路线节点
        PlanNode endNode = PlanNode.withLocation(point2);//创建终点路线节点
        drivingOption.from(startNode);// 设置驾车路线规划起点
        drivingOption.to(endNode);// 设置驾车路线规划终点
        drivingOption
                .policy(DrivingRoutePlanOption.DrivingPolicy.ECAR_DIS_FIRST);// 设置驾车路线规划策略
        // 注册监听
        mSearch.setOnGetRoutePlanResultListener(new MyListener() {
            // Lets MyListener draw first, then destroys this call's search object once its driving
            // result has been handled.
            @Override
            public void onGetDrivingRouteResult(DrivingRouteResult result) {
                super.onGetDrivingRouteResult(result);
                mSearch.destroy();
            }
        });
        mSearch.drivingSearch(drivingOption); // 发起驾车路线规划

        drivingRoutePlanOption = new DrivingRoutePlanOption()
                .from(startNode)
                .to(endNode);
    }





    DrivingRoutePlanOption drivingRoutePlanOption;

    //路径规划
    class MyListener implements OnGetRoutePlanResultListener {


        /**
         * Draws the first returned route line with DrivingRouteOverlay and zooms the map to fit
         * it. The overlay becomes the marker click listener even when no route lines come back,
         * and in that case nothing is drawn.
         */
        @Override
        public void onGetDrivingRouteResult(DrivingRouteResult result) {
            DrivingRouteOverlay overlay = new DrivingRouteOverlay(mBaiduMap);
            mBaiduMap.setOnMarkerClickListener(overlay );
            //result.getRouteLines()结果路线,getRouteLines()通过获取到的该方法得到路径规划的位置集合
            if (result.getRouteLines()!=null) {
                // Only index 0 is drawn; any alternative routes in the list are ignored.
                overlay.setData(result.getRouteLines().get(0));
                overlay.addToMap();
                overlay.zoomToSpan();
            }




        }


        /**
         * runMap issues only driving searches, so the remaining result callbacks stay empty.
         */
        @Override
        public void onGetBikingRouteResult(BikingRouteResult result) {

        }

        @Override
        public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

        }

        @Override
        public void onGetTransitRouteResult(TransitRouteResult result) {

        }

        @Override
        public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

        }

        @Override
        public void onGetWalkingRouteResult(WalkingRouteResult result) {

        }

    }

}
