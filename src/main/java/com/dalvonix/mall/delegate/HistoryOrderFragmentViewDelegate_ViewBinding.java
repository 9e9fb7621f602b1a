/*
 * Attaches the three annotated views of HistoryOrderFragmentViewDelegate from an inflated root
 * view and later clears them. It has to be constructed after the layout exists, and unbind may be
 * called only once.
 */
package com.dalvonix.mall.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvonix.mall.R;

public class HistoryOrderFragmentViewDelegate_ViewBinding implements Unbinder {
  private HistoryOrderFragmentViewDelegate target;

  @UiThread
  public HistoryOrderFragmentViewDelegate_ViewBinding(HistoryOrderFragmentViewDelegate target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the found view has another type.
    target.mRvOrders = Utils.findRequiredViewAsType(source, R.id.rv_orders, "field 'mRvOrders'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.orderFl = Utils.findRequiredViewAsType(source, R.id.order_fl, "field 'orderFl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryOrderFragmentViewDelegate target = this.target;
    // A second unbind fails here, because the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvOrders = null;
    target.mSwipeRefreshLayout = null;
    target.orderFl = null;
  }
}
