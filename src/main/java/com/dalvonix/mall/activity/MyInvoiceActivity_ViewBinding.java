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
 * Routes clicks on four views to MyInvoiceActivity.onClick and keeps each view so unbind can
 * detach its listener again.
 */
public class MyInvoiceActivity_ViewBinding implements Unbinder {
  private MyInvoiceActivity target;

  /**
   * Holds the tv_make_invoice view, kept only so unbind can reach it.
   */
  private View view2131232184;

  private View view2131232185;

  private View view2131232123;

  private View view2131231817;

  @UiThread
  public MyInvoiceActivity_ViewBinding(MyInvoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInvoiceActivity_ViewBinding(final MyInvoiceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_make_invoice, "method 'onClick'");
    view2131232184 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one's posted reset,
    // so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four views share target.onClick, which has to tell them apart by the view it is
        // passed.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invoice_history, "method 'onClick'");
    view2131232185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact_us, "method 'onClick'");
    view2131232123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_make_invoice_desc, "method 'onClick'");
    view2131231817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // No local copy is taken here because this binding sets no fields on target, so nulling it is
    // enough.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // Removing each listener stops the views from holding listeners that reference the activity
    // after unbind.
    view2131232184.setOnClickListener(null);
    view2131232184 = null;
    view2131232185.setOnClickListener(null);
    view2131232185 = null;
    view2131232123.setOnClickListener(null);
    view2131232123 = null;
    view2131231817.setOnClickListener(null);
    view2131231817 = null;
  }
}
