/*
 * Connects IndexFragmentViewDelegate to its inflated root layout through ButterKnife. The
 * constructor looks up the seven annotated views by id in source and stores them in the delegate's
 * fields, and unbind clears them again. Header widgets are not covered here, since the delegate
 * finds those itself.
 */
package com.dalvonix.mall.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvonix.mall.R;

public class IndexFragmentViewDelegate_ViewBinding implements Unbinder {
  private IndexFragmentViewDelegate target;

  @UiThread
  public IndexFragmentViewDelegate_ViewBinding(IndexFragmentViewDelegate target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view has another type. A layout missing any of these ids therefore cannot be bound.
    target.shopListRv = Utils.findRequiredViewAsType(source, R.id.shop_list_rv, "field 'shopListRv'", RecyclerView.class);
    target.mShopListRefresh = Utils.findRequiredViewAsType(source, R.id.shop_list_refresh, "field 'mShopListRefresh'", SwipeRefreshLayout.class);
    target.locationText = Utils.findRequiredViewAsType(source, R.id.tv_place_name_top, "field 'locationText'", TextView.class);
    target.move = Utils.findRequiredViewAsType(source, R.id.move, "field 'move'", ImageView.class);
    target.addressLl = Utils.findRequiredViewAsType(source, R.id.address_ll, "field 'addressLl'", LinearLayout.class);
    target.indexFl = Utils.findRequiredViewAsType(source, R.id.index_fl, "field 'indexFl'", FrameLayout.class);
    target.searchF = Utils.findRequiredViewAsType(source, R.id.fl_search, "field 'searchF'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexFragmentViewDelegate target = this.target;
    // A second unbind throws. Clearing target first, then each field, drops the delegate's
    // references to the old views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopListRv = null;
    target.mShopListRefresh = null;
    target.locationText = null;
    target.move = null;
    target.addressLl = null;
    target.indexFl = null;
    target.searchF = null;
  }
}
