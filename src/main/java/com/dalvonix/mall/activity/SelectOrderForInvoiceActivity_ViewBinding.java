/*
 * Binds the activity's view fields by id, routes clicks on the next and select-all views to its
 * onClick, and undoes all of it in unbind. The one-argument constructor uses the window's decor
 * view as the root to search. Each required lookup throws if its id is missing, and the message
 * string names the field. Clicks go through ButterKnife's DebouncingOnClickListener, which drops a
 * click that comes right after another.
 */
package com.dalvonix.mall.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvonix.mall.R;
import com.dalvonix.mall.base.BaseActivity_ViewBinding;
import com.dalvonix.mall.view.LoadingLayout;

public class SelectOrderForInvoiceActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SelectOrderForInvoiceActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View view2131231246;

  private View view2131231871;

  @UiThread
  public SelectOrderForInvoiceActivity_ViewBinding(SelectOrderForInvoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectOrderForInvoiceActivity_ViewBinding(final SelectOrderForInvoiceActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_order_for_invoice, "field 'mRecyclerView'", RecyclerView.class);
    target.mTv_sum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'mTv_sum'", TextView.class);
    target.mLl_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLl_bottom'", LinearLayout.class);
    // One lookup serves both the field and the click handler, so the view is cast once and then
    // given its listener.
    view = Utils.findRequiredView(source, R.id.ll_next, "field 'mLl_next' and method 'onClick'");
    target.mLl_next = Utils.castView(view, R.id.ll_next, "field 'mLl_next'", LinearLayout.class);
    view2131231246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'mTv_select_all' and method 'onClick'");
    target.mTv_select_all = Utils.castView(view, R.id.tv_select_all, "field 'mTv_select_all'", TextView.class);
    view2131231871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    SelectOrderForInvoiceActivity target = this.target;
    // A second unbind call throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTv_sum = null;
    target.mLl_bottom = null;
    target.mLl_next = null;
    target.mTv_select_all = null;
    target.mLoadingLayout = null;

    // Removing the listeners stops these views from holding a reference to the activity after
    // unbinding; super.unbind runs last.
    view2131231246.setOnClickListener(null);
    view2131231246 = null;
    view2131231871.setOnClickListener(null);
    view2131231871 = null;

    super.unbind();
  }
}
