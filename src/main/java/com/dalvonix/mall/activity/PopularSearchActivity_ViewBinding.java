/*
 * Connects PopularSearchActivity's R.id.next view to its close() method. The constructor finds the
 * view under a root view, which is the window's decor view by default. It then attaches a
 * debounced click listener and keeps the view so unbind() can detach it. unbind() may run only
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

public class PopularSearchActivity_ViewBinding implements Unbinder {
  private PopularSearchActivity target;

  private View view2131231388;

  @UiThread
  public PopularSearchActivity_ViewBinding(PopularSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PopularSearchActivity_ViewBinding(final PopularSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if R.id.next is not under source, so a wrong layout fails at bind
    // time rather than on the first click.
    view = Utils.findRequiredView(source, R.id.next, "method 'close'");
    view2131231388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listener lets go of the anonymous listener, and through it the activity.
    view2131231388.setOnClickListener(null);
    view2131231388 = null;
  }
}
