/*
 * Binds the view fields of CouponDetailActivityViewDelegate to views found in a source view by
 * resource id, and clears them again on unbind. The constructor fills every field at once; unbind
 * sets each of those fields back to null and can run only once per binding.
 */
package com.dalvonix.mall.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvonix.mall.R;
import com.dalvonix.mall.view.DashLine;

public class CouponDetailActivityViewDelegate_ViewBinding implements Unbinder {
  /**
   * Holds the delegate whose fields were filled; unbind sets it to null to mark the binding as
   * finished.
   */
  private CouponDetailActivityViewDelegate target;

  /**
   * Must run on the UI thread, because it looks views up in the given hierarchy.
   */
  @UiThread
  public CouponDetailActivityViewDelegate_ViewBinding(CouponDetailActivityViewDelegate target,
      View source) {
    this.target = target;

    // Each lookup is required: if the id is missing or the view has another type, binding fails,
    // and the quoted field name appears in the error.
    target.mLl_loading_view = Utils.findRequiredViewAsType(source, R.id.ll_loading_view, "field 'mLl_loading_view'", LinearLayout.class);
    target.mLl_content_view = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'mLl_content_view'", LinearLayout.class);
    target.mRl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRl_top'", RelativeLayout.class);
    target.mDashLine1 = Utils.findRequiredViewAsType(source, R.id.dashLine1, "field 'mDashLine1'", DashLine.class);
    target.mDashLine2 = Utils.findRequiredViewAsType(source, R.id.dashLine2, "field 'mDashLine2'", DashLine.class);
    // mView_1 is declared as a plain View, so it is bound without a type cast.
    target.mView_1 = Utils.findRequiredView(source, R.id.view_1, "field 'mView_1'");
    target.mTv_counpon_name = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'mTv_counpon_name'", TextView.class);
    target.mTv_condition = Utils.findRequiredViewAsType(source, R.id.tv_condition, "field 'mTv_condition'", TextView.class);
    target.mTv_discount_num = Utils.findRequiredViewAsType(source, R.id.tv_discount_num, "field 'mTv_discount_num'", TextView.class);
    target.mTv_valid_time = Utils.findRequiredViewAsType(source, R.id.tv_valid_time, "field 'mTv_valid_time'", TextView.class);
    target.mTv_coupon_id = Utils.findRequiredViewAsType(source, R.id.tv_coupon_id, "field 'mTv_coupon_id'", TextView.class);
    target.mTv_get_coupon_time = Utils.findRequiredViewAsType(source, R.id.tv_get_coupon_time, "field 'mTv_get_coupon_time'", TextView.class);
    target.mTv_coupon_desc = Utils.findRequiredViewAsType(source, R.id.tv_coupon_desc, "field 'mTv_coupon_desc'", TextView.class);
    target.mIv_coupon_state = Utils.findRequiredViewAsType(source, R.id.iv_coupon_state, "field 'mIv_coupon_state'", ImageView.class);
    target.mTv_use_coupon_time = Utils.findRequiredViewAsType(source, R.id.tv_use_coupon_time, "field 'mTv_use_coupon_time'", TextView.class);
    target.mLl_use_coupon_time = Utils.findRequiredViewAsType(source, R.id.ll_use_coupon_time, "field 'mLl_use_coupon_time'", LinearLayout.class);
    target.mTv_use_coupon_now = Utils.findRequiredViewAsType(source, R.id.tv_use_coupon_now, "field 'mTv_use_coupon_now'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this version, because it is the one that clears the
   * fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first so the field can be cleared before the target's views are nulled.
    CouponDetailActivityViewDelegate target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the delegate's references to the views, and any later use of
    // them on the delegate throws NullPointerException.
    target.mLl_loading_view = null;
    target.mLl_content_view = null;
    target.mRl_top = null;
    target.mDashLine1 = null;
    target.mDashLine2 = null;
    target.mView_1 = null;
    target.mTv_counpon_name = null;
    target.mTv_condition = null;
    target.mTv_discount_num = null;
    target.mTv_valid_time = null;
    target.mTv_coupon_id = null;
    target.mTv_get_coupon_time = null;
    target.mTv_coupon_desc = null;
    target.mIv_coupon_state = null;
    target.mTv_use_coupon_time = null;
    target.mLl_use_coupon_time = null;
    target.mTv_use_coupon_now = null;
  }
}
