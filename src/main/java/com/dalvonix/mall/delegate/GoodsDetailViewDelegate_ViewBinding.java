/*
 * Connects GoodsDetailViewDelegate to its layout in ButterKnife's style. The constructor looks up
 * each id in the source view, checks it against the field's type and assigns it straight into the
 * delegate's package-private fields. unbind then sets all of them back to null. The only state
 * held is the target delegate, so each binding is created once, used while the layout lives and
 * cleared once.
 */
package com.dalvonix.mall.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvonix.mall.R;
import com.dalvonix.mall.view.BottomSheetLayout;
import com.dalvonix.mall.view.ItemDetailConvenientBanner;
import com.dalvonix.mall.view.ObservableScrollView;
import com.dalvonix.mall.view.StrikeThruTextView;

public class GoodsDetailViewDelegate_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null to mark the bindings as cleared.
   */
  private GoodsDetailViewDelegate target;

  /**
   * Must run on the UI thread with the already inflated root view as source; it assigns fields, so
   * it does not depend on the delegate's methods having run.
   */
  @UiThread
  public GoodsDetailViewDelegate_ViewBinding(GoodsDetailViewDelegate target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is of another class; the
    // quoted text names the field in that error message.
    target.sv_contentView = Utils.findRequiredViewAsType(source, R.id.sv_contentView, "field 'sv_contentView'", ObservableScrollView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.ll_topView = Utils.findRequiredViewAsType(source, R.id.ll_topView, "field 'll_topView'", LinearLayout.class);
    target.tv_topView = Utils.findRequiredViewAsType(source, R.id.tv_topView, "field 'tv_topView'", LinearLayout.class);
    target.ll_fixedView = Utils.findRequiredViewAsType(source, R.id.ll_fixedView, "field 'll_fixedView'", LinearLayout.class);
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.share_iv = Utils.findRequiredViewAsType(source, R.id.share_iv, "field 'share_iv'", ImageView.class);
    // The id and field names differ here (wv_detail to mWvDetail), so renaming either side means
    // editing this line.
    target.mWvDetail = Utils.findRequiredViewAsType(source, R.id.wv_detail, "field 'mWvDetail'", WebView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", ItemDetailConvenientBanner.class);
    target.mTvItemDesc = Utils.findRequiredViewAsType(source, R.id.tv_item_desc, "field 'mTvItemDesc'", TextView.class);
    target.mTvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'mTvItemName'", TextView.class);
    // The layout element must be a StrikeThruTextView, or the type check fails at bind time.
    target.mTvMarketPrice = Utils.findRequiredViewAsType(source, R.id.tv_market_price, "field 'mTvMarketPrice'", StrikeThruTextView.class);
    target.mTvSalePrice = Utils.findRequiredViewAsType(source, R.id.tv_sale_price, "field 'mTvSalePrice'", TextView.class);
    target.priceDesc = Utils.findRequiredViewAsType(source, R.id.price_desc, "field 'priceDesc'", TextView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", ImageView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvCartCount = Utils.findRequiredViewAsType(source, R.id.tv_cart_count, "field 'mTvCartCount'", TextView.class);
    target.mBtnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
    // The bottomsheet id feeds the bottomSheetLayout field; the class must match
    // BottomSheetLayout.
    target.bottomSheetLayout = Utils.findRequiredViewAsType(source, R.id.bottomsheet, "field 'bottomSheetLayout'", BottomSheetLayout.class);
    target.shoppingCart = Utils.findRequiredViewAsType(source, R.id.iv_shopping_cart, "field 'shoppingCart'", ImageView.class);
    target.detail_ll = Utils.findRequiredViewAsType(source, R.id.detail_ll, "field 'detail_ll'", RelativeLayout.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailViewDelegate target = this.target;
    // A second unbind call fails here instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even a call made while the fields are being nulled hits the
    // guard above.
    this.target = null;

    // After these assignments any delegate method that touches a view, such as showQuantity, would
    // throw NullPointerException.
    target.sv_contentView = null;
    target.title_tv = null;
    target.ll_topView = null;
    target.tv_topView = null;
    target.ll_fixedView = null;
    target.rl_root = null;
    target.iv_back = null;
    target.share_iv = null;
    target.mWvDetail = null;
    target.mBanner = null;
    target.mTvItemDesc = null;
    target.mTvItemName = null;
    target.mTvMarketPrice = null;
    target.mTvSalePrice = null;
    target.priceDesc = null;
    target.add = null;
    target.mTvPrice = null;
    target.mTvCartCount = null;
    target.mBtnCommit = null;
    target.bottomSheetLayout = null;
    target.shoppingCart = null;
    target.detail_ll = null;
    target.storeName = null;
  }
}
