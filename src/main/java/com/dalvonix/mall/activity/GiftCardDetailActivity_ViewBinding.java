package com.dalvonix.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvonix.mall.R;

/**
 * Binds the buy button so that a click calls showSkuDialog on the activity; unbind removes that
 * listener again.
 */
public class GiftCardDetailActivity_ViewBinding implements Unbinder {
  private GiftCardDetailActivity target;

  /**
   * Kept only so unbind can clear the listener it set.
   */
  private View view2131230769;

  @UiThread
  public GiftCardDetailActivity_ViewBinding(GiftCardDetailActivity target) {
    // With no root view given, the whole window's decor view is searched for the id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftCardDetailActivity_ViewBinding(final GiftCardDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the buy button is missing from the layout, so the layout must contain it.
    view = Utils.findRequiredView(source, R.id.bt_buy, "method 'showSkuDialog'");
    view2131230769 = view;
    // The debouncing listener drops repeat clicks that arrive before the previous click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSkuDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftCardDetailActivity target = this.target;
    // unbind may run only once; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131230769.setOnClickListener(null);
    view2131230769 = null;
  }
}
