// Generated code from Butter Knife. Do not modify!
package com.dalvonix.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dalvonix.mall.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects seven views of CheckOrderActivity to its click methods when constructed and detaches
 * them in unbind; both constructors are marked to run on the main thread.
 */
public class CheckOrderActivity_ViewBinding implements Unbinder {
  private CheckOrderActivity target;

  /**
   * Each field keeps one clicked view so that unbind can remove its listener.
   */
  private View view2131296577;

  private View view2131296578;

  private View view2131296579;

  private View view2131296580;

  private View view2131296523;

  private View view2131296581;

  private View view2131296582;

  @UiThread
  public CheckOrderActivity_ViewBinding(CheckOrderActivity target) {
    // For an activity, the decor view is the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckOrderActivity_ViewBinding(final CheckOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and its message names the method
    // the view was meant for.
    view = Utils.findRequiredView(source, R.id.action_bar_back, "method 'goBack'");
    view2131296577 = view;
    // DebouncingOnClickListener drops further clicks until the main thread has posted its reset,
    // so a fast double tap calls goBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    // Each remaining view follows the same pattern: look it up, keep it in its field, and route
    // its click to the named method without passing the view.
    view = Utils.findRequiredView(source, R.id.tv_remark_detail, "method 'setRemark'");
    view2131296578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemark();
      }
    });
    view = Utils.findRequiredView(source, R.id.tl_address_selected, "method 'goToAddressSelectionActivity'");
    view2131296579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToAddressSelectionActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invoice_detail, "method 'setInvoice'");
    view2131296580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setInvoice();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onCommit'");
    view2131296523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommit();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_vouchers, "method 'selectCoupon'");
    view2131296581 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCoupon();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_choose_block, "method 'selectDiscount'");
    view2131296582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDiscount();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // Removing the listeners means the views no longer reach the activity through the anonymous
    // classes that captured it.
    view2131296577.setOnClickListener(null);
    view2131296577 = null;
    view2131296578.setOnClickListener(null);
    view2131296578 = null;
    view2131296579.setOnClickListener(null);
    view2131296579 = null;
    view2131296580.setOnClickListener(null);
    view2131296580 = null;
    view2131296523.setOnClickListener(null);
    view2131296523 = null;
    view2131296581.setOnClickListener(null);
    view2131296581 = null;
    view2131296582.setOnClickListener(null);
    view2131296582 = null;
  }
}
