/*
 * Wires the about screen's eight clickable views to their handler methods on the activity and
 * later detaches them. The constructor looks up each view by id in the source view, keeps it in a
 * field and sets a debouncing listener that calls one activity method. unbind reverses this, after
 * which the views no longer call into the activity. unbind may be called only once.
 */
package com.dalvonix.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvonix.mall.R;

public class AboutCaroActivity_ViewBinding implements Unbinder {
  private AboutCaroActivity target;

  private View view2131231048;

  private View view2131231087;

  private View view2131231978;

  private View view2131231976;

  private View view2131231977;

  private View view2131231093;

  private View view2131230875;

  private View view2131231529;

  @UiThread
  public AboutCaroActivity_ViewBinding(AboutCaroActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutCaroActivity_ViewBinding(final AboutCaroActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the handler from this text if the id is not in
    // the layout, so every one of these rows must exist.
    view = Utils.findRequiredView(source, R.id.falv, "method 'mFalvWeb'");
    view2131231048 = view;
    // The debouncing listener drops clicks that arrive before its re-enable runs on the main
    // thread, so a fast double tap calls the handler once.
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
    view = Utils.findRequiredView(source, R.id.rl_share, "method 'onShare'");
    view2131231529 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShare();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    AboutCaroActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing each listener stops the views from calling the activity after unbinding, and
    // nulling the fields lets the views be collected.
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
    view2131231529.setOnClickListener(null);
    view2131231529 = null;
  }
}
