// Generated code from Butter Knife. Do not modify!
package com.dalvonix.mall.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dalvonix.mall.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the tabs, the CoordinatorLayout at main_content and the content pager of a
 * CouponActivityViewDelegate, and releases them in unbind.
 */
public class CouponActivityViewDelegate_ViewBinding implements Unbinder {
  private CouponActivityViewDelegate target;

  @UiThread
  public CouponActivityViewDelegate_ViewBinding(CouponActivityViewDelegate target, View source) {
    this.target = target;

    target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", TabLayout.class);
    // main_content must be a CoordinatorLayout in the layout; any other class makes binding throw.
    target.mMainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mMainContent'", CoordinatorLayout.class);
    target.mVpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mVpContent'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponActivityViewDelegate target = this.target;
    // Throws when unbind is called again after the bindings were cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these three assignments the delegate holds no views, so its code must not use them.
    target.mTabs = null;
    target.mMainContent = null;
    target.mVpContent = null;
  }
}
