/*
 * Binds the search area in a ClassificationFragment's view to its goToSearch method and removes
 * that binding on unbind. The constructor needs a source view that contains R.id.fl_search. unbind
 * may run only once, because a second call finds target cleared and throws.
 */
package com.dalvonix.mall.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvonix.mall.R;

public class ClassificationFragment_ViewBinding implements Unbinder {
  private ClassificationFragment target;

  private View view2131231056;

  @UiThread
  public ClassificationFragment_ViewBinding(final ClassificationFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fl_search, "method 'goToSearch'");
    view2131231056 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // one double tap opens search once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToSearch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener drops the fragment reference that the anonymous listener holds.
    view2131231056.setOnClickListener(null);
    view2131231056 = null;
  }
}
