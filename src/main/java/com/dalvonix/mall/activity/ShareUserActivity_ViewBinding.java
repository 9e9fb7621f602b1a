/*
 * Ties ShareUserActivity's share button to its share() method and can undo that link. The
 * one-argument constructor searches the window's decor view, and findRequiredView fails when
 * share_button is absent. Clicks pass through DebouncingOnClickListener before reaching share().
 */
package com.dalvonix.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvonix.mall.R;

public class ShareUserActivity_ViewBinding implements Unbinder {
  private ShareUserActivity target;

  private View view2131231604;

  @UiThread
  public ShareUserActivity_ViewBinding(ShareUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareUserActivity_ViewBinding(final ShareUserActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.share_button, "method 'share'");
    view2131231604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Dropping the listener stops clicks from reaching an activity that has been unbound.
    view2131231604.setOnClickListener(null);
    view2131231604 = null;
  }
}
