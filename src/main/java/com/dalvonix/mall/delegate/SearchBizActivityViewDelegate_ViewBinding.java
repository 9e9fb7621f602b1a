/*
 * Attaches the search box, its frame and the result list of a SearchBizActivityViewDelegate from
 * source by id, and unbind clears them once.
 */
package com.dalvonix.mall.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvonix.mall.R;

public class SearchBizActivityViewDelegate_ViewBinding implements Unbinder {
  private SearchBizActivityViewDelegate target;

  @UiThread
  public SearchBizActivityViewDelegate_ViewBinding(SearchBizActivityViewDelegate target,
      View source) {
    this.target = target;

    // Throws, naming the quoted field, if et_search is missing or is not an EditText. The frame
    // and list lookups follow the same rule.
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mFlSearch = Utils.findRequiredViewAsType(source, R.id.fl_search, "field 'mFlSearch'", FrameLayout.class);
    target.mRvBiz = Utils.findRequiredViewAsType(source, R.id.rv_biz, "field 'mRvBiz'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchBizActivityViewDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target here makes any later unbind throw at the check above.
    this.target = null;

    target.mEtSearch = null;
    target.mFlSearch = null;
    target.mRvBiz = null;
  }
}
