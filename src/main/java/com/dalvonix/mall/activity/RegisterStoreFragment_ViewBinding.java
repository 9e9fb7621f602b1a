/*
 * Wires click handling from a RegisterStoreFragment's layout to methods on that fragment and later
 * releases it. The constructor looks up four required views in the source view and keeps each in a
 * field. It gives each view a debouncing click listener that calls ssq, updataImage (shared by
 * pic_ll and store_pic) or postStoreInfo on the target. unbind may run only once after
 * construction: it clears the target, detaches every listener and drops the view references, and a
 * second call throws.
 */
package com.dalvonix.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvonix.mall.R;

public class RegisterStoreFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a null value means the bindings were already
   * cleared.
   */
  private RegisterStoreFragment target;

  private View view2131231639;

  private View view2131231443;

  private View view2131231660;

  private View view2131230913;

  @UiThread
  public RegisterStoreFragment_ViewBinding(final RegisterStoreFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and the message names the method
    // the view was needed for.
    view = Utils.findRequiredView(source, R.id.ssq, "method 'ssq'");
    view2131231639 = view;
    // The debouncing listener keeps a rapid double tap from calling the target method twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ssq();
      }
    });
    view = Utils.findRequiredView(source, R.id.pic_ll, "method 'updataImage'");
    view2131231443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updataImage();
      }
    });
    // A second view is routed to the same updataImage, so tapping either the container or the
    // picture starts the image update.
    view = Utils.findRequiredView(source, R.id.store_pic, "method 'updataImage'");
    view2131231660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updataImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_button, "method 'postStoreInfo'");
    view2131230913 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.postStoreInfo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching the listeners stops the views from holding the anonymous listeners, which capture
    // the fragment.
    view2131231639.setOnClickListener(null);
    view2131231639 = null;
    view2131231443.setOnClickListener(null);
    view2131231443 = null;
    view2131231660.setOnClickListener(null);
    view2131231660 = null;
    view2131230913.setOnClickListener(null);
    view2131230913 = null;
  }
}
