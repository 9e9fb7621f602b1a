/*
 * Binds and drives the main screen's views for its caller: a side navigation drawer with a user
 * header, a product list whose header holds a category tab strip, a banner and a brand-story
 * image, a cart summary bar, and a Baidu map with store markers above a pager of store detail
 * pages. initWidget must run first, because it builds the marker icons, the map, the adapter and
 * the header views that the later show and get methods use. Location fixes come in through
 * showMyLocationOnMap, store lists through showStoreList and createMapFlag, and a new selection
 * through showBizSelected, which clears the markers and draws them again. The xx array, st,
 * infoWindow and placeMarkers carry map state between these calls, and the getters hand views to
 * the caller so it can attach its own listeners.
 */
package com.dalvonix.mall.delegate;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ZoomControls;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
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
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.PlanNode;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.dalvonix.adk.util.ArithUtils;
import com.dalvonix.adk.util.ToastUtil;
import com.dalvonix.mall.R;
import com.dalvonix.mall.adapter.DividerItemDecorationWithoutFooter;
import com.dalvonix.mall.adapter.ItemAdapter;
import com.dalvonix.mall.adapter.PopupAdapter;
import com.dalvonix.mall.base.BaseViewDelegate;
import com.dalvonix.mall.bean.Banner;
import com.dalvonix.mall.bean.Category;
import com.dalvonix.mall.bean.Coupon;
import com.dalvonix.mall.bean.Item;
import com.dalvonix.mall.bean.Store;
import com.dalvonix.mall.bean.UserBean;
import com.dalvonix.mall.fragment.FragmentBizInfo;
import com.dalvonix.mall.fragment.FragmentBookingInfo;
import com.dalvonix.mall.fragment.FragmentKTVInfo;
import com.dalvonix.mall.util.MarqueeTextView;
import com.dalvonix.mall.view.BackgroundDarkPopupWindow;
import com.dalvonix.mall.view.CustomSwipeToRefresh;
import com.dalvonix.mall.view.LocalImageHolderView;
import com.dalvonix.mall.view.NetworkImageHolderView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rd.PageIndicatorView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class MainViewDelegate extends BaseViewDelegate {

    @BindView(R.id.viewpager)
    ViewPager mVpContent;
    @BindView(R.id.pageIndicatorView)
    PageIndicatorView mPageIndicatorView;
    @BindView(R.id.iv_location_ball)
    ImageView mIvLocationBall;
    @BindView(R.id.tv_place_name_top)//title
            MarqueeTextView mTvPlaceName_Top;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawer;
    @BindView(R.id.nav_view)
    NavigationView mNavigationView;
    @BindView(R.id.fl_search)
    FrameLayout mSearchView;
    @BindView(R.id.swipe_to_refresh)
    CustomSwipeToRefresh mSwipeRefreshLayout;
    @BindView(R.id.rv_items)
    RecyclerView mRvItems;
    @BindView(R.id.tv_cart_count)
    TextView mTvCount;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.iv_shopping_cart)
    ImageView cart;
    @BindView(R.id.btn_check_out)
    Button mBtnCheckOut;
    @BindView(R.id.btn_commit)
    Button mBtnCommit;

    //地址显示
    @BindView(R.id.tv_place_name)
    TextView mTvPlaceName;
    /**
     * Banner, brand-story image and product adapter belong to the list header inflated in
     * initWidget, not to the activity layout, so they are found by hand instead of bound.
     */
    private ConvenientBanner mBanner;
    private ImageView mIvBrandStory;
    private BaseQuickAdapter<Item, BaseViewHolder> mProductsAdapter;
    private Animation mLocationTransAnimation;

    /**
     * Views inside the navigation drawer header, written by updateUserInfoView.
     */
    private TextView mTvPhone;
    private TextView mTvNickName;
    private ImageView mIvUserPhoto;
    /**
     * Replaced on every getPopup call, so only the latest popup and its adapter are held.
     */
    private BackgroundDarkPopupWindow mPopupWindow;
    private PopupAdapter couponAdapter;
    /**
     * Tab strip inside the list header, filled by showCategory; it is a different view from
     * tab_category, which is bound from the activity layout.
     */
    TabLayout mTabCategory;
    ViewPager mShopContent;

    public TabLayout getTabCategory() {
        return mTabCategory;
    }

    public FrameLayout getGetWayFl() {
        return getWayFl;
    }

    @BindView(R.id.get_way_fl)
    FrameLayout getWayFl;
    //地图
    @BindView(R.id.map)
    MapView mMapView;
    // 起终点
    PlanNode st;

    // 驾车路线规划参数
    DrivingRoutePlanOption drivingRoutePlanOption;
    @BindView(R.id.rl)
    RelativeLayout rl;


    /**
     * Label window for the selected store; createMapFlag replaces it only when it reaches the
     * selected index, otherwise it keeps the one from an earlier call.
     */
    InfoWindow infoWindow;

    /**
     * Position of the custom location marker, which showMyLocationOnMap places slightly south of
     * the actual fix.
     */
    private LatLng myPoint;
    private Overlay mMyLocationOverlay;

    /**
     * Every store marker added by createMapFlag, kept so removePlaceMarker can take them all off
     * the map together.
     */
    private List<Marker> placeMarkers = new ArrayList<>();
    // 覆盖物
    private BitmapDescriptor mSelectedStoreMarkerBitmap;//点击商店图标
    /**
     * Each store mode has a selected and an unselected icon, all created once in initWidget;
     * createMapFlag picks type "30" for booking, "40" for KTV and any other type for plain stores.
     */
    private BitmapDescriptor mOtherStoreMarkerBitmap;// 商店图标
    private BitmapDescriptor mSelectedBookingMarketBitmap;//点击预定图标
    private BitmapDescriptor mOtherBookingMarketBitmap;//预定图标
    private BitmapDescriptor mSelectedKtvBitmap;//点击ktv图标
    private BitmapDescriptor mOtherSelectedKtvBitmap;//ktv图标

    //储存定位点
    private Double[] xx = new Double[4];
    //二维码
    private String qrcode = "";
    //点击标志层级
    private int index = 1;
    /**
     * Bound from the activity layout and exposed through getTab_category; showCategory never
     * touches it.
     */
    @BindView(R.id.tabLayout)
    TabLayout tab_category;
    /**
     * Taken from mMapView in initWidget; all map calls in this class go through it.
     */
    private BaiduMap mBaiduMap;
    /**
     * showBizSelected detaches this listener from the map before it redraws.
     */
    BaiduMap.OnMarkerClickListener onMarkerClickListener;
    @BindView(R.id.ll_place)
    LinearLayout ll_place;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        hideToolbar();
        // A null tint list lets the menu icons keep their own colors instead of the default tint.
        mNavigationView.setItemIconTintList(null);
        mLocationTransAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_location_ball_trans);
        // The six marker icons are built once here and reused for every marker createMapFlag
        // draws.
        mSelectedStoreMarkerBitmap = BitmapDescriptorFactory.fromResource(R.mipmap.select_store_icon);
        mOtherStoreMarkerBitmap = BitmapDescriptorFactory.fromResource(R.mipmap.other_store_icon);
        mSelectedBookingMarketBitmap = BitmapDescriptorFactory.fromResource(R.mipmap.select_booking_icon);
        mOtherBookingMarketBitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ohther_booking_icon);
        mSelectedKtvBitmap = BitmapDescriptorFactory.fromResource(R.mipmap.select_ktv_icon);
        mOtherSelectedKtvBitmap = BitmapDescriptorFactory.fromResource(R.mipmap.other_ktv_icon);
        //地图初始化
        mMapView.showZoomControls(false);
        mMapView.showScaleControl(false);
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // Rotation and overlooking are turned off so the map stays flat and north-up.
        UiSettings uiSettings = mBaiduMap.getUiSettings();
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setOverlookingGesturesEnabled(false);
        // Child index 1 of the MapView is hidden only when it is an ImageView or ZoomControls; any
        // other view at that index stays visible.
        View child = mMapView.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            // 隐藏logo
            child.setVisibility(View.INVISIBLE);
        }
        // 设置地图初始点
        LatLng cenpt = new LatLng(26.076857, 119.333238);

        // Starting camera at fixed coordinates, kept until showMyLocationOnMap animates to the
        // first fix at zoom 16.
        MapStatus mMapStatus = new MapStatus.Builder()
                .target(cenpt)
                .zoom(999)
                .build();

        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);

        mBaiduMap.setMapStatus(mMapStatusUpdate);


        mSwipeRefreshLayout.setColorSchemeColors(getActivity().getResources().getColor(R.color.colorAccent));
        // The toggle follows the drawer state, but its indicator is disabled, so the toolbar click
        // listener below opens the drawer itself.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(

                getActivity(), mDrawer, mToolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        mDrawer.addDrawerListener(toggle);
        toggle.syncState();
        toggle.setDrawerIndicatorEnabled(false);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDrawer.openDrawer(Gravity.START);
            }
        });
        mRvItems.setHasFixedSize(true);

        mRvItems.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvItems.addItemDecoration(new DividerItemDecorationWithoutFooter(getActivity(), LinearLayoutManager.VERTICAL, 1));
        // The adapter starts with no data until showProducts fills it; the load-more callback does
        // nothing, and showProducts marks loading as ended after each fill.
        mProductsAdapter = new ItemAdapter(null);
        mProductsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
            }
        });
        // Inflated with a null parent because the adapter attaches it as a header; the category
        // tabs, banner and brand-story image are found inside it.
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.view_home_rv_header, null);
        mTabCategory = (TabLayout) headView.findViewById(R.id.tab_category);
        // MODE_FIXED spreads all tabs across the width instead of letting them scroll.
        mTabCategory.setTabMode(TabLayout.MODE_FIXED);
        mBanner = (ConvenientBanner) headView.findViewById(R.id.banner);
        mIvBrandStory = (ImageView) headView.findViewById(R.id.iv_brand_story);
        mBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
        mRvItems.setAdapter(mProductsAdapter);
        mProductsAdapter.addHeaderView(headView);
        // The drawer header holds the user fields that updateUserInfoView writes.
        View headerView = mNavigationView.getHeaderView(0);
        mTvNickName = (TextView) headerView.findViewById(R.id.tv_nickname);
        mTvPhone = (TextView) headerView.findViewById(R.id.tv_phone);
        mIvUserPhoto = (ImageView) headerView.findViewById(R.id.iv_photo);
    }

    /**
     * 店铺title
     *
     * @param placeName
     */
    public void showmTvPlaceName_Top(String placeName) {
        mTvPlaceName_Top.setText(placeName);
    }

    public TabLayout getTab_category() {
        return tab_category;
    }

    /**
     * Rebuilds every tab from categoryList; each tab carries its Category as its tag, so a tab
     * listener can read the chosen category back from the tab.
     */
    public void showCategory(List<com.dalvonix.mall.bean.Category> categoryList) {
        mTabCategory.removeAllTabs();
        for (Category category : categoryList) {
            TabLayout.Tab newTab = mTabCategory.newTab();
            newTab.setTag(category);
            newTab.setText(category.getName());
            mTabCategory.addTab(newTab);
        }
    }

    public View getSearchView() {
        return mSearchView;
    }

    public ConvenientBanner getBanner() {
        return mBanner;
    }

    public void showRefreshing() {
        mSwipeRefreshLayout.setRefreshing(true);

    }

    public void hideRefreshing() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Banner pages advance every 5000 ms until stopTurning is called.
     */
    public void startTurning() {
        mBanner.startTurning(5000);
    }

    public void stopTurning() {
        mBanner.stopTurning();
    }

    /**
     * A null or empty list is ignored and the previous rows stay; a non-empty list replaces all
     * rows and marks loading as finished.
     */
    public void showProducts(List<Item> datas) {
        if (datas != null && datas.size() > 0) {
            mProductsAdapter.setNewData(datas);
            mProductsAdapter.loadMoreEnd();
        }

    }

    public void closeDrawer() {
        mDrawer.closeDrawer(Gravity.START);
    }

    public boolean isDrawerOpen() {
        return mDrawer.isDrawerOpen(Gravity.START);
    }

    /**
     * Returns the RelativeLayout bound to R.id.rl, not mDrawer.
     */
    public RelativeLayout getmDrawer() {
        return rl;
    }

    public void showQuantity(int size) {
        mTvCount.setText(String.valueOf(size));
    }

    /**
     * The int price goes through ArithUtils.getPriceInYuan and is shown after the yuan sign.
     */
    public void showTotalPrice(int price) {
        mTvPrice.setText("¥" + ArithUtils.getPriceInYuan(price));
    }

    public void notifyDataChange() {
        mProductsAdapter.notifyDataSetChanged();
    }

    public void setCheckOutEnabled(boolean enabled) {
        mBtnCheckOut.setEnabled(enabled);

    }

    /**
     * A null userInfo shows the logged-out prompt and the logo. Otherwise getUserInfo() and its id
     * must be non-null, and the avatar loads only when its URL is non-empty, so an empty URL
     * leaves the previous image in place.
     */
    public void updateUserInfoView(UserBean userInfo) {
        if (userInfo != null) {
            mTvPhone.setText(userInfo.getUserInfo().getId().toString());
            mTvNickName.setText(userInfo.getUserInfo().getNick());
            if (!TextUtils.isEmpty(userInfo.getUserInfo().getAvatar()))
                Picasso.with(getActivity()).load(userInfo.getUserInfo().getAvatar()).into(mIvUserPhoto);

        } else {
            mTvPhone.setText("用户还未登录");
            mTvNickName.setText("点击去登录");
            Picasso.with(getActivity()).load(R.drawable.logo).into(mIvUserPhoto);
        }
    }

    public View getNavViewHeader() {
        return mNavigationView.getHeaderView(0);
    }

    /**
     * Returns ffbutton, not the cart field bound to R.id.iv_shopping_cart.
     */
    public ImageView getCart() {
        return ffbutton;
    }

    @BindView(R.id.ffbutton)
    ImageView ffbutton;

    /**
     * Each network banner page is drawn by a NetworkImageHolderView; the two drawables are the
     * unselected and the focused indicator dots.
     */
    public void showBanners(List<Banner> banners) {
        mBanner.setPages(new CBViewHolderCreator<NetworkImageHolderView>() {
            @Override
            public NetworkImageHolderView createHolder() {
                return new NetworkImageHolderView();
            }
        }, banners).setPageIndicator(new int[]{R.drawable.ic_page_indicator,
                R.drawable.ic_page_indicator_focused});
    }

    /**
     * Same as showBanners, except that the pages are drawable resource ids drawn by
     * LocalImageHolderView.
     */
    public void showLocalBanners(ArrayList<Integer> banners) {
        mBanner.setPages(new CBViewHolderCreator<LocalImageHolderView>() {
            @Override
            public LocalImageHolderView createHolder() {
                return new LocalImageHolderView();
            }
        }, banners).setPageIndicator(new int[]{R.drawable.ic_page_indicator,
                R.drawable.ic_page_indicator_focused});
    }

    public void showBrandStoryCover(String picUrl) {
        Picasso.with(getActivity()).load(picUrl).into(mIvBrandStory);
    }

    public ImageView getIvBrandStory() {
        return mIvBrandStory;
    }

    public void setCommitEnabled(boolean enabled) {
        mBtnCommit.setEnabled(enabled);
    }

    /**
     * Builds a centered coupon popup over a darkened screen. The list height comes from the screen
     * width: one row is (width / 3) * 0.8, where width / 3 is integer division, and at most three
     * rows are allowed. For a width of 1080, one row is 360 * 0.8 = 288 px, so two coupons give
     * 576 px and five coupons give 864 px and scroll. datas must be non-null, and an empty list
     * gives a height of 0.
     */
    public void getPopup(long couponStatus, List<Coupon> datas, String title) {
        View view = View.inflate(getActivity(), R.layout.popup_active, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_coupons);
        TextView popup_title = (TextView) view.findViewById(R.id.popup_title);
        popup_title.setText(title);
        WindowManager wm = (WindowManager) getActivity()
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int heightPixels = dm.heightPixels;
        if (datas.size() >= 3) {
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams(); //取控件recyclerView当前的布局参数
            linearParams.height = (int) ((width / 3 * 0.8) * 3);
            recyclerView.setLayoutParams(linearParams);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        } else {
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
            linearParams.height = (int) ((width / 3 * 0.8) * datas.size());
            recyclerView.setLayoutParams(linearParams);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
        couponAdapter = new PopupAdapter(couponStatus);
        recyclerView.setAdapter(couponAdapter);
        couponAdapter.setNewData(datas);
        mPopupWindow = new BackgroundDarkPopupWindow(
                view, LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        mPopupWindow.setFocusable(true);
        // A background drawable set together with focusable lets an outside touch or the back key
        // close the popup.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置进出动画
        mPopupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        mPopupWindow.setDarkStyle(-1);
        // #a0000000 is a semi-transparent black, stretched over the whole screen by darkFillScreen
        // before the popup shows.
        mPopupWindow.setDarkColor(Color.parseColor("#a0000000"));
        mPopupWindow.resetDarkPosition();
        mPopupWindow.darkFillScreen();
        // mDrawer only supplies the window to attach to; Gravity.CENTER with zero offsets centers
        // the popup on screen.
        mPopupWindow.showAtLocation(mDrawer, Gravity.CENTER, 0, 0);
    }

    /**
     * Passes the fix to the map's location layer with a fixed direction of 100, animates the
     * camera there at zoom 16, and replaces the custom location marker. The marker and xx[0] use a
     * latitude 0.0004 lower than the fix, so a fix at 30.0000 puts the marker at 29.9996; xx[1]
     * keeps the longitude unchanged.
     */
    public void showMyLocationOnMap(BDLocation location) {
        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(location.getRadius())
                // 方向信息，顺时针0-360
                .direction(100).latitude(location.getLatitude())
                .longitude(location.getLongitude()).build();
        mBaiduMap.setMyLocationData(locData);

        LatLng ll = new LatLng(location.getLatitude(),
                location.getLongitude());
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(ll).zoom(16.0f);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        // Removing the old marker first keeps at most one custom location marker on the map across
        // repeated fixes.
        removeMyLocationOverlay();
        xx[0] = location.getLatitude() - 0.0004;
        xx[1] = location.getLongitude();
        LatLng point = new LatLng(location.getLatitude() - 0.0004, location.getLongitude());
        myPoint = point;
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_my_location);
        OverlayOptions option = new MarkerOptions().position(point).animateType(MarkerOptions.MarkerAnimateType.grow).icon(bitmap);
        mMyLocationOverlay = mBaiduMap.addOverlay(option);
        // A new descriptor is made on each call and recycled right after the overlay is added.
        if (bitmap != null) {
            bitmap.recycle();
        }

    }

    public void startAnimation() {
        mIvLocationBall.startAnimation(mLocationTransAnimation);
    }

    /**
     * Does nothing before the first fix, when no location overlay exists yet.
     */
    public void removeMyLocationOverlay() {
        if (mMyLocationOverlay != null)
            mMyLocationOverlay.remove();
    }

    public BaiduMap getBaiduMap() {
        return mBaiduMap;
    }

    public MapView getMapView() {
        return mMapView;
    }

    /**
     * 刷新地图
     *
     * @param latitude
     * @param longitude
     */
    public void updateMap(double latitude, double longitude) {
        // Moves only the camera center; the zoom stays as it is.
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(new LatLng(latitude, longitude));
        mBaiduMap.animateMapStatus(mapStatusUpdate);

    }

    public void showPlaceName(String placeName) {
        mTvPlaceName.setText(placeName);
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    /**
     * Shows one detail page per store, and type must be non-null. The offscreen limit equals the
     * list size, so each page fragment stays alive once created. An empty list shows a toast,
     * hides the info window and leaves the pager empty. ll_place is hidden first and made visible
     * only when a page of type "10" or "20" is built. qrcode is read when each page is created, so
     * setQrcode has to come before that.
     */
    public void showStoreList(List<Store> storeList, final double latitude, final double longitude, final String type) {
        mPageIndicatorView.setCount(storeList.size());
        mVpContent.setOffscreenPageLimit(storeList.size());
        if (storeList.size() <= 0) {
            ToastUtil.show("附近暂未开放");
            mBaiduMap.hideInfoWindow();
        }
        ll_place.setVisibility(View.GONE);
        mVpContent.setAdapter(new FragmentStatePagerAdapter(getActivity().getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return storeList.size();
            }

            @Override
            public Fragment getItem(int position) {
                // Types "10" and "20" build the same page with the current qrcode; they differ
                // only in createMapFlag, where type "20" labels the marker with the store gift.
                if (type.equals("10")) {
                    ll_place.setVisibility(View.VISIBLE);
                    return FragmentBizInfo.newInstance(storeList.get(position), latitude, longitude, qrcode);
                } else if (type.equals("20")) {
                    ll_place.setVisibility(View.VISIBLE);
                    return FragmentBizInfo.newInstance(storeList.get(position), latitude, longitude, qrcode);
                } else if (type.equals("30"))//预订
                    return FragmentBookingInfo.newInstance(storeList.get(position), latitude, longitude, false);
                else//ktv
                    return FragmentKTVInfo.newInstance(storeList.get(position), latitude, longitude);
            }
        });
    }

    /**
     * @param storeList    所有地图上可见店铺集合
     * @param positionSelected 向右滑动 选中地图上第几个店铺 点 ,将地图对应的点击点改成选中状态
     * @param type         店铺模式
     */
    public void createMapFlag(List<Store> storeList, int positionSelected, String type) {

        // Draws one marker per store, and a null list draws nothing. The store at positionSelected
        // gets the selected icon, zIndex 2 above the others at 1, the navigation node st, the
        // label window and its coordinates in xx[2] and xx[3]. If positionSelected is outside the
        // list, no marker is selected and st, infoWindow and xx keep their earlier values.
        if (storeList != null) {
            for (int i = 0; i < storeList.size(); i++) {
                Store Store = storeList.get(i);
                // Store gives latitude from getLatY and longitude from getLngX, and LatLng takes
                // latitude first.
                LatLng point = new LatLng(Store.getLatY(), Store.getLngX());

                // 创建点聚合图标
                TextView info = new TextView(getActivity());
                // The label shows the store gift for type "20" and the store name otherwise; it
                // only appears for the selected store, through infoWindow.
                if (type.equals("20")) {
                    info.setText(Store.getStore_gift());
                } else {
                    info.setText(Store.getName());
                }
                info.setTextColor(getColor(R.color.white));
                info.setPadding(10, 5, 10, 5);
                BitmapDescriptor bitmapDescriptor;
                info.setBackgroundResource(R.drawable.shape_round_rec_red_bg);
                if (i == positionSelected) {
                    if (type.equals("30")) {//预订图标
                        bitmapDescriptor = mSelectedBookingMarketBitmap;
                    } else if (type.equals("40")) {//KTV图标
                        bitmapDescriptor = mSelectedKtvBitmap;
                    } else {//其他模式
                        bitmapDescriptor = mSelectedStoreMarkerBitmap;
                    }
                    st = PlanNode.withLocation(point);//导航地址
                    index = 2;
                    infoWindow = new InfoWindow(info, point, -90);
                    xx[2] = Store.getLatY();
                    xx[3] = Store.getLngX();
                } else {
                    if (type.equals("30"))//预订图标
                        bitmapDescriptor = mOtherBookingMarketBitmap;
                    else if (type.equals("40"))//KTV图标
                        bitmapDescriptor = mOtherSelectedKtvBitmap;
                    else//其他模式
                        bitmapDescriptor = mOtherStoreMarkerBitmap;
                    // index is set again for each marker, so each zIndex depends only on whether
                    // that marker is the selected one.
                    index = 1;

                }
                // The store id is stored as a string under the key "info" so it can be read back
                // from a clicked Marker's extra info.
                Bundle bundle = new Bundle();
                bundle.putString("info", Store.getId() + "");
                OverlayOptions option = new MarkerOptions().position(point).zIndex(index).icon(bitmapDescriptor);
                // This runs on every pass with the window held at that moment: before the selected
                // index it is the window left from an earlier call, and from that index on it is
                // the selected store's.
                mBaiduMap.showInfoWindow(infoWindow);
                Marker marker = (Marker) mBaiduMap.addOverlay(option);
                marker.setExtraInfo(bundle);
                marker.setPerspective(true);

                marker.setTitle(Store.getName());
                placeMarkers.add(marker);
            }
        }


    }

    public void setLine() {
    }

    /**
     * Removes each tracked marker and empties the list, so the next createMapFlag starts with none
     * tracked.
     */
    public void removePlaceMarker() {
        for (Marker marker : placeMarkers) {
            marker.remove();
        }
        placeMarkers.clear();
    }

    /**
     * Returns the live array, not a copy. xx[0] and xx[1] are the shifted location from
     * showMyLocationOnMap, and xx[2] and xx[3] are the selected store's latitude and longitude
     * from createMapFlag; each slot stays null until its method has run.
     */
    public Double[] getXx() {
        return xx;
    }

    public ViewPager getVpContent() {
        return mVpContent;
    }

    public void showCity(String city) {

    }

    /**
     * Redraws every marker with a new selection. clear() drops every overlay, including the custom
     * location marker, so showMyLocationOnMap must run again to show it. removePlaceMarker still
     * runs so that placeMarkers is emptied. The marker click listener is detached here and not
     * added back.
     */
    public void showBizSelected(List<Store> storeList, int position, String type) {
        mBaiduMap.removeMarkerClickListener(onMarkerClickListener);
        mBaiduMap.clear();
        removePlaceMarker();
        createMapFlag(storeList, position, type);
    }
}
