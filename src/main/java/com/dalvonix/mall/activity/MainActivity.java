/*
 * Map home screen that locates the user, loads nearby stores and shows them as pager pages
 * filtered by the selected mode tab. Control runs from onReceiveLocation to fetchStores; onStores
 * then receives the list and, for a logged-in user, first fetches the store QR code, after which
 * showStores filters mAllStores into mStores. Every tab change, page change or marker tap ends in
 * selectStore and showCartInfo. mStores and the pager's current item together decide the selected
 * store that the cart bar, checkout and commit actions read. fetchData also replaces the single
 * BaseDataVersion row in Realm.
 */
package com.dalvonix.mall.activity;

import android.content.Context;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;
import android.view.View;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.dalvonix.adk.bean.HttpData;
import com.dalvonix.adk.bean.HttpDataResponse;
import com.dalvonix.adk.http.NormalSubscriber;
import com.dalvonix.adk.http.RxHttpUtil;
import com.dalvonix.mall.R;
import com.dalvonix.mall.app.UserManager;
import com.dalvonix.mall.bean.BaseDataRequestBody;
import com.dalvonix.mall.bean.BaseDataVersion;
import com.dalvonix.mall.bean.GetWayBean;
import com.dalvonix.mall.bean.ShoppingCartItem;
import com.dalvonix.mall.bean.Store;
import com.dalvonix.mall.delegate.MainViewDelegate;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图首页：定位后在地图上标出附近的店，下方每页一张店铺卡片（到家、到店、预订、KTV 四种模式），
 * 底部是所选店铺的购物车栏；侧滑菜单显示用户，菜单项打开主页面的四个标签。
 */
public class MainActivity extends StoreMapActivity<MainViewDelegate> {

    /**
     * 店铺模式：10 到家，20 到店，30 预订，40 KTV
     */
    private static final String[] TYPES = {"10", "20", "30", "40"};
    /**
     * Index-aligned with TYPES: a tab's position picks its code from TYPES, so both arrays must
     * keep the same length and order.
     */
    private static final String[] TYPE_NAMES = {"到家", "到店", "预订", "KTV"};
    /**
     * 基础数据（启动广告等）的地址
     */
    private static final String BASE_DATA_URL = "Common/BaseDataVersion";

    /**
     * Starts in the first mode, "10".
     */
    private String mType = TYPES[0];
    /**
     * mAllStores is the last full list from onStores; mStores is the filtered subset whose indices
     * match the pager pages.
     */
    private List<Store> mAllStores = new ArrayList<>();
    private List<Store> mStores = new ArrayList<>();
    /**
     * The last location fix, 0 until the first one arrives, and passed to showStoreList with each
     * rebuild.
     */
    private double mLatitude;
    private double mLongitude;

    public static void launch(Context from) {
        launch(MainActivity.class, from);
    }

    @Override
    protected Class<MainViewDelegate> getDelegateClass() {
        return MainViewDelegate.class;
    }

