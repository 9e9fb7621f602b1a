/*
 * Connects a CheckOrderViewDelegate to its layout. The constructor looks up every bound view by id
 * under source and stores it in the matching field of the target, and unbind clears those fields
 * again. The target is kept so unbind can reach it, and unbind may run only once. Both steps are
 * marked for the UI thread.
 */
package com.dalvonix.mall.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvonix.mall.R;
import com.dalvonix.mall.view.LabelTextView;
import com.dalvonix.mall.view.NestRadioGroup;

/**
 * Implements Unbinder so the owner can release every view reference with a single unbind call.
 */
public class CheckOrderViewDelegate_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already released.
   */
  private CheckOrderViewDelegate target;

  /**
   * UiThread marks that construction must happen on the main thread, where views are touched.
   */
  @UiThread
  public CheckOrderViewDelegate_ViewBinding(CheckOrderViewDelegate target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the view by id under source and casts it to the given class.
    // The quoted field name appears only in the IllegalStateException it raises when the view is
    // missing or has the wrong type.
    target.mTvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'mTvPlace'", TextView.class);
    // Each lookup writes a separate field, so the order of these lines does not change the result.
    target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
    target.mTvReceiverName = Utils.findRequiredViewAsType(source, R.id.tv_receiver_name, "field 'mTvReceiverName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_detail_address, "field 'mTvDetailAddress'", TextView.class);
    target.mTvSendMode = Utils.findRequiredViewAsType(source, R.id.tv_send_mode, "field 'mTvSendMode'", TextView.class);
    target.mLlShippingMode = Utils.findRequiredViewAsType(source, R.id.ll_shipping_mode, "field 'mLlShippingMode'", LinearLayout.class);
    target.mTvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'mTvCoupon'", TextView.class);
    target.mLlCoupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'mLlCoupon'", LinearLayout.class);
    // Both payment radio buttons and their NestRadioGroup are bound; the group is what
    // getPayTypeRadioId reads.
    target.mRbWechat = Utils.findRequiredViewAsType(source, R.id.rb_wechat, "field 'mRbWechat'", RadioButton.class);
    target.mRbAlipay = Utils.findRequiredViewAsType(source, R.id.rb_alipay, "field 'mRbAlipay'", RadioButton.class);
    target.mRgPayType = Utils.findRequiredViewAsType(source, R.id.rg_pay_type, "field 'mRgPayType'", NestRadioGroup.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.tv_count_nd = Utils.findRequiredViewAsType(source, R.id.tv_count_nd, "field 'tv_count_nd'", TextView.class);
    // Two separate RecyclerViews are bound, one for each item list.
    target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
    target.mRvItemsNd = Utils.findRequiredViewAsType(source, R.id.rv_items_nd, "field 'mRvItemsNd'", RecyclerView.class);
    target.mTvItemTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_total_price, "field 'mTvItemTotalPrice'", TextView.class);
    target.mTvCouponFee = Utils.findRequiredViewAsType(source, R.id.tv_coupon_fee, "field 'mTvCouponFee'", TextView.class);
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPrice'", TextView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
    target.mLlRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'mLlRemark'", LinearLayout.class);
    target.mTvInvoice = Utils.findRequiredViewAsType(source, R.id.tv_invoice, "field 'mTvInvoice'", TextView.class);
    target.mLlInvoice = Utils.findRequiredViewAsType(source, R.id.ll_invoice, "field 'mLlInvoice'", LinearLayout.class);
    target.mIvShoppingCart = Utils.findRequiredViewAsType(source, R.id.iv_shopping_cart, "field 'mIvShoppingCart'", ImageView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvCartCount = Utils.findRequiredViewAsType(source, R.id.tv_cart_count, "field 'mTvCartCount'", TextView.class);
    target.mBtnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
    target.mTvShippingFee = Utils.findRequiredViewAsType(source, R.id.tv_shipping_fee, "field 'mTvShippingFee'", TextView.class);
    // Bound as LabelTextView, so the layout must hold that view type at this id or the type check
    // fails.
    target.mTvShippingBiz = Utils.findRequiredViewAsType(source, R.id.tv_shipping_biz, "field 'mTvShippingBiz'", LabelTextView.class);
    target.activeTv = Utils.findRequiredViewAsType(source, R.id.active_tv, "field 'activeTv'", TextView.class);
    target.discount_tv = Utils.findRequiredViewAsType(source, R.id.discount_tv, "field 'discount_tv'", TextView.class);
    target.all_balance = Utils.findRequiredViewAsType(source, R.id.all_balance, "field 'all_balance'", TextView.class);
    target.other_list = Utils.findRequiredViewAsType(source, R.id.other_list, "field 'other_list'", LinearLayout.class);
    target.common_list = Utils.findRequiredViewAsType(source, R.id.common_list, "field 'common_list'", LinearLayout.class);
    // Bound as SwitchCompat, so a view of another switch class at this id would fail the type
    // check.
    target.switch_balance = Utils.findRequiredViewAsType(source, R.id.switch_balance, "field 'switch_balance'", SwitchCompat.class);
    // These gift-row ids also appear in the item row layout; here they are resolved under source,
    // the root passed to the constructor.
    target.iv_item_pic = Utils.findRequiredViewAsType(source, R.id.iv_item_pic, "field 'iv_item_pic'", ImageView.class);
    target.tv_item_name = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tv_item_name'", TextView.class);
    target.tv_price_and_quantity = Utils.findRequiredViewAsType(source, R.id.tv_price_and_quantity, "field 'tv_price_and_quantity'", TextView.class);
    target.gift_ll = Utils.findRequiredViewAsType(source, R.id.gift_ll, "field 'gift_ll'", FrameLayout.class);
    // mengban is a plain View field, so findRequiredView is used with no type cast.
    target.mengban = Utils.findRequiredView(source, R.id.mengban, "field 'mengban'");
    target.gift_tips = Utils.findRequiredViewAsType(source, R.id.gift_tips, "field 'gift_tips'", LabelTextView.class);
    target.zengpin_icon = Utils.findRequiredViewAsType(source, R.id.zengpin_icon, "field 'zengpin_icon'", ImageView.class);
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies the field to a local so the views can still be cleared after this.target is set to
    // null.
    CheckOrderViewDelegate target = this.target;
    // A second unbind finds target null and throws, so releasing twice is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the bindings as released before any field is touched.
    this.target = null;

    // Each bound field is set back to null so the delegate no longer holds the views. After this,
    // the delegate's methods that touch them would throw NullPointerException.
    target.mTvPlace = null;
    target.balance = null;
    target.mTvReceiverName = null;
    target.mTvPhone = null;
    target.mTvDetailAddress = null;
    target.mTvSendMode = null;
    target.mLlShippingMode = null;
    target.mTvCoupon = null;
    target.mLlCoupon = null;
    target.mRbWechat = null;
    target.mRbAlipay = null;
    target.mRgPayType = null;
    target.mTvCount = null;
    target.tv_count_nd = null;
    target.mRvItems = null;
    target.mRvItemsNd = null;
    target.mTvItemTotalPrice = null;
    target.mTvCouponFee = null;
    target.mTvTotalPrice = null;
    target.mTvRemark = null;
    target.mLlRemark = null;
    target.mTvInvoice = null;
    target.mLlInvoice = null;
    target.mIvShoppingCart = null;
    target.mTvPrice = null;
    target.mTvCartCount = null;
    target.mBtnCommit = null;
    target.mTvShippingFee = null;
    target.mTvShippingBiz = null;
    target.activeTv = null;
    target.discount_tv = null;
    target.all_balance = null;
    target.other_list = null;
    target.common_list = null;
    target.switch_balance = null;
    target.iv_item_pic = null;
    target.tv_item_name = null;
    target.tv_price_and_quantity = null;
    target.gift_ll = null;
    target.mengban = null;
    target.gift_tips = null;
    // Every field set in the constructor is cleared here, so adding a binding needs a matching
    // line in both places.
    target.zengpin_icon = null;
  }
}
