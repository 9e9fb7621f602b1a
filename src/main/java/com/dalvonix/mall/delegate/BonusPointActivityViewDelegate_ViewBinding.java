// Generated code from Butter Knife. Do not modify!
package com.dalvonix.mall.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dalvonix.mall.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the tab strip, the content pager and the points label of a BonusPointActivityViewDelegate
 * to a layout, and releases them in unbind.
 */
public class BonusPointActivityViewDelegate_ViewBinding implements Unbinder {
  private BonusPointActivityViewDelegate target;

  @UiThread
  public BonusPointActivityViewDelegate_ViewBinding(BonusPointActivityViewDelegate target,
      View source) {
    this.target = target;

    target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", TabLayout.class);
    // The pager must be a ViewPager with id vp_content, otherwise binding throws.
    target.mVpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mVpContent'", ViewPager.class);
    target.mBonusPoint = Utils.findRequiredViewAsType(source, R.id.bonus_point, "field 'mBonusPoint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call finds target null and throws.
    BonusPointActivityViewDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these three assignments the delegate holds no views. Calls on it that read them would
    // then hit null.
    target.mTabs = null;
    target.mVpContent = null;
    target.mBonusPoint = null;
  }
}