    @Override
    protected void bindEventListener() {
        super.bindEventListener();
        TabLayout typeTabs = viewDelegate.getTab_category();
        // Tabs are added in TYPE_NAMES order, which is what lets tab.getPosition() index TYPES.
        for (String typeName : TYPE_NAMES) {
            typeTabs.addTab(typeTabs.newTab().setText(typeName));
        }
        typeTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A mode change rebuilds the list and jumps back to the first store.
                mType = TYPES[tab.getPosition()];
                showStores();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        viewDelegate.getVpContent().addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectStore(position);
            }
        });
        viewDelegate.getBaiduMap().setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // The marker's "info" extra holds the store id; a marker without extras gives
                // null, which equals no store id.
                String storeId = marker.getExtraInfo() == null ? null : marker.getExtraInfo().getString("info");
                for (int i = 0; i < mStores.size(); i++) {
                    if (mStores.get(i).getId().equals(storeId)) {
                        // Moving the pager makes its page listener call selectStore, so the map
                        // and cart bar follow.
                        viewDelegate.getVpContent().setCurrentItem(i);
                        return true;
                    }
                }
                // Returning false for an unmatched marker leaves the tap to the map's default
                // handling.
                return false;
            }
        });
        viewDelegate.getNavViewHeader().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The header only acts for a logged-out user.
                if (!UserManager.getInstance().isLogined()) {
                    viewDelegate.closeDrawer();
                    LoginActivityPresenter.launch(MainActivity.this);
                }
            }
        });
        viewDelegate.<NavigationView>get(R.id.nav_view).setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                // 菜单项的顺序即主页面的标签
                viewDelegate.closeDrawer();
                // The menu item's order value is passed on as the index of the tab to open.
                CaroMainActivity.launch(MainActivity.this, item.getOrder());
                return true;
            }
        });
    }

    @Override
    protected void fetchData() {
        super.fetchData();
        // 启动时取一次基础数据，存为唯一的一行 BaseDataVersion（启动广告页、店铺页读它）
        apiService.getBaseDataVersion(BASE_DATA_URL, new BaseDataRequestBody())
                .compose(RxHttpUtil.<HttpData<BaseDataVersion>>applyUnitaryTransformer(this))
                .subscribe(new NormalSubscriber<HttpData<BaseDataVersion>>(this) {
                    @Override
                    public void onNextResult(final HttpData<BaseDataVersion> response) {
                        mRealm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // Delete and copy run in one transaction, so at most one
                                // BaseDataVersion row exists afterwards.
                                realm.delete(BaseDataVersion.class);
                                realm.copyToRealm(response.getData());
                            }
                        });
                    }
                });
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // Stopped after the first fix so stores are not reloaded on every location update;
        // traceMyLocation starts it again.
        mLocClient.stop();
        mLatitude = location.getLatitude();
        mLongitude = location.getLongitude();
        viewDelegate.showMyLocationOnMap(location);
        // The place name views keep their old text when the fix has no street.
        if (location.getStreet() != null) {
            viewDelegate.showPlaceName(location.getStreet());
            viewDelegate.showmTvPlaceName_Top(location.getStreet());
        }
        fetchStores(mLatitude, mLongitude);
    }

    /**
     * 登录用户先取到店二维码再建卡片（卡片建好时读二维码，没有二维码不显示到店按钮）
     */
    @Override
    protected void onStores(List<Store> stores, double latitude, double longitude) {
        // Stored before the login branch so later tab changes refilter the newest list.
        mAllStores = stores;
        if (!UserManager.getInstance().isLogined()) {
            showStores();
            return;
        }
        apiService.getWay()
                .compose(RxHttpUtil.<HttpDataResponse<GetWayBean>>applyUnitaryTransformer(this))
                .subscribe(new NormalSubscriber<HttpDataResponse<GetWayBean>>(this) {
                    @Override
                    public void onNextResult(HttpDataResponse<GetWayBean> response) {
                        // The QR code is handed over first, before showStores builds the cards.
                        viewDelegate.setQrcode(response.getData().getQrcode_url());
                        showStores();
                    }

                    @Override
                    public boolean onNextError(HttpDataResponse<GetWayBean> response) {
                        // 没有到店券：卡片照建，不显示到店按钮，也不提示
                        showStores();
                        return true;
                    }
                });
    }

    /**
     * 按当前模式显示店铺：预订只显示可预约的店，KTV 只显示有包房的店
     */
    private void showStores() {
        mStores = new ArrayList<>();
        for (Store store : mAllStores) {
            // A store passes unless the mode is "30" and isPre is false, or the mode is "40" and
            // isRoom is false; modes "10" and "20" keep every store.
            if ((!mType.equals("30") || store.isPre()) && (!mType.equals("40") || store.isRoom())) {
                mStores.add(store);
            }
        }
        viewDelegate.showStoreList(mStores, mLatitude, mLongitude, mType);
        // Called even for an empty list; selectStore's size check covers that case.
        selectStore(0);
    }

    private void selectStore(int position) {
        viewDelegate.showBizSelected(mStores, position, mType);
        // With no stores, position 0 fails this check, so the map stays where it is while the cart
        // bar is still reset.
        if (position < mStores.size()) {
            Store store = mStores.get(position);
            viewDelegate.updateMap(store.getLatY(), store.getLngX());
        }
        showCartInfo();
    }

    /**
     * 当前卡片上的店铺，没有店铺时为 null
     */
    private String getSelectedStoreId() {
        int position = viewDelegate.getVpContent().getCurrentItem();
        // Example: an empty mStores gives 0 < 0, which is false, so the result is null.
        return position < mStores.size() ? mStores.get(position).getId() : null;
    }

    private void showCartInfo() {
        String storeId = getSelectedStoreId();
        int quantity = 0;
        // Both stay 0 when no store is selected, so the bar shows nothing and checkout stays
        // disabled.
        int totalPrice = 0;
        if (storeId != null) {
            RealmResults<ShoppingCartItem> items = mRealm.where(ShoppingCartItem.class).equalTo("StoreId", storeId).findAll();
            quantity = items.sum("count").intValue();
            totalPrice = items.sum("totalPrice").intValue();
        }
        viewDelegate.showQuantity(quantity);
        viewDelegate.showTotalPrice(totalPrice);
        // Checkout needs items in the cart, while commit only needs a selected store.
        viewDelegate.setCheckOutEnabled(quantity > 0);
        viewDelegate.setCommitEnabled(storeId != null);
    }

    /**
     * 导航用的坐标：我的位置纬度、经度，所选店铺纬度、经度
     */
    public Double[] setDrivingRoute() {
        return viewDelegate.getXx();
    }

    public void traceMyLocation() {
        viewDelegate.startAnimation();
        // A restarted client leads to onReceiveLocation again, which refetches the stores for the
        // new position.
        mLocClient.start();
    }

    /**
     * 进入所选店铺
     */
    public void onCommit() {
        String storeId = getSelectedStoreId();
        if (storeId != null) {
            NewBusinessDetailActivity.launch(this, storeId);
        }
    }

    public void onCheckOut() {
        String storeId = getSelectedStoreId();
        if (storeId != null) {
            CheckOrderActivity.launch(this, storeId, true);
        }
    }

    public void onShoppingCartClicked() {
        ShoppingCartActivity.launch(this, getSelectedStoreId(), true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on return so that a login, or cart changes made on other screens, show up
        // here.
        viewDelegate.updateUserInfoView(UserManager.getInstance().getUserInfo());
        showCartInfo();
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first and only leaves the screen when the drawer is already
        // closed.
        if (viewDelegate.isDrawerOpen()) {
            viewDelegate.closeDrawer();
        } else {
            super.onBackPressed();
        }
    }
}
