// Generated code from Butter Knife. Do not modify!
package com.dalvonix.mall.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dalvonix.mall.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the refresh layout and the list of a CollectListActivityViewDelegate, and releases both in
 * unbind.
 */
public class CollectListActivityViewDelegate_ViewBinding implements Unbinder {
  private CollectListActivityViewDelegate target;

  @UiThread
  public CollectListActivityViewDelegate_ViewBinding(CollectListActivityViewDelegate target,
      View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    // The list is found under id rv_coupons, the same id the coupon fragment layout uses.
    target.mRvCoupons = Utils.findRequiredViewAsType(source, R.id.rv_coupons, "field 'mRvCoupons'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectListActivityViewDelegate target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The delegate holds neither view after this point.
    target.mRefreshLayout = null;
    target.mRvCoupons = null;
  }
}
