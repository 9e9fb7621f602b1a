/*
 * Attaches the cart screen's views to its fields and detaches them again. The constructor looks up
 * each id in the source view and assigns the typed result to the matching ShopCartDelegate field.
 * Utils.findRequiredViewAsType throws if a view is missing or has the wrong type. unbind nulls
 * every field so the delegate stops holding the view tree, and it is allowed only once per
 * binding.
 */
package com.dalvonix.mall.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvonix.mall.R;

public class ShopCartDelegate_ViewBinding implements Unbinder {
    private ShopCartDelegate target;

    @UiThread
    public ShopCartDelegate_ViewBinding(ShopCartDelegate target, View source) {
        this.target = target;

        target.mRvCartItem = Utils.findRequiredViewAsType(source, R.id.rv_cart_item, "field 'mRvCartItem'", RecyclerView.class);
        target.mIvShoppingCart = Utils.findRequiredViewAsType(source, R.id.iv_shopping_cart, "field 'mIvShoppingCart'", ImageView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvCartCount = Utils.findRequiredViewAsType(source, R.id.tv_cart_count, "field 'mTvCartCount'", TextView.class);
        target.mBtnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
        target.mRlBottomBar = Utils.findRequiredViewAsType(source, R.id.rl_bottom_bar, "field 'mRlBottomBar'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopCartDelegate target = this.target;
        // A second unbind finds target already null and fails instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so the binding stays marked as used.
        this.target = null;

        target.mRvCartItem = null;
        target.mIvShoppingCart = null;
        target.mTvPrice = null;
        target.mTvCartCount = null;
        target.mBtnCommit = null;
        target.mRlBottomBar = null;
    }
}
