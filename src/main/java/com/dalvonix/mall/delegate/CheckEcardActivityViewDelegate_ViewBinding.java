/*
 * Binds the eleven views that CheckEcardActivityViewDelegate declares with @BindView. The
 * constructor looks up each id under source and assigns the view to the delegate's public field,
 * and unbind nulls every one of them. No listeners are attached, so unbinding only clears fields,
 * and it may happen once.
 */
package com.dalvonix.mall.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvonix.mall.R;
import com.dalvonix.mall.view.LabelTextView;

public class CheckEcardActivityViewDelegate_ViewBinding implements Unbinder {
  /**
   * This reference is held only until unbind, and its null state marks the binding as cleared.
   */
  private CheckEcardActivityViewDelegate target;

  @UiThread
  public CheckEcardActivityViewDelegate_ViewBinding(CheckEcardActivityViewDelegate target,
      View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming its field if the id is missing under
    // source or the view has a different class. For example, product_total must really be a
    // LabelTextView.
    target.product_list = Utils.findRequiredViewAsType(source, R.id.product_list, "field 'product_list'", RecyclerView.class);
    target.card_name = Utils.findRequiredViewAsType(source, R.id.card_name, "field 'card_name'", TextView.class);
    target.card_pic = Utils.findRequiredViewAsType(source, R.id.card_pic, "field 'card_pic'", ImageView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.coupon_tips = Utils.findRequiredViewAsType(source, R.id.coupon_tips, "field 'coupon_tips'", TextView.class);
    target.product_total = Utils.findRequiredViewAsType(source, R.id.product_total, "field 'product_total'", LabelTextView.class);
    target.red_packet = Utils.findRequiredViewAsType(source, R.id.red_packet, "field 'red_packet'", TextView.class);
    target.total_price_order = Utils.findRequiredViewAsType(source, R.id.total_price_order, "field 'total_price_order'", TextView.class);
    target.total_price = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'total_price'", TextView.class);
    target.pay_way = Utils.findRequiredViewAsType(source, R.id.pay_way, "field 'pay_way'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckEcardActivityViewDelegate target = this.target;
    // A second unbind throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first, and the local copy is still used below to null the delegate's
    // views.
    this.target = null;

    // After unbind, the delegate's getters and setInfo would find these views null, so they must
    // not run afterwards.
    target.product_list = null;
    target.card_name = null;
    target.card_pic = null;
    target.price = null;
    target.num = null;
    target.coupon_tips = null;
    target.product_total = null;
    target.red_packet = null;
    target.total_price_order = null;
    target.total_price = null;
    target.pay_way = null;
  }
}
