/*
 * Connects the order map screen's service and store-call views to MapActivity.service and telBiz
 * through debounced click listeners, and removes those listeners in unbind.
 */
package com.dalvonix.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvonix.mall.R;

public class MapActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a second unbind throw.
   */
  private MapActivity target;

  private View tvServiceView;

  private View tvTelBizView;

  @UiThread
  public MapActivity_ViewBinding(MapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapActivity_ViewBinding(final MapActivity target, View source) {
    this.target = target;

    View view;
    // Only listeners are bound and no activity field receives these views, so this class keeps
    // them itself for unbind to clear.
    view = Utils.findRequiredView(source, R.id.tv_service, "method 'service'");
    tvServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.service();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tel_biz, "method 'telBiz'");
    tvTelBizView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.telBiz();
      }
    });
  }

  /**
   * CallSuper requires subclasses that override this to call it; it may run only once.
   */
  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvServiceView.setOnClickListener(null);
    tvServiceView = null;
    tvTelBizView.setOnClickListener(null);
    tvTelBizView = null;
  }
}
