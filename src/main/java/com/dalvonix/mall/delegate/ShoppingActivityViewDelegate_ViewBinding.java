/*
 * Fills a ShoppingActivityViewDelegate's view fields from an inflated layout and empties them
 * again. The constructor looks up each view in source by resource id, checks it against the
 * declared widget class and stores it straight into the delegate's field. unbind sets those same
 * fields back to null. The target reference is the only state here: the constructor sets it and
 * unbind clears it, so each binding can be released once. A field added to the delegate must be
 * added to both methods, or it is either never filled or never released.
 */
package com.dalvonix.mall.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvonix.mall.R;
import com.dalvonix.mall.view.BottomSheetLayout;
import com.dalvonix.mall.view.LabelTextView;
import com.dalvonix.mall.view.MessagePicturesLayout;
import com.dalvonix.mall.view.StereoView;
import com.dalvonix.mall.view.slidingpanel.SlidingUpPanelLayout;
import cn.hugeterry.coordinatortablayout.CoordinatorTabLayout;

/**
 * Implements Butter Knife's Unbinder, so the owner keeps this object only to call unbind when the
 * views should be dropped.
 */
public class ShoppingActivityViewDelegate_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind runs; null afterwards marks the bindings as
     * released.
     */
    private ShoppingActivityViewDelegate target;

    /**
     * Must run on the UI thread after the layout is inflated, since every lookup needs the view to
     * already exist under source.
     */
    @UiThread
    public ShoppingActivityViewDelegate_ViewBinding(ShoppingActivityViewDelegate target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view is not the
        // given class. The quoted field name only goes into that error message, so a bad layout
        // fails here rather than later.
        target.mTabCategory = Utils.findRequiredViewAsType(source, R.id.tab_category, "field 'mTabCategory'", TabLayout.class);
        target.upIv = Utils.findRequiredViewAsType(source, R.id.up_iv, "field 'upIv'", ImageView.class);
        target.upText = Utils.findRequiredViewAsType(source, R.id.up_text, "field 'upText'", TextView.class);
        target.shopping_view = Utils.findRequiredViewAsType(source, R.id.shopping_view, "field 'shopping_view'", LinearLayout.class);
        target.category = Utils.findRequiredViewAsType(source, R.id.category, "field 'category'", RecyclerView.class);
        target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
        target.mRvCartItem = Utils.findRequiredViewAsType(source, R.id.rv_cart_item, "field 'mRvCartItem'", RecyclerView.class);
        target.mFlShoppingCart = Utils.findRequiredViewAsType(source, R.id.fl_shopping_cart, "field 'mFlShoppingCart'", FrameLayout.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvCartCount = Utils.findRequiredViewAsType(source, R.id.tv_cart_count, "field 'mTvCartCount'", TextView.class);
        target.mBtnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
        target.mRvStores = Utils.findRequiredViewAsType(source, R.id.rv_stores, "field 'mRvStores'", RecyclerView.class);
        target.discountRv = Utils.findRequiredViewAsType(source, R.id.discount_rv, "field 'discountRv'", RecyclerView.class);
        target.mFlStore = Utils.findRequiredViewAsType(source, R.id.fl_store, "field 'mFlStore'", FrameLayout.class);
        // This ScrollView is looked up under R.id.list, an id that does not match the field name.
        // Renaming that id in the layout changes this binding, not one named after
        // store_detail_sc.
        target.store_detail_sc = Utils.findRequiredViewAsType(source, R.id.list, "field 'store_detail_sc'", ScrollView.class);
        target.storeDiscountHrl = Utils.findRequiredViewAsType(source, R.id.store_discount_hrl, "field 'storeDiscountHrl'", RecyclerView.class);
        target.ll_shopping = Utils.findRequiredViewAsType(source, R.id.ll_shopping, "field 'll_shopping'", FrameLayout.class);
        target.shoppingCart = Utils.findRequiredViewAsType(source, R.id.iv_shopping_cart, "field 'shoppingCart'", ImageView.class);
        target.mCoordinatorTabLayout = Utils.findRequiredViewAsType(source, R.id.coordinatortablayout, "field 'mCoordinatorTabLayout'", CoordinatorTabLayout.class);
        // The sliding panel, bottom sheet, stereo view and picture layout are the app's own view
        // classes. Their ids must point at those exact types, or the type check above throws.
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
        // The four LabelTextView fields for sale, time, phone and address all need the custom
        // class. A plain TextView under any of these ids fails the type check.
        target.mSaleLtv = Utils.findRequiredViewAsType(source, R.id.sale_ltv, "field 'mSaleLtv'", LabelTextView.class);
        target.mTimeList = Utils.findRequiredViewAsType(source, R.id.time_list, "field 'mTimeList'", LabelTextView.class);
        target.mPhoneLtv = Utils.findRequiredViewAsType(source, R.id.phone_ltv, "field 'mPhoneLtv'", LabelTextView.class);
        target.mAddressLtv = Utils.findRequiredViewAsType(source, R.id.address_ltv, "field 'mAddressLtv'", LabelTextView.class);
        target.mStorePic = Utils.findRequiredViewAsType(source, R.id.store_pic, "field 'mStorePic'", ImageView.class);
        target.mFreeTv = Utils.findRequiredViewAsType(source, R.id.free_tv, "field 'mFreeTv'", TextView.class);
        target.lPictures = Utils.findRequiredViewAsType(source, R.id.l_pictures, "field 'lPictures'", MessagePicturesLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShoppingActivityViewDelegate target = this.target;
        // A second call finds target already null and throws, so double release shows up at once
        // instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are reset, so even if a later step failed this binding would
        // still count as released.
        this.target = null;

        // Nulling every bound field stops the delegate from holding views, and through them the
        // old layout, after unbinding.
        target.mTabCategory = null;
        target.upIv = null;
        target.upText = null;
        target.shopping_view = null;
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
        target.mAddressLtv = null;
        target.mStorePic = null;
        target.mFreeTv = null;
        target.lPictures = null;
    }
}
