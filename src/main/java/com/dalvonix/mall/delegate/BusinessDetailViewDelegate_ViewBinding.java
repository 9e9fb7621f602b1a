/*
 * Connects a BusinessDetailViewDelegate to its layout. The constructor finds forty-one required
 * views under source and assigns each to the matching delegate field. It also attaches a debounced
 * click handler to the store_share view, which calls the delegate's shareToWXMiniProgram. unbind
 * reverses both steps: it nulls the same forty-one fields and detaches that handler, and it may
 * run only once per binding. The constructor is marked for the UI thread, and the field lists in
 * the constructor and in unbind must stay in step whenever the layout or the delegate's fields
 * change.
 */
package com.dalvonix.mall.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvonix.mall.R;
import com.dalvonix.mall.view.BottomSheetLayout;
import com.dalvonix.mall.view.LabelTextView;
import com.dalvonix.mall.view.MessagePicturesLayout;
import com.dalvonix.mall.view.StereoView;
import com.dalvonix.mall.view.slidingpanel.SlidingUpPanelLayout;
import cn.hugeterry.coordinatortablayout.CoordinatorTabLayout;

public class BusinessDetailViewDelegate_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind also uses it as its "already cleared" flag.
   */
  private BusinessDetailViewDelegate target;

  /**
   * Kept because the click listener hangs on this raw view and captures the delegate, so unbind
   * needs the view to remove the listener and let go of the delegate.
   */
  private View storeShareView;

  @UiThread
  public BusinessDetailViewDelegate_ViewBinding(final BusinessDetailViewDelegate target,
      View source) {
    this.target = target;

    // Scratch slot for the one view that needs both a typed field and a listener.
    View view;
    // findRequiredViewAsType throws an IllegalStateException when the id is missing or the view
    // has another class. The quoted description is used only in that message.
    target.mTabCategory = Utils.findRequiredViewAsType(source, R.id.tab_category, "field 'mTabCategory'", TabLayout.class);
    target.upIv = Utils.findRequiredViewAsType(source, R.id.up_iv, "field 'upIv'", ImageView.class);
    target.upText = Utils.findRequiredViewAsType(source, R.id.up_text, "field 'upText'", TextView.class);
    target.shopping_view = Utils.findRequiredViewAsType(source, R.id.shopping_view, "field 'shopping_view'", LinearLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
    target.category = Utils.findRequiredViewAsType(source, R.id.category, "field 'category'", RecyclerView.class);
    target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
    target.mRvCartItem = Utils.findRequiredViewAsType(source, R.id.rv_cart_item, "field 'mRvCartItem'", RecyclerView.class);
    target.mFlShoppingCart = Utils.findRequiredViewAsType(source, R.id.fl_shopping_cart, "field 'mFlShoppingCart'", FrameLayout.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvCartCount = Utils.findRequiredViewAsType(source, R.id.tv_cart_count, "field 'mTvCartCount'", TextView.class);
    target.mBtnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'mBtnCommit'", TextView.class);
    target.mRvStores = Utils.findRequiredViewAsType(source, R.id.rv_stores, "field 'mRvStores'", RecyclerView.class);
    target.discountRv = Utils.findRequiredViewAsType(source, R.id.discount_rv, "field 'discountRv'", RecyclerView.class);
    target.mFlStore = Utils.findRequiredViewAsType(source, R.id.fl_store, "field 'mFlStore'", FrameLayout.class);
    // The field and id names differ here: store_detail_sc is bound to R.id.list, so a rename on
    // either side must keep this pairing.
    target.store_detail_sc = Utils.findRequiredViewAsType(source, R.id.list, "field 'store_detail_sc'", ScrollView.class);
    target.storeDiscountHrl = Utils.findRequiredViewAsType(source, R.id.store_discount_hrl, "field 'storeDiscountHrl'", RecyclerView.class);
    target.ll_shopping = Utils.findRequiredViewAsType(source, R.id.ll_shopping, "field 'll_shopping'", FrameLayout.class);
    target.shoppingCart = Utils.findRequiredViewAsType(source, R.id.iv_shopping_cart, "field 'shoppingCart'", ImageView.class);
    target.storeBackground = Utils.findRequiredViewAsType(source, R.id.store_background, "field 'storeBackground'", ImageView.class);
    target.mCoordinatorTabLayout = Utils.findRequiredViewAsType(source, R.id.coordinatortablayout, "field 'mCoordinatorTabLayout'", CoordinatorTabLayout.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'mLayout'", SlidingUpPanelLayout.class);
    target.bottomSheetLayout = Utils.findRequiredViewAsType(source, R.id.bottomsheet, "field 'bottomSheetLayout'", BottomSheetLayout.class);
    target.discount_none = Utils.findRequiredViewAsType(source, R.id.discount_none, "field 'discount_none'", TextView.class);
    target.stereoView = Utils.findRequiredViewAsType(source, R.id.stereoView, "field 'stereoView'", StereoView.class);
    target.toPreLl = Utils.findRequiredViewAsType(source, R.id.to_pre_ll, "field 'toPreLl'", LinearLayout.class);
    target.arrowDownloadButton = Utils.findRequiredViewAsType(source, R.id.arrow_download_button, "field 'arrowDownloadButton'", ImageView.class);
    target.storeDiscountLl = Utils.findRequiredViewAsType(source, R.id.store_discount_ll, "field 'storeDiscountLl'", LinearLayout.class);
    target.addCoupon = Utils.findRequiredViewAsType(source, R.id.add_coupon, "field 'addCoupon'", ImageView.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
    target.mAdTv = Utils.findRequiredViewAsType(source, R.id.ad_tv, "field 'mAdTv'", TextView.class);
    target.mSaleLtv = Utils.findRequiredViewAsType(source, R.id.sale_ltv, "field 'mSaleLtv'", LabelTextView.class);
    target.mTimeList = Utils.findRequiredViewAsType(source, R.id.time_list, "field 'mTimeList'", LabelTextView.class);
    target.mPhoneLtv = Utils.findRequiredViewAsType(source, R.id.phone_ltv, "field 'mPhoneLtv'", LabelTextView.class);
    // The view is fetched untyped so the same View object can get both the field assignment and
    // the click listener. The description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.store_share, "field 'store_share' and method 'shareToWXMiniProgram'");
    // castView checks that the view already found is an ImageView and throws, naming store_share,
    // if it is not.
    target.store_share = Utils.castView(view, R.id.store_share, "field 'store_share'", ImageView.class);
    // Saved before the listener is attached so unbind can always reach it.
    storeShareView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on a later post to
    // the view, so a fast double tap gives one share call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the captured constructor parameter, not this.target, so the handler does not depend
        // on this binding's field.
        target.shareToWXMiniProgram();
      }
    });
    target.mAddressLtv = Utils.findRequiredViewAsType(source, R.id.address_ltv, "field 'mAddressLtv'", LabelTextView.class);
    target.mStorePic = Utils.findRequiredViewAsType(source, R.id.store_pic, "field 'mStorePic'", ImageView.class);
    target.mFreeTv = Utils.findRequiredViewAsType(source, R.id.free_tv, "field 'mFreeTv'", TextView.class);
    target.collect = Utils.findRequiredViewAsType(source, R.id.collect, "field 'collect'", TextView.class);
    target.lPictures = Utils.findRequiredViewAsType(source, R.id.l_pictures, "field 'lPictures'", MessagePicturesLayout.class);
    target.discount_num = Utils.findRequiredViewAsType(source, R.id.discount_num, "field 'discount_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the fields be cleared after this.target is set to null.
    BusinessDetailViewDelegate target = this.target;
    // Calling unbind twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the delegate must not use any of these fields, since each one is null.
    target.mTabCategory = null;
    target.upIv = null;
    target.upText = null;
    target.shopping_view = null;
    target.content = null;
    target.category = null;
    target.mRvItems = null;
    target.mRvCartItem = null;
    target.mFlShoppingCart = null;
    target.mTvPrice = null;
    target.mTvCartCount = null;
    target.mBtnCommit = null;
    target.mRvStores = null;
    target.discountRv = null;
    target.mFlStore = null;
    target.store_detail_sc = null;
    target.storeDiscountHrl = null;
    target.ll_shopping = null;
    target.shoppingCart = null;
    target.storeBackground = null;
    target.mCoordinatorTabLayout = null;
    target.mLayout = null;
    target.bottomSheetLayout = null;
    target.discount_none = null;
    target.stereoView = null;
    target.toPreLl = null;
    target.arrowDownloadButton = null;
    target.storeDiscountLl = null;
    target.addCoupon = null;
    target.storeName = null;
    target.mAdTv = null;
    target.mSaleLtv = null;
    target.mTimeList = null;
    target.mPhoneLtv = null;
    target.store_share = null;
    target.mAddressLtv = null;
    target.mStorePic = null;
    target.mFreeTv = null;
    target.collect = null;
    target.lPictures = null;
    target.discount_num = null;

    // storeShareView is set before the constructor returns, so it is non-null on the first and
    // only allowed unbind; removing the listener drops the handler's hold on the delegate.
    storeShareView.setOnClickListener(null);
    storeShareView = null;
  }
}
