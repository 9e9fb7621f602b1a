/*
 * Binds the booking panel delegate to its layout. The constructor finds the name, distance, root
 * and type views and stores them in the delegate. unbind nulls them and rejects repeat calls. The
 * delegate's showStoreInfo and getmRlRoot depend on this constructor having run first.
 */
package com.dalvonix.mall.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvonix.mall.R;
import com.dalvonix.mall.view.LabelTextView;

public class FragmentBookingInfoViewDelegate_ViewBinding implements Unbinder {
  private FragmentBookingInfoViewDelegate target;

  @UiThread
  public FragmentBookingInfoViewDelegate_ViewBinding(FragmentBookingInfoViewDelegate target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws here, naming the field that could not be
    // bound.
    target.mTvBizName = Utils.findRequiredViewAsType(source, R.id.tv_biz_name, "field 'mTvBizName'", TextView.class);
    target.mtvCanteenDistance = Utils.findRequiredViewAsType(source, R.id.tv_canteen_distance, "field 'mtvCanteenDistance'", LabelTextView.class);
    target.mRlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'mRlRoot'", RelativeLayout.class);
    target.mtvCanteenType = Utils.findRequiredViewAsType(source, R.id.tv_canteen_type, "field 'mtvCanteenType'", LabelTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentBookingInfoViewDelegate target = this.target;
    // The null check turns a repeated unbind into an IllegalStateException instead of a silent
    // second clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the four fields releases the delegate's references to the views once the layout is
    // no longer in use.
    target.mTvBizName = null;
    target.mtvCanteenDistance = null;
    target.mRlRoot = null;
    target.mtvCanteenType = null;
  }
}
