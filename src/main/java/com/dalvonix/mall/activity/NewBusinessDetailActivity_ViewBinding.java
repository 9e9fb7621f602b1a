/*
 * Connects nine of NewBusinessDetailActivity's clickable views to eight of its handler methods
 * through ButterKnife. The constructor finds each required view in the source view, stores it in
 * its own field and sets a DebouncingOnClickListener that calls the matching activity method.
 * unbind clears each listener and field in the same order. The shopping_view and iv_shopping_cart
 * views both route to showShoppingCart with the clicked view; every other view calls a method that
 * takes no argument.
 */
package com.dalvonix.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvonix.mall.R;

public class NewBusinessDetailActivity_ViewBinding implements Unbinder {
  private NewBusinessDetailActivity target;

  private View backIvView;
  private View addCouponView;
  private View flSearchView;
  private View storeDiscountLlView;
  private View flStoreView;
  private View shoppingViewView;
  private View ivShoppingCartView;
  private View btnCommitView;
  private View ivClearView;

  @UiThread
  public NewBusinessDetailActivity_ViewBinding(NewBusinessDetailActivity target) {
    // With no explicit source, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewBusinessDetailActivity_ViewBinding(final NewBusinessDetailActivity target,
      View source) {
    // Stored first; unbind later uses a null target to detect that bindings were already cleared.
    this.target = target;

    View view;
    // The description string names the bound method and is used in the failure message if the id
    // is absent from the layout.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'goBack'");
    backIvView = view;
    // The debouncing listener keeps quick repeated taps from calling goBack more than once at a
    // time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_coupon, "method 'goToSelectDiscont'");
    addCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToSelectDiscont();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_search, "method 'storeSearch'");
    flSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.storeSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.store_discount_ll, "method 'ToBottom'");
    storeDiscountLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ToBottom();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_store, "method 'hideStoreList'");
    flStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideStoreList();
      }
    });
    // Both cart views pass the clicked view itself, so showShoppingCart receives whichever of the
    // two was tapped.
    view = Utils.findRequiredView(source, R.id.shopping_view, "method 'showShoppingCart'");
    shoppingViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showShoppingCart(p0);
      }
    });
    // Kept in a separate field from shoppingViewView so unbind can detach each of the two cart
    // views on its own.
    view = Utils.findRequiredView(source, R.id.iv_shopping_cart, "method 'showShoppingCart'");
    ivShoppingCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showShoppingCart(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'checkOut'");
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkOut();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear, "method 'clearShoppingCart'");
    ivClearView = view;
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
    // target doubles as the bound flag: a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is set to null before its field is cleared, so the views stop calling into the
    // activity once unbinding is done.
    backIvView.setOnClickListener(null);
    backIvView = null;
    addCouponView.setOnClickListener(null);
    addCouponView = null;
    flSearchView.setOnClickListener(null);
    flSearchView = null;
    storeDiscountLlView.setOnClickListener(null);
    storeDiscountLlView = null;
    flStoreView.setOnClickListener(null);
    flStoreView = null;
    shoppingViewView.setOnClickListener(null);
    shoppingViewView = null;
    ivShoppingCartView.setOnClickListener(null);
    ivShoppingCartView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    ivClearView.setOnClickListener(null);
    ivClearView = null;
  }
}
