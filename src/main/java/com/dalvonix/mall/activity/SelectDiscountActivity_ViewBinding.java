/*
 * Connects the cancel_coupon view of a SelectDiscountActivity to its CancelCoupon method through a
 * debouncing click listener, and keeps that view so unbind can detach the listener. The
 * one-argument constructor searches the window's decor view. unbind works once; a second call
 * throws IllegalStateException.
 */
package com.dalvonix.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvonix.mall.R;

public class SelectDiscountActivity_ViewBinding implements Unbinder {
  private SelectDiscountActivity target;

  private View view2131230858;

  @UiThread
  public SelectDiscountActivity_ViewBinding(SelectDiscountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectDiscountActivity_ViewBinding(final SelectDiscountActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cancel_coupon, "method 'CancelCoupon'");
    view2131230858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.CancelCoupon();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131230858.setOnClickListener(null);
    view2131230858 = null;
  }
}
