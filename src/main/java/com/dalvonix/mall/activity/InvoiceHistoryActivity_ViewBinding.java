/*
 * Fills InvoiceHistoryActivity's two @BindView fields from its view tree and clears them again on
 * unbind. The one-argument constructor looks the views up in the activity window's decor view.
 * Both views are required, so a layout lacking either id makes the lookup throw. Superclass
 * bindings are set up first in the constructor and released last in unbind.
 */
package com.dalvonix.mall.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.dalvonix.mall.R;
import com.dalvonix.mall.base.BaseActivity_ViewBinding;
import com.dalvonix.mall.view.LoadingLayout;

public class InvoiceHistoryActivity_ViewBinding extends BaseActivity_ViewBinding {
  private InvoiceHistoryActivity target;

  @UiThread
  public InvoiceHistoryActivity_ViewBinding(InvoiceHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceHistoryActivity_ViewBinding(InvoiceHistoryActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_invoice_history, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InvoiceHistoryActivity target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadingLayout = null;
    target.mRecyclerView = null;

    super.unbind();
  }
}
