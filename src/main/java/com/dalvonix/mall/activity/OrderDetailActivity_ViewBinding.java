/*
 * Connects five order-detail buttons to their click handlers on the activity and removes them
 * again. The constructor looks up each required view in source, which is the activity's decor view
 * by default. It keeps the view in a field and attaches a debouncing listener that calls the
 * matching method on target. unbind may run once: it detaches every listener and drops the
 * references, and a second call finds target null and throws IllegalStateException.
 */
package com.dalvonix.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvonix.mall.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  /**
   * One field per bound view, kept only so unbind can clear that view's listener.
   */
  private View view2131231757;

  private View view2131231895;

  private View view2131231873;

  private View view2131231796;

  private View view2131231828;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source; the text names the bound method
    // for that error message.
    view = Utils.findRequiredView(source, R.id.tv_cancel_order, "method 'cancelOrder'");
    view2131231757 = view;
    // Butter Knife's debouncing listener drops a click that comes in before the previous one has
    // been handled, so a double tap does not fire twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelOrder();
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
    view = Utils.findRequiredView(source, R.id.tv_go_pay, "method 'continueToPay'");
    view2131231796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueToPay();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_onemore_order, "method 'createOneMoreOder'");
    view2131231828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createOneMoreOder();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before the listeners are detached, so this instance cannot be unbound a
    // second time.
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131231757.setOnClickListener(null);
    view2131231757 = null;
    view2131231895.setOnClickListener(null);
    view2131231895 = null;
    view2131231873.setOnClickListener(null);
    view2131231873 = null;
    view2131231796.setOnClickListener(null);
    view2131231796 = null;
    view2131231828.setOnClickListener(null);
    view2131231828 = null;
  }
}
