/*
 * Connects ItemDetailActivity's three click handlers to their views. The constructor looks up each
 * required view, keeps it in a field and attaches a DebouncingOnClickListener that calls the
 * matching method. unbind clears the target and detaches every listener, and may run only once.
 */
package com.dalvonix.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvonix.mall.R;

public class ItemDetailActivity_ViewBinding implements Unbinder {
  private ItemDetailActivity target;

  private View view2131231185;

  private View view2131231082;

  private View view2131231605;

  @UiThread
  public ItemDetailActivity_ViewBinding(ItemDetailActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ItemDetailActivity_ViewBinding(final ItemDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent; the text names the bound method for that error
    // message.
    view = Utils.findRequiredView(source, R.id.iv_shopping_cart, "method 'onShoppingCartClicked'");
    view2131231185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShoppingCartClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.goBack, "method 'goBack'");
    view2131231082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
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
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131231185.setOnClickListener(null);
    view2131231185 = null;
    view2131231082.setOnClickListener(null);
    view2131231082 = null;
    view2131231605.setOnClickListener(null);
    view2131231605 = null;
  }
}
