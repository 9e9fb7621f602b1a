/*
 * Attaches the three region lists of a SearchAreaActivityViewDelegate, looked up from source by
 * id, and detaches them once in unbind.
 */
package com.dalvonix.mall.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvonix.mall.R;

public class SearchAreaActivityViewDelegate_ViewBinding implements Unbinder {
  private SearchAreaActivityViewDelegate target;

  @UiThread
  public SearchAreaActivityViewDelegate_ViewBinding(SearchAreaActivityViewDelegate target,
      View source) {
    this.target = target;

    // The quoted description names the field in the exception thrown if rv_province is absent or
    // not a RecyclerView. The next two lookups behave the same way for their ids.
    target.mRvProvince = Utils.findRequiredViewAsType(source, R.id.rv_province, "field 'mRvProvince'", RecyclerView.class);
    target.mRvCity = Utils.findRequiredViewAsType(source, R.id.rv_city, "field 'mRvCity'", RecyclerView.class);
    target.mRvDoc = Utils.findRequiredViewAsType(source, R.id.rv_doc, "field 'mRvDoc'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAreaActivityViewDelegate target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvProvince = null;
    target.mRvCity = null;
    target.mRvDoc = null;
  }
}
