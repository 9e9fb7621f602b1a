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
import com.dalvonix.mall.view.LabelTextView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds eleven views of an exchange order layout to an ExchangeByEcardAcivityViewDelegate: the
 * product list, the product total, the price, quantity, time, address, remark and payment labels,
 * the card picture and name, and the total price. unbind clears them.
 */
public class ExchangeByEcardAcivityViewDelegate_ViewBinding implements Unbinder {
  private ExchangeByEcardAcivityViewDelegate target;

  @UiThread
  public ExchangeByEcardAcivityViewDelegate_ViewBinding(ExchangeByEcardAcivityViewDelegate target,
      View source) {
    // Kept so unbind can clear the delegate's fields; it is set to null there.
    this.target = target;

    // Each lookup is required and typed. A missing id, or another view class at that id, throws
    // and names the quoted field.
    target.product_list = Utils.findRequiredViewAsType(source, R.id.product_list, "field 'product_list'", RecyclerView.class);
    // product_total must be the custom LabelTextView, not a plain TextView.
    target.product_total = Utils.findRequiredViewAsType(source, R.id.product_total, "field 'product_total'", LabelTextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.pay_way = Utils.findRequiredViewAsType(source, R.id.pay_way, "field 'pay_way'", TextView.class);
    target.card_pic = Utils.findRequiredViewAsType(source, R.id.card_pic, "field 'card_pic'", ImageView.class);
    target.card_name = Utils.findRequiredViewAsType(source, R.id.card_name, "field 'card_name'", TextView.class);
    target.total_price = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'total_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeByEcardAcivityViewDelegate target = this.target;
    // A second unbind throws, because the first already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these eleven assignments the delegate holds no views, so its code must not use them.
    target.product_list = null;
    target.product_total = null;
    target.price = null;
    target.num = null;
    target.time = null;
    target.address = null;
    target.remark = null;
    target.pay_way = null;
    target.card_pic = null;
    target.card_name = null;
    target.total_price = null;
  }
}
