/*
 * Shows an order confirmation built from an EcardChooesCheckOrder. initWidget gives the product
 * list a vertical LinearLayoutManager. setInfo then fills in the card name, picture, quantity,
 * unit price, subtotal, balance line and both totals. The bound fields are public and also have
 * getters, so the host can fill the product list, coupon tip and payment way itself.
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
import com.dalvonix.mall.bean.EcardChooesCheckOrder;
import com.dalvonix.mall.view.LabelTextView;
import com.squareup.picasso.Picasso;

public class CheckEcardActivityViewDelegate extends BaseViewDelegate {

    @BindView(R.id.product_list)
    public RecyclerView product_list;
    @BindView(R.id.card_name)
    public TextView card_name;
    @BindView(R.id.card_pic)
    public ImageView card_pic;
    @BindView(R.id.price)
    public TextView price;
    @BindView(R.id.num)
    public TextView num;
    @BindView(R.id.coupon_tips)
    public TextView coupon_tips;
    @BindView(R.id.product_total)
    public LabelTextView product_total;
    @BindView(R.id.red_packet)
    public TextView red_packet;
    @BindView(R.id.total_price_order)
    public TextView total_price_order;
    @BindView(R.id.total_price)
    public TextView total_price;
    @BindView(R.id.pay_way)
    public TextView pay_way;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_check_ecard;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        setTitle("确认订单");
        product_list.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    public TextView getPay_way() {
        return pay_way;
    }

    public RecyclerView getProduct_list() {
        return product_list;
    }

    /**
     * Writes the same already formatted amount into both total labels with different prefixes; no
     * conversion happens here, and a later call replaces both labels.
     */
    public void setTotal(String total) {
        total_price_order.setText("实付金额:¥" + total);
        total_price.setText("¥" + total);
    }

    public TextView getCoupon_tips() {
        return coupon_tips;
    }

    public void setInfo(EcardChooesCheckOrder ecardChooesCheckOrder) {
        red_packet.setText("红包金额(当前账号金额:¥" + ecardChooesCheckOrder.getUserBalance() + ")");
        // The subtotal adds getTotalMoney and getDifPrice before conversion. For example, 1800
        // plus 200 passes 2000 to getPriceInYuan.
        product_total.setText("¥" + ArithUtils.getPriceInYuan(ecardChooesCheckOrder.getTotalMoney() + ecardChooesCheckOrder.getDifPrice()));
        num.setText("x" + ecardChooesCheckOrder.getCount());
        card_name.setText(ecardChooesCheckOrder.getCardName());
        // The unit price divides that same sum by getCount before converting. With a sum of 2000
        // and a count of 4, the value passed is 500.
        price.setText("¥" + ArithUtils.getPriceInYuan((ecardChooesCheckOrder.getTotalMoney()+ ecardChooesCheckOrder.getDifPrice()) / ecardChooesCheckOrder.getCount()));
        // The total reuses the subtotal sum, so the total labels and product_total show the same
        // converted amount.
        setTotal(ArithUtils.getPriceInYuan(ecardChooesCheckOrder.getTotalMoney() + ecardChooesCheckOrder.getDifPrice()));
        // The URL is IMAGE_ROOT_URL joined directly to getPicurl with no separator added, and
        // Picasso loads the image into card_pic asynchronously.
        Picasso.with(getActivity()).load(AppConfig.IMAGE_ROOT_URL + ecardChooesCheckOrder.getPicurl()).into(card_pic);

    }
}
