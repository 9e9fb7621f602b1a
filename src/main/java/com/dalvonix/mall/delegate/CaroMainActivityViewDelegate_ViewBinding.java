/*
 * Binds the single navigation bar view of CaroMainActivityViewDelegate under a given root view and
 * clears it again on unbind. Each binding can be unbound only once.
 */
package com.dalvonix.mall.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvonix.mall.R;
import com.dalvonix.mall.view.easynavigition.view.EasyNavigitionBar;

public class CaroMainActivityViewDelegate_ViewBinding implements Unbinder {
  private CaroMainActivityViewDelegate target;

  @UiThread
  public CaroMainActivityViewDelegate_ViewBinding(CaroMainActivityViewDelegate target,
      View source) {
    this.target = target;

    // This throws if main_nav_bar is absent or is not an EasyNavigitionBar.
    target.easyNavigitionBar = Utils.findRequiredViewAsType(source, R.id.main_nav_bar, "field 'easyNavigitionBar'", EasyNavigitionBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaroMainActivityViewDelegate target = this.target;
    // A repeated unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.easyNavigitionBar = null;
  }
}
