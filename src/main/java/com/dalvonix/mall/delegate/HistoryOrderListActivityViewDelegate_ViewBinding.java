// Generated code from Butter Knife. Do not modify!
package com.dalvonix.mall.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dalvonix.mall.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills the target's tab strip and linear container from its layout, and empties both fields again
 * on unbind.
 */
public class HistoryOrderListActivityViewDelegate_ViewBinding implements Unbinder {
  private HistoryOrderListActivityViewDelegate target;

  @UiThread
  public HistoryOrderListActivityViewDelegate_ViewBinding(HistoryOrderListActivityViewDelegate target,
      View source) {
    this.target = target;

    target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", TabLayout.class);
    // The container field keeps its capitalised name exactly as the target declares it. Butter
    // Knife assigns the field directly, so it cannot be private in the target.
    target.HistoryOrderListFl = Utils.findRequiredViewAsType(source, R.id.history_order_list_fl, "field 'HistoryOrderListFl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryOrderListActivityViewDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this the binding holds nothing, so the target's view fields can be released together
    // with the layout.
    this.target = null;

    target.mTabs = null;
    target.HistoryOrderListFl = null;
  }
}
