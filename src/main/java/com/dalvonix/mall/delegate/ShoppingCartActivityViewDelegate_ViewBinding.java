/*
 * Ties ShoppingCartActivityViewDelegate's six @BindView fields to views in an inflated layout. The
 * constructor finds each required view by id, checks its widget class and assigns it straight into
 * the delegate. unbind clears the same six fields. The stored target is the only state: it is set
 * at construction and cleared on unbind, which can therefore succeed once per instance. These
 * assignments must match the delegate's annotations field for field. A view missing from the
 * layout or of the wrong class makes construction throw.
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

public class ShoppingCartActivityViewDelegate_ViewBinding implements Unbinder {
    /**
     * Holds the delegate until unbind; null afterwards means the bindings are already released.
     */
    private ShoppingCartActivityViewDelegate target;

    @UiThread
    public ShoppingCartActivityViewDelegate_ViewBinding(ShoppingCartActivityViewDelegate target, View source) {
        this.target = target;

        // Each lookup throws, naming the field in its message, if the id is absent from source or
        // the view is not the required class.
        target.mRvCartItem = Utils.findRequiredViewAsType(source, R.id.rv_cart_item, "field 'mRvCartItem'", RecyclerView.class);
        target.mIvShoppingCart = Utils.findRequiredViewAsType(source, R.id.iv_shopping_cart, "field 'mIvShoppingCart'", ImageView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvCartCount = Utils.findRequiredViewAsType(source, R.id.tv_cart_count, "field 'mTvCartCount'", TextView.class);
        target.mBtnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
        // The bottom bar is bound as a LinearLayout despite its rl_ id prefix. Only the class
        // given here is checked, so the layout must use a LinearLayout there.
        target.mRlBottomBar = Utils.findRequiredViewAsType(source, R.id.rl_bottom_bar, "field 'mRlBottomBar'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShoppingCartActivityViewDelegate target = this.target;
        // Guards against a second unbind: target is already null after the first one, so the call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropped before the fields are cleared, which marks this binding as released.
        this.target = null;

        // Resetting the fields lets the old views be released even while the delegate object is
        // still referenced.
        target.mRvCartItem = null;
        target.mIvShoppingCart = null;
        target.mTvPrice = null;
        target.mTvCartCount = null;
        target.mBtnCommit = null;
        target.mRlBottomBar = null;
    }
}
