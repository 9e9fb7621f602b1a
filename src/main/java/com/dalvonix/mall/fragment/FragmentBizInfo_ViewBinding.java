/*
 * Connects two views in a FragmentBizInfo's layout to its handlers: R.id.btn_commit to
 * beginShopping and R.id.arrival_btn to arrival_btn. The constructor needs both views to be
 * present in source. unbind clears the target and both listeners, and throws if called a second
 * time.
 */
package com.dalvonix.mall.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvonix.mall.R;

public class FragmentBizInfo_ViewBinding implements Unbinder {
  private FragmentBizInfo target;

  private View view2131230832;

  private View view2131230797;

  @UiThread
  public FragmentBizInfo_ViewBinding(final FragmentBizInfo target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'beginShopping'");
    view2131230832 = view;
    // A click that arrives before the previous one has been handled is ignored, so one double tap
    // starts shopping only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.beginShopping();
      }
    });
    view = Utils.findRequiredView(source, R.id.arrival_btn, "method 'arrival_btn'");
    view2131230797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.arrival_btn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Dropping each listener and view reference here lets the fragment and its views be released
    // after unbind.
    view2131230832.setOnClickListener(null);
    view2131230832 = null;
    view2131230797.setOnClickListener(null);
    view2131230797 = null;
  }
}
