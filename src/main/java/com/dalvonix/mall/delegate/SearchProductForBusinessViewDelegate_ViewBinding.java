// Generated code from Butter Knife. Do not modify!
package com.dalvonix.mall.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dalvonix.mall.R;
import com.dalvonix.mall.view.BottomSheetLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds eight views of the product search screen for businesses: the item list, commit button, a
 * bottom sheet, the search input, price and cart count texts, the cart icon and its container. All
 * eight are cleared on unbind.
 */
public class SearchProductForBusinessViewDelegate_ViewBinding implements Unbinder {
  private SearchProductForBusinessViewDelegate target;

  @UiThread
  public SearchProductForBusinessViewDelegate_ViewBinding(SearchProductForBusinessViewDelegate target,
      View source) {
    this.target = target;

    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'rvItems'", RecyclerView.class);
    target.mBtnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
    // bottomSheetLayout is the app's own BottomSheetLayout under R.id.bottomsheet. The class check
    // fails if the layout holds another view type there.
    target.bottomSheetLayout = Utils.findRequiredViewAsType(source, R.id.bottomsheet, "field 'bottomSheetLayout'", BottomSheetLayout.class);
    target.searchContent = Utils.findRequiredViewAsType(source, R.id.search_content, "field 'searchContent'", EditText.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    // The cart count is a TextView separate from the price text, and each has its own required id.
    target.mTvCartCount = Utils.findRequiredViewAsType(source, R.id.tv_cart_count, "field 'mTvCartCount'", TextView.class);
    target.shoppingCart = Utils.findRequiredViewAsType(source, R.id.iv_shopping_cart, "field 'shoppingCart'", ImageView.class);
    // ll_shopping is a RelativeLayout despite its name. The declared type passed here is what the
    // target field must hold.
    target.ll_shopping = Utils.findRequiredViewAsType(source, R.id.ll_shopping, "field 'll_shopping'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind takes the target once, then clears the stored one, so the check below is the only
    // guard against a repeat call.
    SearchProductForBusinessViewDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvItems = null;
    target.mBtnCommit = null;
    target.bottomSheetLayout = null;
    target.searchContent = null;
    target.mTvPrice = null;
    target.mTvCartCount = null;
    target.shoppingCart = null;
    // Every field set in the constructor is nulled. The two lists must stay in step when views are
    // added.
    target.ll_shopping = null;
  }
}
