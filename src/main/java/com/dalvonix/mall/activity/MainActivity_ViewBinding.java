/*
 * Connects the four tappable views of MainActivity to its handler methods. The constructor finds
 * each required view under a root, attaches a debouncing click listener that calls the matching
 * method, and stores the view. unbind() then clears those listeners, and it may be called only
 * once.
 */
package com.dalvonix.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvonix.mall.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * A null value marks the bindings as cleared, and unbind() checks it to reject a repeat call.
   */
  private MainActivity target;

  private View traceMyLocationView;

  private View commitView;

  private View checkOutView;

  private View shoppingCartView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches the whole window from its decor view, so the activity's layout must already be
    // inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing. The debouncing listener keeps a burst of taps from invoking the
    // handler more than once.
    view = Utils.findRequiredView(source, R.id.btn_trace_my_location, "method 'traceMyLocation'");
    traceMyLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.traceMyLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onCommit'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommit();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_check_out, "method 'onCheckOut'");
    checkOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCheckOut();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shopping_cart, "method 'onShoppingCartClicked'");
    shoppingCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShoppingCartClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind() runs once; a second call throws instead of dereferencing views that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    traceMyLocationView.setOnClickListener(null);
    traceMyLocationView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    checkOutView.setOnClickListener(null);
    checkOutView = null;
    shoppingCartView.setOnClickListener(null);
    // The stored view references are dropped after their listeners are cleared.
    shoppingCartView = null;
  }
}
