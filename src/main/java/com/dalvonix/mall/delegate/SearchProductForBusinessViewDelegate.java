/*
 * Screen delegate for a product search page with a cart bar. Its parts are a result list, a bottom
 * sheet, a search input, a cart icon inside its container, a price label, an item count and a
 * commit button. initWidget sets up the list, and the caller then installs the product adapter
 * with setAdapter. It updates the cart bar through showQuantity, showTotalPrice and
 * setCommitEnabled, and reaches the views themselves through the getters.
 */
package com.dalvonix.mall.delegate;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvonix.adk.util.ArithUtils;
import com.dalvonix.mall.R;
import com.dalvonix.mall.base.BaseViewDelegate;
import com.dalvonix.mall.view.BottomSheetLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class SearchProductForBusinessViewDelegate extends BaseViewDelegate {
    @Override
    public int getRootLayoutId() {
        return R.layout.activity_product_search;
    }

    @BindView(R.id.rv_items)
    RecyclerView rvItems;

    @BindView(R.id.btn_commit)
    Button mBtnCommit;
    @BindView(R.id.bottomsheet)
    BottomSheetLayout bottomSheetLayout;

    @BindView(R.id.search_content)
    EditText searchContent;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_cart_count)
    TextView mTvCartCount;

    @BindView(R.id.iv_shopping_cart)
    ImageView shoppingCart;

    @BindView(R.id.ll_shopping)
    RelativeLayout ll_shopping;

    @Override
    public void initWidget() {
        super.initWidget();
        //禁用条目变化动画
        rvItems.setLayoutManager(new ScrollSpeedLinearLayoutManger(getActivityBinded()));
        ((SimpleItemAnimator) rvItems.getItemAnimator()).setSupportsChangeAnimations(false);
    }
    /**
     * Takes a raw BaseQuickAdapter, so the item type is not checked here. The empty-state message
     * is set after the adapter is in place.
     */
    public void setAdapter(BaseQuickAdapter goodsAdapter){
        rvItems.setAdapter(goodsAdapter);
        setRecyclerViewEmptyView(rvItems,"暂无搜索结果~");
    }
    public BottomSheetLayout getBottomSheetLayout() {
        return bottomSheetLayout;
    }

    public void setCommitEnabled(boolean enable) {
        // A disabled button does not deliver click events, so this also blocks commits.
        mBtnCommit.setEnabled(enable);
    }

    public Button getmBtnCommit() {
        return mBtnCommit;
    }

    public void showQuantity(int quantity) {
        // String.valueOf is needed, because passing the int straight to setText would treat it as
        // a string resource id.
        mTvCartCount.setText(String.valueOf(quantity));
    }
    public EditText getSearchContent(){
        return searchContent;
    }
    public void showTotalPrice(int totalPrice) {
        // Prefixed with a currency sign after passing through ArithUtils.getPriceInYuan, so the
        // caller supplies totalPrice in whatever unit that method converts from.
        mTvPrice.setText("¥" + ArithUtils.getPriceInYuan(totalPrice));
    }
    public ImageView getShoppingCart(){
        return shoppingCart;
    }
    public RelativeLayout getLl_shopping(){
        return ll_shopping;
    }
}
