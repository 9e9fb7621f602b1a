/*
 * Binds the five views of the red packet ledger screen to a RedPacketDetailActivityViewDelegate
 * and releases them. The constructor resolves the refresh layout, the list and the three amount
 * text views from source by id. unbind nulls the same five fields and drops the delegate, throwing
 * if it has already run.
 */
package com.dalvonix.mall.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvonix.mall.R;

public class RedPacketDetailActivityViewDelegate_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. The null check in unbind depends on this.
   */
  private RedPacketDetailActivityViewDelegate target;

  @UiThread
  public RedPacketDetailActivityViewDelegate_ViewBinding(
      RedPacketDetailActivityViewDelegate target, View source) {
    this.target = target;

    // A view that is missing from source or of the wrong class makes this throw, with the quoted
    // field name in the message.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_red_packet, "field 'recyclerView'", RecyclerView.class);
    target.detail_num = Utils.findRequiredViewAsType(source, R.id.detail_num, "field 'detail_num'", TextView.class);
    target.in_num = Utils.findRequiredViewAsType(source, R.id.in_num, "field 'in_num'", TextView.class);
    target.out_num = Utils.findRequiredViewAsType(source, R.id.out_num, "field 'out_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPacketDetailActivityViewDelegate target = this.target;
    // Guards against a double unbind. target is set to null right after, so any second call always
    // lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.recyclerView = null;
    target.detail_num = null;
    target.in_num = null;
    target.out_num = null;
  }
}
