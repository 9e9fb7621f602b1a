/*
 * Binds the place list delegate to its layout. The constructor stores the single RecyclerView in
 * the delegate, and unbind clears it and refuses a second call.
 */
package com.dalvonix.mall.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvonix.mall.R;

public class FragmentPlaceSelectionViewDelegate_ViewBinding implements Unbinder {
  private FragmentPlaceSelectionViewDelegate target;

  @UiThread
  public FragmentPlaceSelectionViewDelegate_ViewBinding(
      FragmentPlaceSelectionViewDelegate target, View source) {
    this.target = target;

    // The lookup throws if rv_places is missing or is not a RecyclerView.
    target.mRvPlaces = Utils.findRequiredViewAsType(source, R.id.rv_places, "field 'mRvPlaces'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentPlaceSelectionViewDelegate target = this.target;
    // A second unbind throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvPlaces = null;
  }
}
