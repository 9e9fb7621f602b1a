/*
 * Binds the address-picker delegate's two view fields. The constructor looks up rv_address and
 * ll_add_address in the given root view and fails if either is missing or has the wrong type.
 * unbind clears both fields and the stored target.
 */
package com.dalvonix.mall.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvonix.mall.R;

public class ChooseSelfAddressActivityViewDelegate_ViewBinding implements Unbinder {
  private ChooseSelfAddressActivityViewDelegate target;

  @UiThread
  public ChooseSelfAddressActivityViewDelegate_ViewBinding(ChooseSelfAddressActivityViewDelegate target,
      View source) {
    this.target = target;

    target.mRvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'mRvAddress'", RecyclerView.class);
    target.mLlAddAddress = Utils.findRequiredViewAsType(source, R.id.ll_add_address, "field 'mLlAddAddress'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseSelfAddressActivityViewDelegate target = this.target;
    // Because target is nulled on the first call, a second unbind finds null here and throws, so
    // each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvAddress = null;
    target.mLlAddAddress = null;
  }
}
