package com.dalvonix.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvonix.mall.R;

/**
 * Binds the ad page's skip text and ad image, and sends skip text clicks to the activity's onClick.
 */
public class AdPageActivity_ViewBinding implements Unbinder {
  private AdPageActivity target;

  private View view2131231161;

  @UiThread
  public AdPageActivity_ViewBinding(AdPageActivity target) {
    // With no explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdPageActivity_ViewBinding(final AdPageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_skip, "field 'mBtnSkip' and method 'onClick'");
    target.mBtnSkip = Utils.castView(view, R.id.btn_skip, "field 'mBtnSkip'", TextView.class);
    view2131231161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvAd = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'mIvAd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdPageActivity target = this.target;
    // Unbinding may happen only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnSkip = null;
    target.mIvAd = null;

    // The listener is removed so the skip text stops referencing the activity after bindings are
    // cleared.
    view2131231161.setOnClickListener(null);
    view2131231161 = null;
  }
}
