/*
 * Connects RedPacketDetailActivity's R.id.rule_tv to jumpRule() and R.id.back_iv to back() through
 * debounced click listeners. Both views are found under a root that defaults to the window's decor
 * view. Each view is kept in its own field so unbind() can clear its listener, and unbind() may
 * run only once.
 */
package com.dalvonix.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvonix.mall.R;

public class RedPacketDetailActivity_ViewBinding implements Unbinder {
  private RedPacketDetailActivity target;

  private View view2131231539;

  private View view2131230806;

  @UiThread
  public RedPacketDetailActivity_ViewBinding(RedPacketDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedPacketDetailActivity_ViewBinding(final RedPacketDetailActivity target, View source) {
    this.target = target;

    View view;
    // Either lookup throws if its view is missing from source, so binding stops before any
    // listener is left half attached.
    view = Utils.findRequiredView(source, R.id.rule_tv, "method 'jumpRule'");
    view2131231539 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpRule();
      }
    });
    // The local view is reused here, and the field above still holds the rule_tv view.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'back'");
    view2131230806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Throws on a second call, since target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131231539.setOnClickListener(null);
    view2131231539 = null;
    view2131230806.setOnClickListener(null);
    view2131230806 = null;
  }
}
