/*
 * Binds the choose view of ChooseSelfAddressActivity to jumpToMap through a debouncing click
 * listener, and keeps the view so that unbind can clear its listener.
 */
package com.dalvonix.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvonix.mall.R;

public class ChooseSelfAddressActivity_ViewBinding implements Unbinder {
  private ChooseSelfAddressActivity target;

  private View view2131230884;

  @UiThread
  public ChooseSelfAddressActivity_ViewBinding(ChooseSelfAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseSelfAddressActivity_ViewBinding(final ChooseSelfAddressActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.choose, "method 'jumpToMap'");
    view2131230884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToMap();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbinding twice throws; the target is cleared first, then the listener and the view
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131230884.setOnClickListener(null);
    view2131230884 = null;
  }
}
