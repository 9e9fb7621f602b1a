// Generated code from Butter Knife. Do not modify!
package com.dalvonix.mall.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dalvonix.mall.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the order delegate's tabs, pager, a button and an empty-state layout, then releases all
 * four in unbind.
 */
public class OrderDelegate_ViewBinding implements Unbinder {
  private OrderDelegate target;

  @UiThread
  public OrderDelegate_ViewBinding(OrderDelegate target, View source) {
    this.target = target;

    target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", TabLayout.class);
    target.mVpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mVpContent'", ViewPager.class);
    target.mGoto_main = Utils.findRequiredViewAsType(source, R.id.goto_main, "field 'mGoto_main'", Button.class);
    // The empty-state layout is required like the others. The inflated layout must always contain
    // R.id.empty_layout, or binding throws.
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabs = null;
    target.mVpContent = null;
    target.mGoto_main = null;
    // Every field set in the constructor is nulled here. A field added to one method must also be
    // added to the other.
    target.emptyLayout = null;
  }
}
