// Generated code from Butter Knife. Do not modify!
package com.dalvonix.mall.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dalvonix.mall.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects six views of an address list layout to an AddressSelectionActivityViewDelegate: the
 * search bar, the city and search labels, the address list, the add-address row and the title.
 * unbind releases them.
 */
public class AddressSelectionActivityViewDelegate_ViewBinding implements Unbinder {
  private AddressSelectionActivityViewDelegate target;

  /**
   * Expected to run on the UI thread. Every field is assigned before the constructor returns, so
   * the delegate can use its views straight away.
   */
  @UiThread
  public AddressSelectionActivityViewDelegate_ViewBinding(AddressSelectionActivityViewDelegate target,
      View source) {
    this.target = target;

    // The quoted text only names the field in the error raised when the id is absent or the view
    // has another type.
    target.mLlSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'mLlSearch'", LinearLayout.class);
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
    target.mTvPlaceSearch = Utils.findRequiredViewAsType(source, R.id.tv_place_search, "field 'mTvPlaceSearch'", TextView.class);
    target.mRvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'mRvAddress'", RecyclerView.class);
    target.mLlAddAddress = Utils.findRequiredViewAsType(source, R.id.ll_add_address, "field 'mLlAddAddress'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressSelectionActivityViewDelegate target = this.target;
    // Throws on a second call, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point every one of the six fields is null, so delegate code must not touch them
    // once unbind has run.
    target.mLlSearch = null;
    target.mTvCity = null;
    target.mTvPlaceSearch = null;
    target.mRvAddress = null;
    target.mLlAddAddress = null;
    target.mTvTitle = null;
  }
}
