/*
 * Binds InvoiceImageActivity's four view fields from its layout and clears them on unbind; the
 * activity gets this binding from ButterKnife.bind in onCreate and calls unbind in onDestroy. It
 * implements Unbinder itself and chains to no parent binding. Every view is required, so a missing
 * id makes the constructor throw.
 */
package com.dalvonix.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvonix.mall.R;

public class InvoiceImageActivity_ViewBinding implements Unbinder {
  private InvoiceImageActivity target;

  @UiThread
  public InvoiceImageActivity_ViewBinding(InvoiceImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceImageActivity_ViewBinding(InvoiceImageActivity target, View source) {
    this.target = target;

    target.mHackyViewPager = Utils.findRequiredViewAsType(source, R.id.hvp_photo, "field 'mHackyViewPager'", ViewPager.class);
    target.mPbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'mPbLoading'", ProgressBar.class);
    target.mIv_action = Utils.findRequiredViewAsType(source, R.id.iv_action, "field 'mIv_action'", ImageView.class);
    target.mTv_pager = Utils.findRequiredViewAsType(source, R.id.tv_pager, "field 'mTv_pager'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceImageActivity target = this.target;
    // Calling unbind twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHackyViewPager = null;
    target.mPbLoading = null;
    target.mIv_action = null;
    target.mTv_pager = null;
  }
}
