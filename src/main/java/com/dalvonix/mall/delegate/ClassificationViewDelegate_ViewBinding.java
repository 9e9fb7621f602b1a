/*
 * Binds the category browser delegate's three fields, typeRl, categoryRl and flSearch, from the
 * given root view, throwing if any id is missing or has the wrong type. unbind sets them and the
 * stored target back to null.
 */
package com.dalvonix.mall.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvonix.mall.R;

public class ClassificationViewDelegate_ViewBinding implements Unbinder {
  private ClassificationViewDelegate target;

  @UiThread
  public ClassificationViewDelegate_ViewBinding(ClassificationViewDelegate target, View source) {
    this.target = target;

    target.typeRl = Utils.findRequiredViewAsType(source, R.id.type_rl, "field 'typeRl'", RecyclerView.class);
    target.categoryRl = Utils.findRequiredViewAsType(source, R.id.category_rl, "field 'categoryRl'", RecyclerView.class);
    target.flSearch = Utils.findRequiredViewAsType(source, R.id.fl_search, "field 'flSearch'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassificationViewDelegate target = this.target;
    // A second unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeRl = null;
    target.categoryRl = null;
    target.flSearch = null;
  }
}
