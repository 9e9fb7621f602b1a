/*
 * Binds the five view fields of the store search delegate. The constructor finds each id in the
 * given root view as the required type and throws if one is absent, so the layout must contain
 * rv_biz, next, clear_search, search_content and circle_rl. unbind nulls the same fields and the
 * stored target.
 */
package com.dalvonix.mall.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvonix.mall.R;

public class ClassificationSearchDelegate_ViewBinding implements Unbinder {
  private ClassificationSearchDelegate target;

  @UiThread
  public ClassificationSearchDelegate_ViewBinding(ClassificationSearchDelegate target,
      View source) {
    this.target = target;

    target.mRvBiz = Utils.findRequiredViewAsType(source, R.id.rv_biz, "field 'mRvBiz'", RecyclerView.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", TextView.class);
    target.clearSearch = Utils.findRequiredViewAsType(source, R.id.clear_search, "field 'clearSearch'", ImageView.class);
    target.mSearch_content = Utils.findRequiredViewAsType(source, R.id.search_content, "field 'mSearch_content'", EditText.class);
    target.circleRl = Utils.findRequiredViewAsType(source, R.id.circle_rl, "field 'circleRl'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassificationSearchDelegate target = this.target;
    // Clearing target before nulling the fields makes any repeated unbind throw here instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvBiz = null;
    target.next = null;
    target.clearSearch = null;
    target.mSearch_content = null;
    target.circleRl = null;
  }
}
