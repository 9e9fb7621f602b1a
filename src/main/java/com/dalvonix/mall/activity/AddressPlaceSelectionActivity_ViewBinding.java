/*
 * Hooks the locate button to traceMyLocation and the city label to onSelectCity with debouncing
 * listeners, and unbind later detaches both.
 */
package com.dalvonix.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvonix.mall.R;

public class AddressPlaceSelectionActivity_ViewBinding implements Unbinder {
  private AddressPlaceSelectionActivity target;

  private View view2131230846;

  private View view2131231761;

  @UiThread
  public AddressPlaceSelectionActivity_ViewBinding(AddressPlaceSelectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressPlaceSelectionActivity_ViewBinding(final AddressPlaceSelectionActivity target,
      View source) {
    this.target = target;

    View view;
    // Both views are required, so a layout missing either id makes binding fail with a message
    // naming the method.
    view = Utils.findRequiredView(source, R.id.btn_trace_my_location, "method 'traceMyLocation'");
    view2131230846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.traceMyLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city, "method 'onSelectCity'");
    view2131231761 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectCity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressPlaceSelectionActivity target = this.target;
    // A second unbind call finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // Both listeners are removed so neither view keeps the activity reachable after unbinding.
    view2131230846.setOnClickListener(null);
    view2131230846 = null;
    view2131231761.setOnClickListener(null);
    view2131231761 = null;
  }
}
