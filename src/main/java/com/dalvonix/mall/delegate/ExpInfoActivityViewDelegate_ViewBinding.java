/*
 * Binds the tracking delegate to its layout. The constructor finds each of the five views in the
 * given root and writes them into the delegate's package-visible fields. unbind nulls those same
 * fields again. The constructor must run before any delegate method that touches these fields, and
 * unbind may be called only once.
 */
package com.dalvonix.mall.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvonix.mall.R;
import com.dalvonix.mall.view.LabelTextView;

public class ExpInfoActivityViewDelegate_ViewBinding implements Unbinder {
  private ExpInfoActivityViewDelegate target;

  @UiThread
  public ExpInfoActivityViewDelegate_ViewBinding(ExpInfoActivityViewDelegate target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, when the id is missing from
    // the layout or the view is not of the expected class.
    target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mTvCompany'", LabelTextView.class);
    target.mTvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'mTvNo'", LabelTextView.class);
    target.mRvExpInfo = Utils.findRequiredViewAsType(source, R.id.rv_exp_info, "field 'mRvExpInfo'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mLlExpInfo = Utils.findRequiredViewAsType(source, R.id.ll_exp_info, "field 'mLlExpInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpInfoActivityViewDelegate target = this.target;
    // target is cleared on the first unbind, so a second call reaches this check and throws rather
    // than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so even a partly finished unbind
    // leaves the binding unable to run a second time.
    this.target = null;

    target.mTvCompany = null;
    target.mTvNo = null;
    target.mRvExpInfo = null;
    target.mSwipeRefreshLayout = null;
    target.mLlExpInfo = null;
  }
}
