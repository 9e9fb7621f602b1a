/*
 * Connects the gk_button view in the activity's layout to mGKWeb, so tapping it calls that method
 * on the activity. unbind removes the listener and drops both references.
 */
package com.dalvonix.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvonix.mall.R;

public class GiftCardsActivity_ViewBinding implements Unbinder {
  private GiftCardsActivity target;

  private View view2131231080;

  @UiThread
  public GiftCardsActivity_ViewBinding(GiftCardsActivity target) {
    // With no view given, the window's decor view serves as the root in which bound views are
    // looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftCardsActivity_ViewBinding(final GiftCardsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if gk_button is missing from the layout, naming mGKWeb in the message.
    view = Utils.findRequiredView(source, R.id.gk_button, "method 'mGKWeb'");
    view2131231080 = view;
    // A debouncing listener ignores repeat taps until its reset runs, so a quick double tap calls
    // mGKWeb only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mGKWeb();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftCardsActivity target = this.target;
    // A second unbind fails loudly rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131231080.setOnClickListener(null);
    view2131231080 = null;
  }
}
