/*
 * Connects nine clickable views in BusinessDetailActivity's layout to its handler methods, and
 * disconnects them again. The constructor finds each view under the given root, keeps it in a
 * field and sets a debouncing click listener that calls the activity. unbind may run only once; it
 * releases the activity and all nine views. Two views, the shopping view and the cart icon, both
 * call showShoppingCart with the tapped view.
 */
package com.dalvonix.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvonix.mall.R;

public class BusinessDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose methods the listeners call. It is null after unbind, which is how a second
   * unbind is detected.
   */
  private BusinessDetailActivity target;

  /**
   * Each view field is kept only so that unbind can remove its listener and drop the reference.
   */
  private View view2131230806;

  private View view2131230771;

  private View view2131231056;

  private View view2131230799;

  private View view2131231058;

  private View view2131231611;

  private View view2131231185;

  private View view2131230832;

  private View view2131231166;

  @UiThread
  public BusinessDetailActivity_ViewBinding(BusinessDetailActivity target) {
    // With no explicit root, the window's decor view is searched, so any view in the activity's
    // window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessDetailActivity_ViewBinding(final BusinessDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing under source, and names the handler in its
    // message. A layout lacking any of these views therefore fails at bind time rather than on
    // click.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'goBack'");
    view2131230806 = view;
    // DebouncingOnClickListener drops clicks that arrive before its shared re-enable runs, so a
    // rapid double tap calls goBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_coupon, "method 'goToSelectDiscont'");
    view2131230771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToSelectDiscont();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_search, "method 'storeSearch'");
    view2131231056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.storeSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.arrow_download_button, "method 'ToBottom'");
    view2131230799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ToBottom();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_store, "method 'hideStoreList'");
    view2131231058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideStoreList();
      }
    });
    // The shopping view and the cart icon share one handler; p0 tells it which of the two was
    // tapped.
    view = Utils.findRequiredView(source, R.id.shopping_view, "method 'showShoppingCart'");
    view2131231611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showShoppingCart(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shopping_cart, "method 'showShoppingCart'");
    view2131231185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showShoppingCart(p0);
      }
    });
    // Checkout button, debounced like the rest so a double tap checks out once.
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'checkOut'");
    view2131230832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkOut();
      }
    });
    // Clear-cart button, routed to clearShoppingCart.
    view = Utils.findRequiredView(source, R.id.iv_clear, "method 'clearShoppingCart'");
    view2131231166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearShoppingCart();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are removed first so the views can no longer call into the released activity, then
    // each field is nulled so the binding holds no views.
    view2131230806.setOnClickListener(null);
    view2131230806 = null;
    view2131230771.setOnClickListener(null);
    view2131230771 = null;
    view2131231056.setOnClickListener(null);
    view2131231056 = null;
    view2131230799.setOnClickListener(null);
    view2131230799 = null;
    view2131231058.setOnClickListener(null);
    view2131231058 = null;
    view2131231611.setOnClickListener(null);
    view2131231611 = null;
    view2131231185.setOnClickListener(null);
    view2131231185 = null;
    view2131230832.setOnClickListener(null);
    view2131230832 = null;
    view2131231166.setOnClickListener(null);
    view2131231166 = null;
  }
}
