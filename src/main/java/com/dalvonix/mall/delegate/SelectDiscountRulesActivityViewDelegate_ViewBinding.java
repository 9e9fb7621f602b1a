/*
 * Assigns the discount-rule delegate's list, refresh layout, empty layout and tip text from views
 * found in an inflated layout, and nulls them again in unbind. unbind may run only once; a second
 * call throws.
 */
package com.dalvonix.mall.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvonix.mall.R;

public class SelectDiscountRulesActivityViewDelegate_ViewBinding implements Unbinder {
  private SelectDiscountRulesActivityViewDelegate target;

  @UiThread
  public SelectDiscountRulesActivityViewDelegate_ViewBinding(
      SelectDiscountRulesActivityViewDelegate target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing under source or the view has the wrong type, so a
    // layout lacking any of the four views fails at bind time.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rvDiscountRule = Utils.findRequiredViewAsType(source, R.id.rv_discount_rule, "field 'rvDiscountRule'", RecyclerView.class);
    target.mEmpty_layout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmpty_layout'", LinearLayout.class);
    target.mTv_empty_tip = Utils.findRequiredViewAsType(source, R.id.tv_empty_tip, "field 'mTv_empty_tip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectDiscountRulesActivityViewDelegate target = this.target;
    // Guards against a double unbind. The target is then set to null before the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.rvDiscountRule = null;
    target.mEmpty_layout = null;
    target.mTv_empty_tip = null;
  }
}
