/*
 * Cart screen: it inflates activity_shopping_cart, titles it, hides the toolbar back icon and
 * gives the item list a vertical LinearLayoutManager. The caller picks which list to show by
 * passing either a ShoppingCartParentAdapter or an OnLineShoppingCartParentAdapter. Each adapter
 * gets its own freshly inflated empty view. The bottom bar is driven through separate setters for
 * item count, total price, button text and button enabled state. initWidget must run first, since
 * the setters use the bound views and the list needs its layout manager.
 */
package com.dalvonix.mall.delegate;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvonix.adk.util.ArithUtils;
import com.dalvonix.mall.R;
import com.dalvonix.mall.adapter.OnLineShoppingCartParentAdapter;
import com.dalvonix.mall.adapter.ShoppingCartParentAdapter;
import com.dalvonix.mall.base.BaseViewDelegate;

public class ShopCartDelegate extends BaseViewDelegate {

    @BindView(R.id.rv_cart_item)
    RecyclerView mRvCartItem;
    @BindView(R.id.iv_shopping_cart)
    ImageView mIvShoppingCart;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_cart_count)
    TextView mTvCartCount;
    @BindView(R.id.btn_commit)
    Button mBtnCommit;
    @BindView(R.id.rl_bottom_bar)
    LinearLayout mRlBottomBar;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_shopping_cart;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        setTitle("购物车");
        hideFragmentToobarBackIcon();

        mRvCartItem.setLayoutManager(new LinearLayoutManager(getActivity()));

    }

    public void setCheckOutBtnText(String s) {
        mBtnCommit.setText(s);
    }

    /**
     * Calling this or showOnline replaces whichever adapter the list held before.
     */
    public void showCartItem(ShoppingCartParentAdapter shoppingCartAdapter) {
        mRvCartItem.setAdapter(shoppingCartAdapter);
        // A new empty view is inflated on each call, so no empty view is shared between adapters.
        shoppingCartAdapter.setEmptyView(getEmptyView(mRvCartItem));
    }

    public void showOnline(OnLineShoppingCartParentAdapter onLineShoppingCartParentAdapter) {
        mRvCartItem.setAdapter(onLineShoppingCartParentAdapter);
        onLineShoppingCartParentAdapter.setEmptyView(getEmptyView(mRvCartItem));
    }
    public void setCommitEnabled(boolean isenable) {
        mBtnCommit.setEnabled(isenable);
    }

    public RecyclerView getmRvCartItem() {
        return mRvCartItem;
    }

    @Override
    public View getEmptyView(RecyclerView rv) {
        // The list's parent is passed only so the inflated root gets layout params; attachToRoot
        // is false, so the adapter decides where the view is placed.
        return getActivity().getLayoutInflater().inflate(R.layout.view_shopping_empty, (ViewGroup) rv.getParent(), false);
    }

    public void showQuantity(int num) {
        mTvCartCount.setText(String.valueOf(num));
    }

    public void showTotalPrice(int total) {
        // total is an int and ArithUtils.getPriceInYuan converts it before the "¥" sign is
        // prepended.
        mTvPrice.setText("¥" + ArithUtils.getPriceInYuan(total));
    }

}
