/*
 * Connects four views of ExchangeByEcardAcivity to its click handlers and removes those
 * connections on unbind. The constructor looks up each required view by id, keeps a reference to
 * it, and attaches a DebouncingOnClickListener that calls the matching method (setRemark,
 * goToAddressSelectionActivity, confirmOrder or callStore). unbind clears the target and every
 * listener, and it can be called only once.
 */
package com.dalvonix.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvonix.mall.R;

public class ExchangeByEcardAcivity_ViewBinding implements Unbinder {
  private ExchangeByEcardAcivity target;

  private View view2131231512;

  private View view2131230778;

  private View view2131230913;

  private View view2131230852;

  @UiThread
  public ExchangeByEcardAcivity_ViewBinding(ExchangeByEcardAcivity target) {
    // Uses the window's decor view as the root in which the ids are searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeByEcardAcivity_ViewBinding(final ExchangeByEcardAcivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from source; the description string names the
    // handler method for that error message.
    view = Utils.findRequiredView(source, R.id.remark, "method 'setRemark'");
    view2131231512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemark();
      }
    });
    view = Utils.findRequiredView(source, R.id.address_rl, "method 'goToAddressSelectionActivity'");
    view2131230778 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToAddressSelectionActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_button, "method 'confirmOrder'");
    view2131230913 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.call, "method 'callStore'");
    view2131230852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callStore();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops their captured references to the activity.
    view2131231512.setOnClickListener(null);
    view2131231512 = null;
    view2131230778.setOnClickListener(null);
    view2131230778 = null;
    view2131230913.setOnClickListener(null);
    view2131230913 = null;
    view2131230852.setOnClickListener(null);
    view2131230852 = null;
  }
}
