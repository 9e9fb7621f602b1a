/*
 * Binds the five annotated fields of the classification store-list delegate from the given root
 * view: the tab layout, the store list, the refresh layout, the image view and the mb bar. The
 * constructor throws if any id is missing or has the wrong type. The banner, picker and app bar
 * are not handled here, because the delegate looks them up itself in initWidget. unbind clears the
 * bound fields and the stored target.
 */
package com.dalvonix.mall.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.hugeterry.coordinatortablayout.CoordinatorTabLayout;

import com.dalvonix.mall.R;

public class ClassifyDetailDelegate_ViewBinding implements Unbinder {
  private ClassifyDetailDelegate target;

  @UiThread
  public ClassifyDetailDelegate_ViewBinding(ClassifyDetailDelegate target, View source) {
    this.target = target;

    // The tab layout must be bound before initWidget runs, because initWidget calls findViewById
    // on it to reach the header views.
    target.mCoordinatorTabLayout = Utils.findRequiredViewAsType(source, R.id.coordinatortablayout, "field 'mCoordinatorTabLayout'", CoordinatorTabLayout.class);
    target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
    target.mShopListRefresh = Utils.findRequiredViewAsType(source, R.id.shop_list_refresh, "field 'mShopListRefresh'", SwipeRefreshLayout.class);
    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", ImageView.class);
    target.mb = Utils.findRequiredViewAsType(source, R.id.mb, "field 'mb'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyDetailDelegate target = this.target;
    // Repeating unbind throws here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCoordinatorTabLayout = null;
    target.mRvItems = null;
    target.mShopListRefresh = null;
    target.imageview = null;
    target.mb = null;
  }
}
