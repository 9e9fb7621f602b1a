/*
 * Connects BookingDetailActivityViewDelegate to its layout: the constructor finds ten views by id
 * in source and assigns them to the delegate's fields, and unbind sets the same ten fields back to
 * null. The constructor needs the UI thread and a view tree with every id; unbind may run only
 * once.
 */
package com.dalvonix.mall.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvonix.mall.R;

public class BookingDetailActivityViewDelegate_ViewBinding implements Unbinder {
  private BookingDetailActivityViewDelegate target;

  @UiThread
  public BookingDetailActivityViewDelegate_ViewBinding(BookingDetailActivityViewDelegate target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent or the view has the wrong
    // type. A layout missing any of these ten ids therefore fails here, before any getter is used.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.booking_info = Utils.findRequiredViewAsType(source, R.id.booking_info, "field 'booking_info'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.shopIv = Utils.findRequiredViewAsType(source, R.id.shop_iv, "field 'shopIv'", ImageView.class);
    target.orderState = Utils.findRequiredViewAsType(source, R.id.order_state, "field 'orderState'", TextView.class);
    target.orderStateRl = Utils.findRequiredViewAsType(source, R.id.order_state_rl, "field 'orderStateRl'", RelativeLayout.class);
    target.tipTv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'tipTv'", TextView.class);
    // The buy_now view is stored in call_wine.
    target.call_wine = Utils.findRequiredViewAsType(source, R.id.buy_now, "field 'call_wine'", TextView.class);
    target.cancel_button = Utils.findRequiredViewAsType(source, R.id.cancel_button, "field 'cancel_button'", TextView.class);
    target.orderId = Utils.findRequiredViewAsType(source, R.id.order_id_tv, "field 'orderId'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookingDetailActivityViewDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.name = null;
    target.booking_info = null;
    target.phone = null;
    target.shopIv = null;
    target.orderState = null;
    target.orderStateRl = null;
    target.tipTv = null;
    target.call_wine = null;
    target.cancel_button = null;
    target.orderId = null;
  }
}
