// Generated code from Butter Knife. Do not modify!
package com.dalvonix.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dalvonix.mall.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects four clickable views of SelectDeliveryAddressAndTimeActivity to its commit, pickTime,
 * onSearch and showPoiResult methods, and disconnects them in unbind.
 */
public class SelectDeliveryAddressAndTimeActivity_ViewBinding implements Unbinder {
  private SelectDeliveryAddressAndTimeActivity target;

  private View view2131296846;

  private View view2131296847;

  private View view2131296848;

  private View view2131296849;

  @UiThread
  public SelectDeliveryAddressAndTimeActivity_ViewBinding(SelectDeliveryAddressAndTimeActivity target) {
    // With no root view given, the views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectDeliveryAddressAndTimeActivity_ViewBinding(final SelectDeliveryAddressAndTimeActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the layout lacks the id, and the string names the method in that
    // failure message; each view is kept in a field so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.commit_position, "method 'commit'");
    view2131296846 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shipping_time, "method 'pickTime'");
    view2131296847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_search_bar, "method 'onSearch'");
    view2131296848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_area, "method 'showPoiResult'");
    view2131296849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPoiResult();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws instead of doing nothing; target is cleared so the binding no longer
    // holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // Each listener captured the activity, so removing the listeners drops those references as
    // well.
    view2131296846.setOnClickListener(null);
    view2131296846 = null;
    view2131296847.setOnClickListener(null);
    view2131296847 = null;
    view2131296848.setOnClickListener(null);
    view2131296848 = null;
    view2131296849.setOnClickListener(null);
    view2131296849 = null;
  }
}
