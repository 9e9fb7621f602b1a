/*
 * Sets up the e-card purchase screen: a DiscreteScrollView picker, an image, a two-column product
 * grid, and a quantity field with a total. These views are handed out through getters so the
 * caller supplies the data and listeners.
 */
package com.dalvonix.mall.delegate;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvonix.mall.R;
import com.dalvonix.mall.base.BaseViewDelegate;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public class ChooseEcardActivityViewDelegate extends BaseViewDelegate {
    @BindView(R.id.picker)
    DiscreteScrollView picker;

    @BindView(R.id.imageview)
    ImageView imageview;
    @BindView(R.id.product_list)
    RecyclerView list;

    @BindView(R.id.cart_num)
    EditText cart_num;
    @BindView(R.id.cart_number)
    TextView cart_number;
    @BindView(R.id.total_price)
    TextView total_price;


    @Override
    public int getRootLayoutId() {
        return R.layout.activity_choose_ecard;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        setTitle("选购电子卡");
        // Two columns per row. Nested scrolling is off, so the grid does not dispatch nested
        // scroll events to an enclosing scrolling parent.
        list.setLayoutManager(new GridLayoutManager(getActivity(),2));
        list.setNestedScrollingEnabled(false);
    }

    public DiscreteScrollView getPicker() {
        return picker;
    }

    public ImageView getImageview() {
        return imageview;
    }

    public void setAdapter(BaseQuickAdapter adapter){
        list.setAdapter(adapter);
    }

    /**
     * Writes the same quantity to the editable field and to the "张礼品卡" (gift cards) label. For
     * example, 3 shows "3" and "3张礼品卡".
     */
    public void setNum(int num){
        cart_num.setText(""+num);
        cart_number.setText(num+"张礼品卡");
    }

    public EditText getCart_num() {
        return cart_num;
    }

    public TextView getTotal_price() {
        return total_price;
    }
}
