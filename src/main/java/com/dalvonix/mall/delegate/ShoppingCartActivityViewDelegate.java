/*
 * Drives the shopping cart screen: it sets the root layout, fills the list and updates the bottom
 * bar. Butter Knife fills the @BindView fields through the matching _ViewBinding class. The
 * setters assume those fields are bound, so they are meant to run after binding and before unbind.
 */
package com.dalvonix.mall.delegate;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvonix.adk.util.ArithUtils;
import com.dalvonix.mall.R;
import com.dalvonix.mall.adapter.ShoppingCartParentAdapter;
import com.dalvonix.mall.base.BaseViewDelegate;

public class ShoppingCartActivityViewDelegate extends BaseViewDelegate {

    /**
     * Package-private rather than private so the generated binding class in this package can
     * assign it directly.
     */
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
        mRvCartItem.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    public void setCheckOutBtnText(String text){
        mBtnCommit.setText(text);
    }

    /**
     * The adapter is attached first and then handed to the base class's empty-view helper for this
     * list.
     */
    public void showCartItem(ShoppingCartParentAdapter shoppingCartAdapter){
        mRvCartItem.setAdapter(shoppingCartAdapter);
        setRecyclerViewEmptyView(mRvCartItem);
    }

    /**
     * Only toggles the checkout button; the caller decides when the cart qualifies.
     */
    public void setCommitEnabled(boolean enabled){
        mBtnCommit.setEnabled(enabled);
    }

    public void showQuantity(int size){
        mTvCartCount.setText(String.valueOf(size));
    }

    /**
     * Takes the price as an int, converts it with ArithUtils.getPriceInYuan, and prefixes the yuan
     * sign.
     */
    public void showTotalPrice(int price){
        mTvPrice.setText("¥" + ArithUtils.getPriceInYuan(price));
    }
}
