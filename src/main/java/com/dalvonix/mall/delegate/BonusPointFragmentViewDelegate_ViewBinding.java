/*
 * Connects BonusPointFragmentViewDelegate to its layout by looking up the rv_items list in source;
 * unbind releases it again.
 */
package com.dalvonix.mall.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvonix.mall.R;

public class BonusPointFragmentViewDelegate_ViewBinding implements Unbinder {
  private BonusPointFragmentViewDelegate target;

  @UiThread
  public BonusPointFragmentViewDelegate_ViewBinding(BonusPointFragmentViewDelegate target,
      View source) {
    this.target = target;

    // Throws, naming mRvBonusPoint, if the id is missing or the view is not a RecyclerView.
    target.mRvBonusPoint = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvBonusPoint'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BonusPointFragmentViewDelegate target = this.target;
    // A second unbind call ends here, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvBonusPoint = null;
  }
}
