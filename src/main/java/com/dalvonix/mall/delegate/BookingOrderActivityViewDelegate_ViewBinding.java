/*
 * Looks up the two views that BookingOrderActivityViewDelegate needs inside a given root view,
 * stores them on the delegate, and clears them again when unbind runs.
 */
package com.dalvonix.mall.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvonix.mall.R;

public class BookingOrderActivityViewDelegate_ViewBinding implements Unbinder {
  private BookingOrderActivityViewDelegate target;

  @UiThread
  public BookingOrderActivityViewDelegate_ViewBinding(BookingOrderActivityViewDelegate target,
      View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field if the id is absent
    // under source or the view has another class.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.bookingRv = Utils.findRequiredViewAsType(source, R.id.booking_rv, "field 'bookingRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookingOrderActivityViewDelegate target = this.target;
    // A second unbind fails loudly, because the target was already dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.bookingRv = null;
  }
}
