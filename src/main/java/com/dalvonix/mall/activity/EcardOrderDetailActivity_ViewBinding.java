/*
 * Connects `EcardOrderDetailActivity`'s four click handlers to views in its layout. The
 * constructor looks up each required view by id, stores it in a field and sets a debouncing click
 * listener that calls `copy`, `send`, `telBiz` or `service` on the target. `unbind` reverses this
 * by clearing each listener and reference, and it may run only once.
 */
package com.dalvonix.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvonix.mall.R;

public class EcardOrderDetailActivity_ViewBinding implements Unbinder {
  private EcardOrderDetailActivity target;

  private View view2131230936;

  private View view2131231599;

  private View view2131231895;

  private View view2131231873;

  @UiThread
  public EcardOrderDetailActivity_ViewBinding(EcardOrderDetailActivity target) {
    // Uses the window's decor view as the root, so each id is searched in the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EcardOrderDetailActivity_ViewBinding(final EcardOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not in the layout; the description string names the handler method for
    // that error message.
    view = Utils.findRequiredView(source, R.id.copy, "method 'copy'");
    view2131230936 = view;
    // A debouncing listener ignores a click that arrives right after another accepted click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copy();
      }
    });
    view = Utils.findRequiredView(source, R.id.send, "method 'send'");
    view2131231599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.send();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tel_biz, "method 'telBiz'");
    view2131231895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.telBiz();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service, "method 'service'");
    view2131231873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.service();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // `target` is nulled below, so a second call ends up here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops their captured reference to the target activity, and nulling
    // the fields releases the views.
    view2131230936.setOnClickListener(null);
    view2131230936 = null;
    view2131231599.setOnClickListener(null);
    view2131231599 = null;
    view2131231895.setOnClickListener(null);
    view2131231895 = null;
    view2131231873.setOnClickListener(null);
    view2131231873 = null;
  }
}
