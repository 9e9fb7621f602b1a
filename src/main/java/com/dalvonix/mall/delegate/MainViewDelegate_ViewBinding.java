/*
 * Finds views in a layout by resource id and stores each one into a field of a MainViewDelegate,
 * then clears those fields again on request. The constructor does all the lookups at once from the
 * given root view, and unbind() undoes them, so a binder must be constructed before unbind() is
 * called and unbind() may run only once.
 */
package com.dalvonix.mall.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.dalvonix.mall.R;
import com.dalvonix.mall.util.MarqueeTextView;
import com.dalvonix.mall.view.CustomSwipeToRefresh;
import com.rd.PageIndicatorView;

public class MainViewDelegate_ViewBinding implements Unbinder {
  /**
   * Kept so unbind() can reach the same delegate; a null value marks that the bindings were
   * already cleared.
   */
  private MainViewDelegate target;

  /**
   * Each lookup searches the source view's hierarchy for the id and casts the result to the given
   * class; a missing view or wrong type raises an exception whose message includes the quoted
   * field description.
   */
  @UiThread
  public MainViewDelegate_ViewBinding(MainViewDelegate target, View source) {
    this.target = target;

    // Assignments run in order, so if a later lookup throws, the fields set before it stay
    // assigned on the target and no binder is returned.
    target.mDrawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawer'", DrawerLayout.class);
    target.mNavigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'mNavigationView'", NavigationView.class);
    target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_to_refresh, "field 'mSwipeRefreshLayout'", CustomSwipeToRefresh.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mBtnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
    target.mBtnCheckOut = Utils.findRequiredViewAsType(source, R.id.btn_check_out, "field 'mBtnCheckOut'", Button.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_cart_count, "field 'mTvCount'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.fl_search, "field 'mSearchView'", FrameLayout.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.cart = Utils.findRequiredViewAsType(source, R.id.iv_shopping_cart, "field 'cart'", ImageView.class);
    target.ffbutton = Utils.findRequiredViewAsType(source, R.id.ffbutton, "field 'ffbutton'", ImageView.class);
    target.mTvPlaceName_Top = Utils.findRequiredViewAsType(source, R.id.tv_place_name_top, "field 'mTvPlaceName_Top'", MarqueeTextView.class);
    target.tab_category = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tab_category'", TabLayout.class);
    target.ll_place = Utils.findRequiredViewAsType(source, R.id.ll_place, "field 'll_place'", LinearLayout.class);
    // The layout element with this id must really be a MapView, since the cast to that class is
    // checked here.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    target.mVpContent = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mVpContent'", ViewPager.class);
    target.mIvLocationBall = Utils.findRequiredViewAsType(source, R.id.iv_location_ball, "field 'mIvLocationBall'", ImageView.class);
    target.mPageIndicatorView = Utils.findRequiredViewAsType(source, R.id.pageIndicatorView, "field 'mPageIndicatorView'", PageIndicatorView.class);
    target.mTvPlaceName = Utils.findRequiredViewAsType(source, R.id.tv_place_name, "field 'mTvPlaceName'", TextView.class);
    // Every field set in the constructor has a matching null assignment in unbind(), so a new
    // binding must be added in both places.
    target.getWayFl = Utils.findRequiredViewAsType(source, R.id.get_way_fl, "field 'getWayFl'", FrameLayout.class);
  }

  /**
   * Subclasses that override this must call super so these fields still get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and nulled before the views are cleared, so a second call
    // sees null and throws instead of clearing twice.
    MainViewDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling drops the delegate's references to the views so they are not kept reachable through
    // it after unbinding.
    target.mDrawer = null;
    target.mNavigationView = null;
    target.mRvItems = null;
    target.mSwipeRefreshLayout = null;
    target.mTvPrice = null;
    target.mBtnCommit = null;
    target.mBtnCheckOut = null;
    target.mTvCount = null;
    target.mToolbar = null;
    target.mSearchView = null;
    target.rl = null;
    target.cart = null;
    target.ffbutton = null;
    target.mTvPlaceName_Top = null;
    target.tab_category = null;
    target.ll_place = null;
    target.mMapView = null;
    target.mVpContent = null;
    target.mIvLocationBall = null;
    target.mPageIndicatorView = null;
    target.mTvPlaceName = null;
    target.getWayFl = null;
  }
}
