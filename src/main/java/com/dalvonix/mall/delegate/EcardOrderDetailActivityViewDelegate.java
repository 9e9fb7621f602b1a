/*
 * Fills the gift-card order detail screen. setDetail chooses the state texts, payment type,
 * payment time and the visibility of the send view from an order-state code. It then shows the
 * first gift entry (picture, name, price, count), the order number and the total. It also fills
 * the product list with one row per card product. Every value is read from the GifeCardOrderDetail
 * passed in, so setDetail must run after initWidget has bound the views.
 */
package com.dalvonix.mall.delegate;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvonix.adk.util.ArithUtils;
import com.dalvonix.mall.R;
import com.dalvonix.mall.app.AppConfig;
import com.dalvonix.mall.base.BaseViewDelegate;
import com.dalvonix.mall.bean.GifeCardOrderDetail;
import com.dalvonix.mall.enums.OrderTypeEnum;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class EcardOrderDetailActivityViewDelegate extends BaseViewDelegate {

    @BindView(R.id.tv_order_state)
    TextView tv_order_state;
    @BindView(R.id.tips)
    TextView tips;
    @BindView(R.id.card_pic)
    ImageView card_pic;
    @BindView(R.id.card_name)
    TextView card_name;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.product_list)
    RecyclerView product_list;
    @BindView(R.id.allprice)
    TextView allprice;
    @BindView(R.id.order_no)
    TextView order_no;
    @BindView(R.id.send)
    TextView send;

    public TextView getOrder_no() {
        return order_no;
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_ecard_order;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        setTitle("订单详情");
    }

    /**
     * code 13 shows the unpaid texts and hides send; code 4 shows the used-card texts; any other
     * code shows the delivered texts. Both of the last two read the payment type and time from the
     * order info.
     */
    public void setDetail(GifeCardOrderDetail orderDetail,int code) {
        // The state label comes from OrderTypeEnum for the same code, so the code must be one that
        // getEnum knows.
        tv_order_state.setText(OrderTypeEnum.getEnum(code).getDesc());
        if (code==13){
            tips.setText("付款后即可使用");
            type.setText("请付款");
            time.setText("暂无");
            send.setVisibility(View.GONE);
        }else if(code==4){
            tips.setText("礼品卡已使用");
            // A pay type of 10 is labelled Alipay; every other value is labelled WeChat Pay.
            type.setText(orderDetail.getOrderInfo().getPayType()==10?"支付宝支付":"微信支付");
            time.setText(orderDetail.getOrderInfo().getPaySuccessedTime());
            send.setVisibility(View.VISIBLE);
        }else{
            tips.setText("感谢您的信任！您购买的电子卡已送到您的账户，请到我的->礼品卡中查看");
            type.setText(orderDetail.getOrderInfo().getPayType()==10?"支付宝支付":"微信支付");
            time.setText(orderDetail.getOrderInfo().getPaySuccessedTime());
            send.setVisibility(View.VISIBLE);
        }
        // Only the first gift entry is shown; an empty gift list makes get(0) throw.
        String url= orderDetail.getGiftInfo().get(0).getPicUrl();
        try {
            // Encoding also turns '/' into %2F, which is turned back so the path keeps its
            // segments after IMAGE_ROOT_URL.
            url = URLEncoder.encode(url,"utf-8");
            // URLEncoder writes spaces as '+', so they are changed to %20. For example, "a
            // b/c.png" encodes to "a+b%2Fc.png" and ends as "a%20b/c.png".
            url = url.replaceAll("\\+", "%20").replaceAll("%2F", "/");
        } catch (UnsupportedEncodingException e) {
            // On failure the assignment never happens, so url keeps its raw value and still gets
            // loaded.
            e.printStackTrace();
        }
        Picasso.with(getActivity()).load(AppConfig.IMAGE_ROOT_URL+url).into(card_pic);
        card_name.setText(orderDetail.getGiftInfo().get(0).getCardName());
        price.setText("￥"+ ArithUtils.getPriceInYuan(orderDetail.getGiftInfo().get(0).getPrice()));
        num.setText("X"+orderDetail.getGiftInfo().get(0).getCount());

        order_no.setText(orderDetail.getOrderInfo().getOrderNo());
        allprice.setText("￥"+ ArithUtils.getPriceInYuan(orderDetail.getOrderInfo().getTotalPrice()));
        product_list.setLayoutManager(new LinearLayoutManager(getActivity()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        product_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        BaseQuickAdapter mRvItemsAdapter = new BaseQuickAdapter<GifeCardOrderDetail.CardProductInfoBean, BaseViewHolder>(R.layout.item_order_item, orderDetail.getCardProductInfo()) {
            @Override
            protected void convert(BaseViewHolder helper, GifeCardOrderDetail.CardProductInfoBean orderItem) {
                // The row price is count times unit price, computed before conversion. For
                // example, count 2 and price 1500 pass 3000 to getPriceInYuan.
                helper.setText(R.id.tv_item_name,orderItem.getProductName())
                        .setText(R.id.tv_price, "¥"+ArithUtils.getPriceInYuan(orderItem.getCount()*orderItem.getPrice()))
                        .setText(R.id.tv_quantity,"x"+orderItem.getCount());
                ImageView itemPic = helper.getView(R.id.iv_image);
                // Product pictures are appended to IMAGE_ROOT_URL as they are, without the
                // encoding used for the card picture.
                Picasso.with(getActivity()).load(AppConfig.IMAGE_ROOT_URL+orderItem.getPicUrl()).into(itemPic);
            }
        };
        product_list.setAdapter(mRvItemsAdapter);
    }
}
