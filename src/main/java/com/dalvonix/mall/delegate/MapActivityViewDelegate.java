/*
 * Shows the details of one order: a map of store, courier and user markers with a driving route,
 * under a sliding panel that lists the order. initWidget must run first: it adds the share icon,
 * wires the panel's slide motion to the header label and button row, and builds the adapter whose
 * convert fills each row, sets the status text and places the store marker. setLine must run
 * before any map method, because it is the only place mBaiduMap is assigned. setAdapter depends on
 * mRvItems, which only convert assigns, so it works only after the bottom list has bound a row.
 */
package com.dalvonix.mall.delegate;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ZoomControls;

import butterknife.BindView;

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
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.dalvonix.adk.util.ArithUtils;
import com.dalvonix.mall.R;
import com.dalvonix.mall.app.AppConfig;
import com.dalvonix.mall.app.UserManager;
import com.dalvonix.mall.base.BaseViewDelegate;
import com.dalvonix.mall.bean.GifeCardOrderDetail;
import com.dalvonix.mall.bean.OrderDetail;
import com.dalvonix.mall.enums.DeliveryTimeTypeEnum;
import com.dalvonix.mall.enums.LogisticsStatusEnum;
import com.dalvonix.mall.enums.OrderStatusEnum;
import com.dalvonix.mall.enums.PayStatusEnum;
import com.dalvonix.mall.enums.PayTypeEnum;
import com.dalvonix.mall.util.DrivingRouteOverlay;
import com.dalvonix.mall.view.slidingpanel.SlidingUpPanelLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;

public class MapActivityViewDelegate extends BaseViewDelegate {
    @BindView(R.id.map)
    MapView mMapView;

    @BindView(R.id.list)
    RecyclerView lv;

    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout mLayout;

    @BindView(R.id.tips)
    TextView tips;


    TextView bussinessTips;

    @BindView(R.id.ml_main)
    RelativeLayout mlMain;

    @BindView(R.id.top_icon)
    ImageView top_icon;

    @BindView(R.id.button_ll)
    LinearLayout button_ll;

    /**
     * Holds the first slide offset the listener sees; -1 means no callback has arrived yet.
     */
    float slide = -1;

    BaseQuickAdapter bottomShoppingCartAdapter;

    /**
     * Stays true until the first global layout after a row is bound has centred the tips label and
     * button row, so that centring happens only once.
     */
    boolean frist =true;

    private Overlay mMyLocationOverlay;



    ImageView addPop;

    DrivingRoutePlanOption drivingRoutePlanOption;

    //订单列表：item中的“产品列表”的recyclerview
    RecyclerView mRvItems;


    @Override
    public int getRootLayoutId() {
        return R.layout.activity_map;
    }


    @Override
    public void initWidget() {
        super.initWidget();
        setTitle("订单详情");
        // Builds the share icon in code and pins it to the right of the title bar, aligned with
        // the title's bottom edge; callers reach it through getAddPop.
        addPop = new ImageView(getActivity());
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addPop.setImageResource(R.mipmap.share_order_icon);
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        lp.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.title_name);
        lp.rightMargin = 50;
        addPop.setLayoutParams(lp);
        addPop.setId(R.id.add_share);
        getTool_rl().addView(addPop);


        mLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                // Half of the spare width beside each view is the left margin that centres it; for
                // example, with mlMain 1080 px wide and tips 400 px, scrolllength is 340.
                int scrolllength = (mlMain.getMeasuredWidth() - tips.getMeasuredWidth()) / 2;
                int length = (mlMain.getMeasuredWidth() - button_ll.getMeasuredWidth()) / 2;
                // Alpha runs from 1 at offset 0 down to 0 at offset 1.
                top_icon.setAlpha(1 - slideOffset);
                // The first callback only records its offset; slide is not changed after that, so
                // later callbacks are compared with that first value.
                if (slide == -1) {
                    slide = slideOffset;
                } else {
                    // Margins move only while the offset is above the first one recorded, and they
                    // shrink toward zero as it grows: with scrolllength 340 and offset 0.5, tips
                    // gets margin 170.
                    if (slide < slideOffset) {
                        // The tips margin stops being updated once it would fall below 20 px; with
                        // scrolllength 340 that happens at offsets above about 0.94, while
                        // button_ll keeps tracking down to 0.
                        if ((int) (scrolllength * (1 - slideOffset)) >= 20) {
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tips.getLayoutParams();
                            layoutParams.leftMargin = (int) (scrolllength * (1 - slideOffset));
                            tips.setLayoutParams(layoutParams);
                            tips.invalidate();
                        }

                        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) button_ll.getLayoutParams();
                        lp.leftMargin = (int) (length * (1 - slideOffset));
                        button_ll.setLayoutParams(lp);
                        button_ll.invalidate();
                    }
                }
            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                Log.i("AppMonitor", "onPanelStateChanged " + newState);
            }

        });
        mLayout.setFadeOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on the faded area outside the panel collapses it.
                mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
        });
        /**底部菜单列表的Recyclerview*/
        lv.setLayoutManager(new LinearLayoutManager(getActivity()));
        bottomShoppingCartAdapter = new BaseQuickAdapter<OrderDetail, BaseViewHolder>(R.layout.order_detail_content) {
            @Override
            protected void convert(BaseViewHolder helper, OrderDetail orderDetail) {

                //设置产品列表RecyclerView
                mRvItems = helper.getView(R.id.rv_items);
                // Vertical scrolling is turned off so the inner product list does not scroll apart
                // from the outer list.
                mRvItems.setLayoutManager(new LinearLayoutManager(mContext){
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });

                OrderDetail.OrderInfoBean item = orderDetail.getOrderInfo();

                // Each status check is a separate if and all require an unfinished order; the
                // first three also require a successful payment and differ only in logistics
                // status. If none matches, the tips text is left as it was and no store marker is
                // added.
                if (item.getOrderStatus() == OrderStatusEnum.UN_FINISHED.getValue() && item.getPayStatus() == PayStatusEnum.SUCCESSED.getValue() && item.getLogisticsStatus() == LogisticsStatusEnum.START_SHIPPING.getValue()) {
                    tips.setText("配送中，预计" + item.getDeliveryPromiseTime() + "分钟后送达");
                    showOverlay(item.getLngX(), item.getLatY(), "配送中");
                }

                if (item.getOrderStatus() == OrderStatusEnum.UN_FINISHED.getValue() && item.getPayStatus() == PayStatusEnum.SUCCESSED.getValue() && item.getLogisticsStatus() == LogisticsStatusEnum.WAIT_DISTRIBUTE.getValue()) {
                    tips.setText("备货中，预计" + item.getDeliveryPromiseTime() + "分钟后送达");
                    showOverlay(item.getLngX(), item.getLatY(), "备货中");

                }


                if (item.getOrderStatus() == OrderStatusEnum.UN_FINISHED.getValue() && item.getPayStatus() == PayStatusEnum.SUCCESSED.getValue() && item.getLogisticsStatus() == LogisticsStatusEnum.WAIT_SHIPPING.getValue()) {
                    tips.setText("待配送，预计" + item.getDeliveryPromiseTime() + "分钟后送达");
                    showOverlay(item.getLngX(), item.getLatY(), "待配送");
                }


                // This case does not check payment status.
                if (item.getOrderStatus() == OrderStatusEnum.UN_FINISHED.getValue() && item.getLogisticsStatus() == LogisticsStatusEnum.DADA_SHIPPING.getValue()) {
                    tips.setText("等待骑手接单，预计" + item.getDeliveryPromiseTime() + "分钟后送达");
                    showOverlay(item.getLngX(), item.getLatY(), "等待骑手接单");
                }

                // A listener is added on every bind, but each one removes itself on its first
                // layout pass. Only the first pass, while frist is true, sets the margins, because
                // the widths are known only after layout.
                tips.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        tips.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        if (frist) {
                            int scrolllength = (mlMain.getMeasuredWidth() - tips.getMeasuredWidth()) / 2;
                            int length = (mlMain.getMeasuredWidth() - button_ll.getMeasuredWidth()) / 2;
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tips.getLayoutParams();
                            layoutParams.leftMargin = scrolllength;
                            tips.setLayoutParams(layoutParams);
                            tips.invalidate();
                            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) button_ll.getLayoutParams();
                            lp.leftMargin = length;
                            button_ll.setLayoutParams(lp);
                            button_ll.invalidate();
                            frist =false;
                        }
                    }

                });


                String timeDeliveryPromise = item.getDeliveryPromiseTime();
                // Row views are recycled, so convert can run many times on the same inner
                // RecyclerView. The tag marks that the divider is already attached, so it is added
                // only once per instance.
                if (mRvItems.getTag(R.id.rv_items) == null) {
                    mRvItems.addItemDecoration(new DividerItemDecoration(mContext,DividerItemDecoration.VERTICAL));
                    mRvItems.setTag(R.id.rv_items, Boolean.TRUE);
                }
                // Coupon and threshold discounts are shown as negative amounts. Each amount goes
                // through ArithUtils.getPriceInYuan before it is shown.
                helper.setText(R.id.tv_coupon_fee,"- ¥" + ArithUtils.getPriceInYuan(item.getDiscountAmount()))
                        .setText(R.id.tv_discount_fee,"- ¥" + ArithUtils.getPriceInYuan(item.getReachAmount()))
                        .setText(R.id.tv_logistics_fee,"¥" + ArithUtils.getPriceInYuan(item.getLogisticsFee()))
                        .setText(R.id.tv_should_pay,"合计：¥" + ArithUtils.getPriceInYuan(item.getTotalPrice()))
                        .setText(R.id.remark,item.getRemark())
                        .setText(R.id.tv_receiver_name_and_phone,item.getReceiverName()+" "+ item.getReceiverMobile())
                        .setText(R.id.tv_address,item.getAddress()+item.getDoorNumber())
                        .setText(R.id.tv_order_num, item.getOrderNo())
                        .setText(R.id.tv_order_time, item.getPaySuccessedTime()).setText(R.id.tv_pay_way, PayTypeEnum.getEnum(item.getPayType()).getDesc())
                        .setText(R.id.store_name, orderDetail.getStoreName());
                long deliveryTimeType = item.getDeliveryTimeType();
                // Package delivery shows a fixed 3–7 working day estimate; any other delivery type
                // shows the promised time string.
                if (deliveryTimeType == DeliveryTimeTypeEnum.SEND_PACKAGE.getType()) {
                    helper.setText(R.id.tv_promise_time,"预计3-7个工作日送达");
                }else {
                    helper.setText(R.id.tv_promise_time,"预计"+timeDeliveryPromise+"送达");
                }

            }
        };
        lv.setAdapter(bottomShoppingCartAdapter);
    }


    public ImageView getAddPop() {
        return addPop;
    }

    public void setAdapter(GifeCardOrderDetail orderDetail) {
        // Fills the product list of the bound order row, showing each item's name, unit price
        // times count, and picture loaded from AppConfig.IMAGE_ROOT_URL plus its path.
        mRvItems.setAdapter(  new BaseQuickAdapter<GifeCardOrderDetail.CardProductInfoBean,BaseViewHolder>(R.layout.item_check_order_items, orderDetail.getCardProductInfo()) {
            @Override
            protected void convert(BaseViewHolder viewHolder, GifeCardOrderDetail.CardProductInfoBean item) {

                viewHolder.setText(R.id.tv_item_name,item.getProductName());
                viewHolder.setText(R.id.tv_price_and_quantity, "¥" + ArithUtils.getPriceInYuan(item.getPrice()) + "*" + item.getCount());
                ImageView itemPicView = viewHolder.getView(R.id.iv_item_pic);
                Picasso.with(getActivity()).load(AppConfig.IMAGE_ROOT_URL + item.getPicUrl()).into(itemPicView);
            }
        });

    }

    public BaseQuickAdapter getBottomShoppingCartAdapter() {
        return bottomShoppingCartAdapter;
    }


    /**
     * x is longitude and y is latitude. The camera animates to the point at zoom 15, and the
     * avatar marker is placed 0.0004 degrees of latitude south of it.
     */
    public void showMyLocationOnMap(double x, double y) {
        MyLocationData locData = new MyLocationData.Builder().direction(100.f).latitude(y).longitude(x).build();
        mBaiduMap.setMyLocationData(locData);
        LatLng ll = new LatLng(y, x);
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(ll).zoom(15.0f);
        //改变地图状态
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        // The previous avatar marker is removed first, so repeated calls do not stack avatar
        // markers from this method.
        removeMyLocationOverlay();
        LatLng point = new LatLng(y - 0.0004, x);
        // 构建Marker图标
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.user_avatar, null);
        // The same marker layout is used for store and courier markers; here its text label is
        // hidden.
        view.findViewById(R.id.tips).setVisibility(View.GONE);
        ImageView head = view.findViewById(R.id.fragment_mine_head_img);
        // The user's avatar is loaded only when it is non-null and non-empty; otherwise the image
        // set in the layout stays.
        if (UserManager.getInstance().getUserInfo().getUserInfo().getAvatar() != null && !UserManager.getInstance().getUserInfo().getUserInfo().getAvatar().isEmpty()) {
            Picasso.with(getActivity()).load(UserManager.getInstance().getUserInfo().getUserInfo().getAvatar()).error(R.drawable.default_avatar).into(head);
        }
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(view);
        // 构建MarkerOption，用于在地图上添加Marker
        OverlayOptions option = new MarkerOptions().position(point).animateType(MarkerOptions.MarkerAnimateType.grow).icon(bitmap);
        // 在地图上添加Marker，并显示
        mMyLocationOverlay = (Overlay) mBaiduMap.addOverlay(option);
        // The descriptor is recycled after addOverlay has used it.
        if (bitmap != null) {
            bitmap.recycle();// 回收bitmap空间
        }
    }


    public void removeMyLocationOverlay() {
        if (mMyLocationOverlay != null) {
            mMyLocationOverlay.remove();
        }
    }

    /**
     * Adds a store marker labelled with title at longitude x and latitude y. The overlay is not
     * kept, so unlike the avatar marker it cannot be removed by a later call. bussinessTips is
     * overwritten on each call.
     */
    public void showOverlay(double x, double y, String title) {
        LatLng point = new LatLng(y, x);
        // 构建Marker图标
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.user_avatar, null);
        bussinessTips = view.findViewById(R.id.tips);
        bussinessTips.setVisibility(View.VISIBLE);
        bussinessTips.setText(title);
        ImageView head = view.findViewById(R.id.fragment_mine_head_img);
        head.setBackgroundResource(R.mipmap.defult_store_icon);
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(view);
        // 构建MarkerOption，用于在地图上添加Marker
        OverlayOptions option = new MarkerOptions().position(point).icon(bitmap);
        // 在地图上添加Marker，并显示
        mBaiduMap.addOverlay(option);
    }


    /**
     * Works like showOverlay but draws the courier icon, for the rider's position.
     */
    public void showDaDa(double x, double y, String title) {
        LatLng point = new LatLng(y, x);
        // 构建Marker图标
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.user_avatar, null);
        bussinessTips = view.findViewById(R.id.tips);
        bussinessTips.setVisibility(View.VISIBLE);
        bussinessTips.setText(title);
        ImageView head = view.findViewById(R.id.fragment_mine_head_img);
        head.setBackgroundResource(R.drawable.dada_qishou);
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(view);
        // 构建MarkerOption，用于在地图上添加Marker
        OverlayOptions option = new MarkerOptions().position(point).icon(bitmap);
        // 在地图上添加Marker，并显示
        mBaiduMap.addOverlay(option);
    }

    private BaiduMap mBaiduMap;

    public MapView getMapView() {
        return mMapView;
    }

    /**
     * The only place mBaiduMap is assigned, so it must be called before showMyLocationOnMap,
     * showOverlay, showDaDa, runMap or any row binding that adds a marker.
     */
    public void setLine() {
        // 隐藏缩放控件和比例尺
        mMapView.showZoomControls(false);
        mMapView.showScaleControl(false);

        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);


        // 去掉百度地图LOGO
        View child = mMapView.getChildAt(1);
        // Hides the map view's child at index 1 only when it is an ImageView or ZoomControls; any
        // other child there is left visible.
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }
        //设置地图中心点位置
        LatLng cenpt = new LatLng(26.076857, 120.333238);
        //定义地图状态
        MapStatus mMapStatus = new MapStatus.Builder().target(cenpt).zoom(35).build();
        //定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        //改变地图状态
        mBaiduMap.setMapStatus(mMapStatusUpdate);
    }


    /**
     * Starts an asynchronous driving route search from myPoint to point using the distance-first
     * policy. The result is drawn by MyListener, and the search object is destroyed once the
     * driving result arrives.
     */
    public void runMap(LatLng myPoint, LatLng point) {

        // 创建规划线路检索实例
        final RoutePlanSearch mSearch = RoutePlanSearch.newInstance();
        // 创建驾车线路规划检索参数类对象
        DrivingRoutePlanOption drivingOption = new DrivingRoutePlanOption();
        // 设置驾车检索参数（起点、终点）
        PlanNode startNode = PlanNode.withLocation(myPoint);
        PlanNode endNode = PlanNode.withLocation(point);
        drivingOption.from(startNode);
        drivingOption.to(endNode);
        drivingOption.policy(DrivingRoutePlanOption.DrivingPolicy.ECAR_DIS_FIRST);//距离优先
        // 设置检索结果监听器
        mSearch.setOnGetRoutePlanResultListener(new MyListener() {
            @Override
            public void onGetDrivingRouteResult(DrivingRouteResult result) {
                // The overlay is drawn before destroy, because the result is still needed while it
                // is used.
                super.onGetDrivingRouteResult(result);
                mSearch.destroy();
            }
        });

        // 发起检索请求
        mSearch.drivingSearch(drivingOption);
        drivingRoutePlanOption = new DrivingRoutePlanOption().from(startNode).to(endNode);
    }

    /**
     * Handles only driving results; the other route types have empty callbacks.
     */
    class MyListener implements OnGetRoutePlanResultListener {

        @Override
        public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {

        }

        @Override
        public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {
        }

        @Override
        public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {
        }

        @Override
        public void onGetDrivingRouteResult(DrivingRouteResult result) {
            DrivingRouteOverlay mOverlay = new DrivingRouteOverlay(mBaiduMap);
            // The route overlay becomes the map's marker click handler, replacing any handler set
            // before.
            mBaiduMap.setOnMarkerClickListener(mOverlay);
            // When route lines are present, only the first one is drawn, and the camera zooms to
            // fit it.
            if (result.getRouteLines() != null) {
                mOverlay.setData(result.getRouteLines().get(0));
                mOverlay.addToMap();
                mOverlay.zoomToSpan();
            }
        }

        @Override
        public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

        }

        @Override
        public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

        }

    }


}
