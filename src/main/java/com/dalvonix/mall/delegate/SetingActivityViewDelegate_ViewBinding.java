/*
 * Assigns the settings delegate's list and logout label from views found in an inflated layout,
 * and clears them in unbind, which throws if called a second time.
 */
package com.dalvonix.mall.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvonix.mall.R;

public class SetingActivityViewDelegate_ViewBinding implements Unbinder {
  private SetingActivityViewDelegate target;

  @UiThread
  public SetingActivityViewDelegate_ViewBinding(SetingActivityViewDelegate target, View source) {
    this.target = target;

    // Throws at bind time if setting_list or loginOut is missing under source or has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.setting_list, "field 'recyclerView'", RecyclerView.class);
    target.loginOut = Utils.findRequiredViewAsType(source, R.id.loginOut, "field 'loginOut'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetingActivityViewDelegate target = this.target;
    // Guards against a double unbind. The target reference is then dropped before the two fields
    // are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.loginOut = null;
  }
}
