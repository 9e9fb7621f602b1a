/*
 * Wires MineFragment's click handlers: the constructor finds the nav_gift_card and setting views
 * in source and attaches debouncing listeners that call jumpToGift and goToSetting. It keeps both
 * views so that unbind can detach their listeners and drop every reference.
 */
package com.dalvonix.mall.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvonix.mall.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * Holds the nav_gift_card view so unbind can remove its listener.
   */
  private View view2131231374;

  private View view2131231602;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the layout lacks this id; the string names the bound method in
    // that error.
    view = Utils.findRequiredView(source, R.id.nav_gift_card, "method 'jumpToGift'");
    view2131231374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.jumpToGift();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting, "method 'goToSetting'");
    view2131231602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.goToSetting();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared on the first call, so a second unbind throws instead of touching views
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131231374.setOnClickListener(null);
    view2131231374 = null;
    view2131231602.setOnClickListener(null);
    view2131231602 = null;
  }
}
