/*
 * Butter Knife binding that routes five clicks on the product search screen: btn_commit to
 * checkOut, both shopping_view and iv_shopping_cart to showShoppingCart, clear_search to
 * clearEditText and next to close. Each listener is debounced, so quick repeat taps are dropped.
 * unbind removes every listener, nulls every reference and throws if called twice.
 */
package com.dalvonix.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvonix.mall.R;

public class SearchProductForBusinessActivity_ViewBinding implements Unbinder {
  private SearchProductForBusinessActivity target;

  private View view7f080098;

  private View view7f0800f9;

  private View view7f0800e4;

  private View view7f0800a8;

  private View view7f080121;

  @UiThread
  public SearchProductForBusinessActivity_ViewBinding(SearchProductForBusinessActivity target) {
    // Looks views up in the activity's window decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchProductForBusinessActivity_ViewBinding(final SearchProductForBusinessActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, naming the bound method in the
    // error.
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'checkOut'");
    view7f080098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkOut();
      }
    });
    // Two different views share showShoppingCart; each passes the clicked view p0 as its argument.
    view = Utils.findRequiredView(source, R.id.shopping_view, "method 'showShoppingCart'");
    view7f0800f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showShoppingCart(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shopping_cart, "method 'showShoppingCart'");
    view7f0800e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showShoppingCart(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_search, "method 'clearEditText'");
    view7f0800a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearEditText();
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "method 'close'");
    view7f080121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, since target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is detached before its field is nulled, so the views keep no link back to the
    // activity.
    view7f080098.setOnClickListener(null);
    view7f080098 = null;
    view7f0800f9.setOnClickListener(null);
    view7f0800f9 = null;
    view7f0800e4.setOnClickListener(null);
    view7f0800e4 = null;
    view7f0800a8.setOnClickListener(null);
    view7f0800a8 = null;
    view7f080121.setOnClickListener(null);
    view7f080121 = null;
  }
}
