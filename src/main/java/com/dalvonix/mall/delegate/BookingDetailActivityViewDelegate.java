/*
 * Holds the views of the booking detail screen and exposes each one through a getter, leaving all
 * content, visibility and click handling to the caller. The only setup it does itself is the page
 * title in initWidget.
 */
package com.dalvonix.mall.delegate;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvonix.mall.R;
import com.dalvonix.mall.base.BaseViewDelegate;

public class BookingDetailActivityViewDelegate extends BaseViewDelegate {

    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.booking_info)
    TextView booking_info;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.shop_iv)
    ImageView shopIv;
    @BindView(R.id.order_state)
    TextView orderState;
    @BindView(R.id.tips_tv)
    TextView tipTv;
    /**
     * The call_wine field is bound to the buy_now view, and getCall_wine returns that view.
     */
    @BindView(R.id.buy_now)
    TextView call_wine;
    @BindView(R.id.order_state_rl)
    RelativeLayout orderStateRl;
    /**
     * Shows the order id; getOrderId returns this view, not the id value.
     */
    @BindView(R.id.order_id_tv)
    TextView orderId;
    @BindView(R.id.cancel_button)
    TextView cancel_button;

    /**
     * The getters return the bound views directly, and those fields are null after the bindings
     * are released.
     */
    public TextView getCancel_button() {
        return cancel_button;
    }


    @Override
    public int getRootLayoutId() {
        return R.layout.activity_booking_detail;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        setTitle("订单详情");
    }

    public TextView getOrderId() {
        return orderId;
    }

    public TextView getCall_wine() {
        return call_wine;
    }

    public RelativeLayout getOrderStateRl() {
        return orderStateRl;
    }

    public TextView getOrderState() {
        return orderState;
    }

    public TextView getTipTv() {
        return tipTv;
    }

    public TextView getName() {
        return name;
    }

    public TextView getBooking_info() {
        return booking_info;
    }

    public TextView getPhone() {
        return phone;
    }

    public ImageView getShopIv() {
        return shopIv;
    }


}
