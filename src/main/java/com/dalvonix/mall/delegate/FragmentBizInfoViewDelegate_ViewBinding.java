/*
 * Binds the store summary delegate to its layout. The constructor looks up the five views by id
 * and stores them in the delegate's fields. unbind clears them and forbids a second call. Any id
 * that is renamed in the layout must also be renamed here, because the constructor requires every
 * view to exist.
 */
package com.dalvonix.mall.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvonix.mall.R;
import com.dalvonix.mall.view.LabelTextView;

public class FragmentBizInfoViewDelegate_ViewBinding implements Unbinder {
  private FragmentBizInfoViewDelegate target;

  @UiThread
  public FragmentBizInfoViewDelegate_ViewBinding(FragmentBizInfoViewDelegate target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has a different class, so a layout
    // missing one view fails the whole binding.
    target.mTvBizName = Utils.findRequiredViewAsType(source, R.id.tv_biz_name, "field 'mTvBizName'", TextView.class);
    target.mTvBizDistance = Utils.findRequiredViewAsType(source, R.id.tv_biz_distance, "field 'mTvBizDistance'", LabelTextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mRlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'mRlRoot'", LinearLayout.class);
    target.arrivalBtn = Utils.findRequiredViewAsType(source, R.id.arrival_btn, "field 'arrivalBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentBizInfoViewDelegate target = this.target;
    // Once target is null the bindings are gone, so calling unbind again is an error rather than a
    // no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All five fields are nulled so that the delegate no longer holds views from the released
    // layout.
    target.mTvBizName = null;
    target.mTvBizDistance = null;
    target.mTvTime = null;
    target.mRlRoot = null;
    target.arrivalBtn = null;
  }
}
