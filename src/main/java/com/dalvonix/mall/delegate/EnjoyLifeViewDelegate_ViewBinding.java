/*
 * Binds and clears the single applyTv field of EnjoyLifeViewDelegate, following the same
 * required-lookup and one-time unbind rules as the other bindings.
 */
package com.dalvonix.mall.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvonix.mall.R;

public class EnjoyLifeViewDelegate_ViewBinding implements Unbinder {
  private EnjoyLifeViewDelegate target;

  @UiThread
  public EnjoyLifeViewDelegate_ViewBinding(EnjoyLifeViewDelegate target, View source) {
    this.target = target;

    target.applyTv = Utils.findRequiredViewAsType(source, R.id.apply_tv, "field 'applyTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnjoyLifeViewDelegate target = this.target;
    // Throws if unbind is called a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.applyTv = null;
  }
}
