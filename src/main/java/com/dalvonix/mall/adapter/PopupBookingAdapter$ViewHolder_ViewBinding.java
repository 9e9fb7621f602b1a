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

public class PopupBookingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PopupBookingAdapter.ViewHolder target;

  @UiThread
  public PopupBookingAdapter$ViewHolder_ViewBinding(PopupBookingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or has the wrong type. The quoted field
    // name appears in that error.
    target.textView = Utils.findRequiredViewAsType(source, R.id.tv_anim_click, "field 'textView'", BamTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopupBookingAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
