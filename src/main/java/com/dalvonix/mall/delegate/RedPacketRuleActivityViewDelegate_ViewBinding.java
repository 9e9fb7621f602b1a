/*
 * Looks up rule_tv by id in source and stores it on a RedPacketRuleActivityViewDelegate. unbind
 * clears that field once and throws on any later call.
 */
package com.dalvonix.mall.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvonix.mall.R;

public class RedPacketRuleActivityViewDelegate_ViewBinding implements Unbinder {
  private RedPacketRuleActivityViewDelegate target;

  @UiThread
  public RedPacketRuleActivityViewDelegate_ViewBinding(
      RedPacketRuleActivityViewDelegate target, View source) {
    this.target = target;

    // Throws, naming the field, if rule_tv is absent from source or is not a TextView.
    target.rule_tv = Utils.findRequiredViewAsType(source, R.id.rule_tv, "field 'rule_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPacketRuleActivityViewDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.rule_tv = null;
  }
}
