// Generated code from Butter Knife. Do not modify!
package com.dalvonix.mall.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dalvonix.mall.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds eight text views of the red packet item screen and nulls all eight on unbind. They include
 * order name, balance, state, time and remark.
 */
public class RedPacketItemActivityViewDelegate_ViewBinding implements Unbinder {
  private RedPacketItemActivityViewDelegate target;

  @UiThread
  public RedPacketItemActivityViewDelegate_ViewBinding(RedPacketItemActivityViewDelegate target,
      View source) {
    this.target = target;

    // Field names match the target's underscore-style names exactly, because Butter Knife assigns
    // them directly.
    target.order_name = Utils.findRequiredViewAsType(source, R.id.order_name, "field 'order_name'", TextView.class);
    target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
    target.order_state = Utils.findRequiredViewAsType(source, R.id.order_state, "field 'order_state'", TextView.class);
    target.order_time = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'order_time'", TextView.class);
    target.items = Utils.findRequiredViewAsType(source, R.id.items, "field 'items'", TextView.class);
    target.order_id = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'order_id'", TextView.class);
    target.balance_text = Utils.findRequiredViewAsType(source, R.id.balance_text, "field 'balance_text'", TextView.class);
    // This is the last required lookup. If remark is missing, the seven fields above are already
    // set while the constructor throws.
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPacketItemActivityViewDelegate target = this.target;
    // A second unbind reaches this check with a null target and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.order_name = null;
    target.balance = null;
    target.order_state = null;
    target.order_time = null;
    target.items = null;
    target.order_id = null;
    target.balance_text = null;
    // After this line the target holds no views from this binding, so the inflated layout can be
    // released.
    target.remark = null;
  }
}
