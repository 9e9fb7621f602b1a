/*
 * Binds the store panel delegate to its layout. The constructor looks up five views, the commit
 * button among them, and stores them in the delegate. unbind clears all five and throws if called
 * again. The button lookup needs btn_commit in the booking layout that the delegate inflates,
 * otherwise binding fails.
 */
package com.dalvonix.mall.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvonix.mall.R;
import com.dalvonix.mall.view.LabelTextView;

public class FragmentKTVInfoViewDelegate_ViewBinding implements Unbinder {
  private FragmentKTVInfoViewDelegate target;

  @UiThread
  public FragmentKTVInfoViewDelegate_ViewBinding(FragmentKTVInfoViewDelegate target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, when its id is missing or the view is not the
    // expected class, so all five views must exist.
    target.mTvBizName = Utils.findRequiredViewAsType(source, R.id.tv_biz_name, "field 'mTvBizName'", TextView.class);
    target.mtvCanteenDistance = Utils.findRequiredViewAsType(source, R.id.tv_canteen_distance, "field 'mtvCanteenDistance'", LabelTextView.class);
    target.mRlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'mRlRoot'", RelativeLayout.class);
    target.mtvCanteenType = Utils.findRequiredViewAsType(source, R.id.tv_canteen_type, "field 'mtvCanteenType'", LabelTextView.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentKTVInfoViewDelegate target = this.target;
    // After the first unbind the target is null, so this check rejects any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field keeps the delegate from holding views of a layout that has been
    // let go.
    target.mTvBizName = null;
    target.mtvCanteenDistance = null;
    target.mRlRoot = null;
    target.mtvCanteenType = null;
    target.btnCommit = null;
  }
}
