/*
 * Connects the delivery screen delegate's view fields to views found in an inflated layout, and
 * later clears them. The constructor looks up each id under source and assigns the view with a
 * type check. unbind nulls the same ten fields and drops the target. Fields such as the map
 * handle, picker and animation are not set here; initWidget creates them.
 */
package com.dalvonix.mall.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.dalvonix.mall.R;

public class SelectDeliveryAddressAndTimeViewDelegate_ViewBinding implements Unbinder {
  private SelectDeliveryAddressAndTimeViewDelegate target;

  @UiThread
  public SelectDeliveryAddressAndTimeViewDelegate_ViewBinding(SelectDeliveryAddressAndTimeViewDelegate target,
      View source) {
    // The target is kept so that unbind can clear the same object's fields.
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view is of another
    // type. The quoted field name appears in that error message.
    target.mMvLocationMap = Utils.findRequiredViewAsType(source, R.id.mv_location_map, "field 'mMvLocationMap'", MapView.class);
    target.mIvLocationBall = Utils.findRequiredViewAsType(source, R.id.iv_location_ball, "field 'mIvLocationBall'", ImageView.class);
    target.mTvTimeSelector = Utils.findRequiredViewAsType(source, R.id.tv_time_selector, "field 'mTvTimeSelector'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_cart_count, "field 'mTvCount'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'mTvResult'", TextView.class);
    target.mTvPlaceInvalid = Utils.findRequiredViewAsType(source, R.id.tv_place_invalid, "field 'mTvPlaceInvalid'", TextView.class);
    target.mBtnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
    target.mIvDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'mIvDown'", ImageView.class);
    target.mLlPlaceIndicator = Utils.findRequiredViewAsType(source, R.id.ll_place_indicator, "field 'mLlPlaceIndicator'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectDeliveryAddressAndTimeViewDelegate target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so any later unbind fails at the
    // check above.
    this.target = null;

    target.mMvLocationMap = null;
    target.mIvLocationBall = null;
    target.mTvTimeSelector = null;
    target.mTvCount = null;
    target.mTvPrice = null;
    target.mTvResult = null;
    target.mTvPlaceInvalid = null;
    target.mBtnCommit = null;
    target.mIvDown = null;
    target.mLlPlaceIndicator = null;
  }
}
