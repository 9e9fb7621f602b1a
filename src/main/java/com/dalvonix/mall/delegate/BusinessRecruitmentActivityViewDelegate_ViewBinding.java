// Generated code from Butter Knife. Do not modify!
package com.dalvonix.mall.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dalvonix.mall.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the tab strip and the pager of a BusinessRecruitmentActivityViewDelegate to a layout, and
 * releases both in unbind.
 */
public class BusinessRecruitmentActivityViewDelegate_ViewBinding implements Unbinder {
  private BusinessRecruitmentActivityViewDelegate target;

  @UiThread
  public BusinessRecruitmentActivityViewDelegate_ViewBinding(BusinessRecruitmentActivityViewDelegate target,
      View source) {
    this.target = target;

    // The ids here are tab_layout and view_pager. A layout with only tabs or viewpager ids would
    // fail to bind.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessRecruitmentActivityViewDelegate target = this.target;
    // A repeated unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Both fields are null from here on, so delegate code must not use them after unbind.
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
