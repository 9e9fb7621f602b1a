/*
 * Shows the checkout screen for exchanging a gift card. initWidget gives the product list a
 * vertical layout. setInfo fills in the chosen card's name, picture, price, a fixed quantity of
 * one and the total. The getters let the activity read or change the payment, address, time and
 * remark views and the product list.
 */
package com.dalvonix.mall.delegate;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvonix.adk.util.ArithUtils;
import com.dalvonix.mall.R;
import com.dalvonix.mall.app.AppConfig;
import com.dalvonix.mall.base.BaseViewDelegate;
import com.dalvonix.mall.bean.GifCardList;
import com.dalvonix.mall.view.LabelTextView;
import com.squareup.picasso.Picasso;

public class ExchangeByEcardAcivityViewDelegate extends BaseViewDelegate {

    @BindView(R.id.product_list)
    public RecyclerView product_list;
    @BindView(R.id.product_total)
    public LabelTextView product_total;
    @BindView(R.id.price)
    public TextView price;
    @BindView(R.id.num)
    public TextView num;
    @BindView(R.id.time)
    public TextView time;
    @BindView(R.id.address)
    public TextView address;
    @BindView(R.id.remark)
    public TextView remark;
    @BindView(R.id.pay_way)
    public TextView pay_way;
    @BindView(R.id.card_pic)
    public ImageView card_pic;
    @BindView(R.id.card_name)
    public TextView card_name;
    @BindView(R.id.total_price)
    public TextView total_price;

    public TextView getPay_way() {
        return pay_way;
    }

    public RecyclerView getProduct_list() {
        return product_list;
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_exchange_ecard;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        setTitle("兑换礼品卡");
        product_list.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    /**
     * Only adds the currency sign; the caller passes a string that is already in yuan.
     */
    public void setTotal(String total) {
        total_price.setText("￥"+total);
    }

    public TextView getAddress() {
        return address;
    }

    public TextView getTime() {
        return time;
    }

    public TextView getRemark() {
        return remark;
    }

    public void setInfo(GifCardList ecardChooesCheckOrder) {
        product_total.setText("￥"+ ArithUtils.getPriceInYuan(ecardChooesCheckOrder.getPrice()));
        // Quantity is always shown as one, whatever card is chosen.
        num.setText("x 1");
        card_name.setText(ecardChooesCheckOrder.getCardName());
        price.setText("￥"+ArithUtils.getPriceInYuan(ecardChooesCheckOrder.getPrice()));
        // 1000 is added to the card price before conversion. For example, a price of 5000 passes
        // 6000 to getPriceInYuan, so the total is always above the product subtotal.
        setTotal(ArithUtils.getPriceInYuan(ecardChooesCheckOrder.getPrice()+1000));
        Picasso.with(getActivity()).load(AppConfig.IMAGE_ROOT_URL+ecardChooesCheckOrder.getPicUrl()).into(card_pic);

    }
}
