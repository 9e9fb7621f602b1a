/*
 * Looks up six views in the detail layout and links each one to a click method on the activity:
 * back, calling the store, sharing, checkout, and two views that both open the shopping cart.
 * unbind clears every listener and reference in the same order. Each view must be in the layout,
 * or findRequiredView throws when the binding is built.
 */
package com.dalvonix.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvonix.mall.R;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  private GoodsDetailActivity target;

  private View view2131231164;

  private View view2131230853;

  private View view2131231605;

  private View view2131230832;

  private View view2131231185;

  private View view2131231611;

  @UiThread
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup overwrites the local view, so each view is also kept in its own field, which
    // unbind needs later.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'goBack'");
    view2131231164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.call_store, "method 'CallStore'");
    view2131230853 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.CallStore();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_iv, "method 'shaer'");
    view2131231605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shaer();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'checkOut'");
    view2131230832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkOut();
      }
    });
    // The cart icon and the cart view both call showShoppingCart and pass in the tapped view, so
    // one method serves both.
    view = Utils.findRequiredView(source, R.id.iv_shopping_cart, "method 'showShoppingCart'");
    view2131231185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showShoppingCart(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopping_view, "method 'showShoppingCart'");
    view2131231611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showShoppingCart(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind hits the exception above instead of
    // clearing the views again.
    this.target = null;

    view2131231164.setOnClickListener(null);
    view2131231164 = null;
    view2131230853.setOnClickListener(null);
    view2131230853 = null;
    view2131231605.setOnClickListener(null);
    view2131231605 = null;
    view2131230832.setOnClickListener(null);
    view2131230832 = null;
    view2131231185.setOnClickListener(null);
    view2131231185 = null;
    view2131231611.setOnClickListener(null);
    view2131231611 = null;
  }
}
