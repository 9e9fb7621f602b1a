/*
 * Connects RecruitBizActivity's R.id.btn_commit view to commit(). The constructor looks the view
 * up under a root view, which is the window's decor view by default, and attaches a debounced
 * click listener. unbind() detaches the listener and drops both references.
 */
package com.dalvonix.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvonix.mall.R;

public class RecruitBizActivity_ViewBinding implements Unbinder {
  private RecruitBizActivity target;

  private View view2131230832;

  @UiThread
  public RecruitBizActivity_ViewBinding(RecruitBizActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecruitBizActivity_ViewBinding(final RecruitBizActivity target, View source) {
    this.target = target;

    View view;
    // This throws if btn_commit is not under source, so binding fails early rather than on the
    // first click.
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'commit'");
    view2131230832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131230832.setOnClickListener(null);
    view2131230832 = null;
  }
}
