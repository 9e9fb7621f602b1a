// Generated code from Butter Knife. Do not modify!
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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds twelve views of a card order detail layout to an EcardOrderDetailActivityViewDelegate: the
 * order state and tips, the card picture and name, price, quantity, type and time labels, the
 * product list, the total, the order number and a send label. unbind clears them.
 */
public class EcardOrderDetailActivityViewDelegate_ViewBinding implements Unbinder {
  private EcardOrderDetailActivityViewDelegate target;

  @UiThread
  public EcardOrderDetailActivityViewDelegate_ViewBinding(EcardOrderDetailActivityViewDelegate target,
      View source) {
    // Kept only so unbind can reach the delegate and detect a repeat call.
    this.target = target;

    // Every lookup is required. A layout missing any of the twelve ids, or holding another view
    // class at one of them, makes this constructor throw, naming the quoted field.
    target.tv_order_state = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tv_order_state'", TextView.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    target.card_pic = Utils.findRequiredViewAsType(source, R.id.card_pic, "field 'card_pic'", ImageView.class);
    target.card_name = Utils.findRequiredViewAsType(source, R.id.card_name, "field 'card_name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // The product list is the only RecyclerView here, under id product_list.
    target.product_list = Utils.findRequiredViewAsType(source, R.id.product_list, "field 'product_list'", RecyclerView.class);
    target.allprice = Utils.findRequiredViewAsType(source, R.id.allprice, "field 'allprice'", TextView.class);
    target.order_no = Utils.findRequiredViewAsType(source, R.id.order_no, "field 'order_no'", TextView.class);
    target.send = Utils.findRequiredViewAsType(source, R.id.send, "field 'send'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EcardOrderDetailActivityViewDelegate target = this.target;
    // Guards against a second unbind: target is null once the first call has run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twelve fields end up null; delegate code that reads them must not run after unbind.
    target.tv_order_state = null;
    target.tips = null;
    target.card_pic = null;
    target.card_name = null;
    target.price = null;
    target.num = null;
    target.type = null;
    target.time = null;
    target.product_list = null;
    target.allprice = null;
    target.order_no = null;
    target.send = null;
  }
}
