/*
 * Butter Knife binding that sends debounced clicks on cancel_coupon to CancelCoupon; unbind
 * detaches the listener and throws if the binding was already cleared.
 */
package com.dalvonix.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvonix.mall.R;

public class SelectCouponActivity_ViewBinding implements Unbinder {
  private SelectCouponActivity target;

  private View view7f08007a;

  @UiThread
  public SelectCouponActivity_ViewBinding(SelectCouponActivity target) {
    // Binds against the activity's window decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCouponActivity_ViewBinding(final SelectCouponActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if cancel_coupon is missing, naming the bound method in the message.
    view = Utils.findRequiredView(source, R.id.cancel_coupon, "method 'CancelCoupon'");
    view7f08007a = view;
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
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f08007a.setOnClickListener(null);
    view7f08007a = null;
  }
}
