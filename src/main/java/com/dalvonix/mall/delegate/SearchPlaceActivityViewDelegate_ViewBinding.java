// Generated code from Butter Knife. Do not modify!
package com.dalvonix.mall.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dalvonix.mall.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the place search delegate's search input, city text and results list, and clears the three
 * fields on unbind.
 */
public class SearchPlaceActivityViewDelegate_ViewBinding implements Unbinder {
  private SearchPlaceActivityViewDelegate target;

  @UiThread
  public SearchPlaceActivityViewDelegate_ViewBinding(SearchPlaceActivityViewDelegate target,
      View source) {
    this.target = target;

    // Every lookup is required. A missing id or wrong class throws IllegalStateException carrying
    // the field text passed here.
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
    target.mRvPlaces = Utils.findRequiredViewAsType(source, R.id.rv_places, "field 'mRvPlaces'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchPlaceActivityViewDelegate target = this.target;
    // A null target means the bindings were already cleared, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.mTvCity = null;
    target.mRvPlaces = null;
  }
}
