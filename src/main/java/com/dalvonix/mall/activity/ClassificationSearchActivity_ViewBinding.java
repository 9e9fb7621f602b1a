/*
 * Connects the R.id.next view in ClassificationSearchActivity to its close method, with clicks
 * going through a DebouncingOnClickListener. The one-argument constructor uses the window's decor
 * view as the root to search, and unbind removes the listener and drops the references.
 */
package com.dalvonix.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvonix.mall.R;

public class ClassificationSearchActivity_ViewBinding implements Unbinder {
  private ClassificationSearchActivity target;

  private View closeView;

  @UiThread
  public ClassificationSearchActivity_ViewBinding(ClassificationSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassificationSearchActivity_ViewBinding(final ClassificationSearchActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the view is absent; the description string is used in that error
    // message.
    view = Utils.findRequiredView(source, R.id.next, "method 'close'");
    closeView = view;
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
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
