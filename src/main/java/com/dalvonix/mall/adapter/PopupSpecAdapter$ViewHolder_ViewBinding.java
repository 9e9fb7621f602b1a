/*
 * Connects and disconnects the holder's textView. The constructor finds tv_anim_click in the row
 * view as a BamTextView, and unbind nulls both the field and the target.
 */
package com.dalvonix.mall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvonix.mall.R;
import com.dalvonix.mall.view.BamTextView;

public class PopupSpecAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PopupSpecAdapter.ViewHolder target;

  @UiThread
  public PopupSpecAdapter$ViewHolder_ViewBinding(PopupSpecAdapter.ViewHolder target, View source) {
    this.target = target;

    // This throws if the row has no tv_anim_click or it is not a BamTextView. The quoted field
    // name labels that error.
    target.textView = Utils.findRequiredViewAsType(source, R.id.tv_anim_click, "field 'textView'", BamTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopupSpecAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
