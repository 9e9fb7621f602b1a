/*
 * Binds the gift card store delegate to its layout. The constructor finds the text view, three
 * lists and the image, and writes them into the delegate. unbind nulls them and throws on repeat.
 * If any of the five ids is missing from the layout, binding fails before the delegate can use its
 * getters.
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

public class GiftCardsActivityViewDelegate_ViewBinding implements Unbinder {
  private GiftCardsActivityViewDelegate target;

  @UiThread
  public GiftCardsActivityViewDelegate_ViewBinding(GiftCardsActivityViewDelegate target,
      View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is absent or the view's class does
    // not match.
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.platform_list = Utils.findRequiredViewAsType(source, R.id.platform_list, "field 'platform_list'", RecyclerView.class);
    target.store_list = Utils.findRequiredViewAsType(source, R.id.store_list, "field 'store_list'", RecyclerView.class);
    target.gift_theme_list = Utils.findRequiredViewAsType(source, R.id.gift_theme_list, "field 'gift_theme_list'", RecyclerView.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftCardsActivityViewDelegate target = this.target;
    // target doubles as a bound flag: null means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing all five fields drops the delegate's hold on the views once the screen's layout is
    // released.
    target.address = null;
    target.platform_list = null;
    target.store_list = null;
    target.gift_theme_list = null;
    target.pic = null;
  }
}
