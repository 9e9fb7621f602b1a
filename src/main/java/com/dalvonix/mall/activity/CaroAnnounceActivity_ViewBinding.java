/*
 * Wires the seven entries of CaroAnnounceActivity to their @OnClick handlers and removes them
 * again in unbind. Each view is found under the root, stored in a field and given a debouncing
 * listener that calls one no-argument method. unbind may run once, and it clears the activity and
 * all seven references.
 */
package com.dalvonix.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvonix.mall.R;

public class CaroAnnounceActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value makes a repeated unbind throw.
   */
  private CaroAnnounceActivity target;

  /**
   * Held only so that unbind can detach this view's listener and drop the reference.
   */
  private View view2131231048;

  private View view2131231087;

  private View view2131231978;

  private View view2131231976;

  private View view2131231977;

  private View view2131231093;

  private View view2131230875;

  @UiThread
  public CaroAnnounceActivity_ViewBinding(CaroAnnounceActivity target) {
    // Searches the whole decor view when no root is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaroAnnounceActivity_ViewBinding(final CaroAnnounceActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time, naming mFalvWeb, if the layout has no such view.
    view = Utils.findRequiredView(source, R.id.falv, "method 'mFalvWeb'");
    view2131231048 = view;
    // The debouncing listener ignores a second tap that comes before it re-enables, so one page
    // opens per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mFalvWeb();
      }
    });
    view = Utils.findRequiredView(source, R.id.gongshi, "method 'mGongShi'");
    view2131231087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mGongShi();
      }
    });
    view = Utils.findRequiredView(source, R.id.yonghu, "method 'mYonghuWeb'");
    view2131231978 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mYonghuWeb();
      }
    });
    view = Utils.findRequiredView(source, R.id.yinsi, "method 'mYinsiWeb'");
    view2131231976 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mYinsiWeb();
      }
    });
    view = Utils.findRequiredView(source, R.id.yjsj, "method 'mYiJianShouJi'");
    view2131231977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mYiJianShouJi();
      }
    });
    view = Utils.findRequiredView(source, R.id.gzbg, "method 'mGuiZeBianGeng'");
    view2131231093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mGuiZeBianGeng();
      }
    });
    view = Utils.findRequiredView(source, R.id.cfgs, "method 'mChuFaGongShi'");
    view2131230875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mChuFaGongShi();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Guards against a second unbind, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is detached before its field is nulled, so no view keeps calling into the
    // activity.
    view2131231048.setOnClickListener(null);
    view2131231048 = null;
    view2131231087.setOnClickListener(null);
    view2131231087 = null;
    view2131231978.setOnClickListener(null);
    view2131231978 = null;
    view2131231976.setOnClickListener(null);
    view2131231976 = null;
    view2131231977.setOnClickListener(null);
    view2131231977 = null;
    view2131231093.setOnClickListener(null);
    view2131231093 = null;
    view2131230875.setOnClickListener(null);
    view2131230875 = null;
  }
}
