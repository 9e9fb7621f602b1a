// Generated code from Butter Knife. Do not modify!
package com.dalvonix.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dalvonix.mall.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the related-order list and the summary text of InvoiceRelatedOrderActivity to views in the
 * layout and clears them on unbind.
 */
public class InvoiceRelatedOrderActivity_ViewBinding implements Unbinder {
  private InvoiceRelatedOrderActivity target;

  @UiThread
  public InvoiceRelatedOrderActivity_ViewBinding(InvoiceRelatedOrderActivity target) {
    // Looks views up from the activity's decor view, which needs the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceRelatedOrderActivity_ViewBinding(InvoiceRelatedOrderActivity target, View source) {
    this.target = target;

    // Both lookups are required: a missing id or a view of another type throws and names the field
    // in the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_related_order, "field 'mRecyclerView'", RecyclerView.class);
    target.mTv_summary_desc = Utils.findRequiredViewAsType(source, R.id.tv_summary_desc, "field 'mTv_summary_desc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceRelatedOrderActivity target = this.target;
    // target is read into a local first, so the fields can still be cleared after this.target is
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTv_summary_desc = null;
  }
}
