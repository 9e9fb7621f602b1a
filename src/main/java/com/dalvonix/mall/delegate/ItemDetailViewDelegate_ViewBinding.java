/*
 * Binds the item detail delegate's view fields to views found under an inflated layout, and later
 * clears them. The constructor looks up each id under the source view, casts the view to the
 * field's declared type, and stores it on the target. unbind nulls the same fields and drops the
 * target reference, so it can succeed only once after construction. Utils.findRequiredViewAsType
 * fails at bind time if an id is absent or its view has a different type.
 */
package com.dalvonix.mall.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvonix.mall.R;
import com.dalvonix.mall.view.ItemDetailConvenientBanner;
import com.dalvonix.mall.view.LabelTextView;
import com.dalvonix.mall.view.StrikeThruTextView;
import com.mcxtzhang.lib.AnimShopButton;

public class ItemDetailViewDelegate_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how a second unbind call detects
   * that the bindings were already cleared.
   */
  private ItemDetailViewDelegate target;

  @UiThread
  public ItemDetailViewDelegate_ViewBinding(ItemDetailViewDelegate target, View source) {
    this.target = target;

    // The quoted field name is only used in the failure message when the id is missing or
    // mistyped, so it should stay in step with the field being assigned.
    target.mBtnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
    target.mWvDetail = Utils.findRequiredViewAsType(source, R.id.wv_detail, "field 'mWvDetail'", WebView.class);
    target.mTvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'mTvItemName'", TextView.class);
    target.mTvItemDesc = Utils.findRequiredViewAsType(source, R.id.tv_item_desc, "field 'mTvItemDesc'", TextView.class);
    target.mTvSalePrice = Utils.findRequiredViewAsType(source, R.id.tv_sale_price, "field 'mTvSalePrice'", LabelTextView.class);
    target.mTvMarketPrice = Utils.findRequiredViewAsType(source, R.id.tv_market_price, "field 'mTvMarketPrice'", StrikeThruTextView.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    target.mTvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'mTvBrand'", TextView.class);
    target.mIvShoppingCart = Utils.findRequiredViewAsType(source, R.id.iv_shopping_cart, "field 'mIvShoppingCart'", ImageView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_cart_count, "field 'mTvCount'", TextView.class);
    target.mBtnShopping = Utils.findRequiredViewAsType(source, R.id.btn_shopping, "field 'mBtnShopping'", AnimShopButton.class);
    target.mTvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
    target.mTvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'mTvAdd'", TextView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", ItemDetailConvenientBanner.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.goBack, "field 'back'", ImageView.class);
    target.shareIv = Utils.findRequiredViewAsType(source, R.id.share_iv, "field 'shareIv'", ImageView.class);
    target.tv_item_quantity = Utils.findRequiredViewAsType(source, R.id.tv_item_quantity, "field 'tv_item_quantity'", TextView.class);
    // The view with id tb is cast to RelativeLayout, so changing that view's type in the layout
    // makes binding fail here even though the field is named like a toolbar.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.tb, "field 'mToolbar'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and nulling the field before clearing makes any later unbind
    // call throw IllegalStateException instead of touching the delegate again.
    ItemDetailViewDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned is nulled here so the delegate stops holding the views;
    // a field added to the constructor needs a matching line in this list.
    target.mBtnCommit = null;
    target.mWvDetail = null;
    target.mTvItemName = null;
    target.mTvItemDesc = null;
    target.mTvSalePrice = null;
    target.mTvMarketPrice = null;
    target.mTvLocation = null;
    target.mTvBrand = null;
    target.mIvShoppingCart = null;
    target.mTvPrice = null;
    target.mTvCount = null;
    target.mBtnShopping = null;
    target.mTvCommit = null;
    target.mTvAdd = null;
    target.mBanner = null;
    target.back = null;
    target.shareIv = null;
    target.tv_item_quantity = null;
    target.mToolbar = null;
  }
}
