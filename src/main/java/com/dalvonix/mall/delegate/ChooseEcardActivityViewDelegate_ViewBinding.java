// Generated code from Butter Knife. Do not modify!
package com.dalvonix.mall.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dalvonix.mall.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds six views of a card-choosing layout to a ChooseEcardActivityViewDelegate: the
 * DiscreteScrollView picker, an image, the product list, a quantity input and two labels. unbind
 * clears them.
 */
public class ChooseEcardActivityViewDelegate_ViewBinding implements Unbinder {
  private ChooseEcardActivityViewDelegate target;

  @UiThread
  public ChooseEcardActivityViewDelegate_ViewBinding(ChooseEcardActivityViewDelegate target,
      View source) {
    this.target = target;

    // The picker must be the third-party DiscreteScrollView class at id picker, or binding throws.
    target.picker = Utils.findRequiredViewAsType(source, R.id.picker, "field 'picker'", DiscreteScrollView.class);
    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", ImageView.class);
    // The field list is filled from the view with id product_list; the field name and the id
    // differ.
    target.list = Utils.findRequiredViewAsType(source, R.id.product_list, "field 'list'", RecyclerView.class);
    // cart_num is looked up as an EditText, while cart_number is a plain TextView.
    target.cart_num = Utils.findRequiredViewAsType(source, R.id.cart_num, "field 'cart_num'", EditText.class);
    target.cart_number = Utils.findRequiredViewAsType(source, R.id.cart_number, "field 'cart_number'", TextView.class);
    target.total_price = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'total_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseEcardActivityViewDelegate target = this.target;
    // Throws if unbind already ran, because target is then null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All six fields end up null, so the delegate must not use them after this call.
    target.picker = null;
    target.imageview = null;
    target.list = null;
    target.cart_num = null;
    target.cart_number = null;
    target.total_price = null;
  }
}
