/*
 * Connects each view field of an OrderDetailActivityViewDelegate to a view in an inflated layout,
 * and later clears those fields on request. The constructor looks up every id under the given
 * source view and writes each result straight into the delegate's fields, so the delegate can use
 * them once construction returns. unbind() reverses this by nulling the same fields and dropping
 * the held delegate. It can succeed only once per binding, and after it any delegate code that
 * touches these fields sees null.
 */
package com.dalvonix.mall.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvonix.mall.R;

/**
 * Each instance is paired with one delegate: the constructor binds and unbind() releases, and
 * there is no way to bind the same instance again.
 */
public class OrderDetailActivityViewDelegate_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(), which uses null here as its already-cleared
     * marker.
     */
    private OrderDetailActivityViewDelegate target;

    /**
     * Must run on the main thread because it reads the view hierarchy; source is the root each id
     * is searched under, so a view outside it is not found.
     */
    @UiThread
    public OrderDetailActivityViewDelegate_ViewBinding(OrderDetailActivityViewDelegate target, View source) {
        this.target = target;

        // Each required lookup throws IllegalStateException naming the quoted field if the id is
        // absent from source. The typed variant also fails if the view found is not the stated
        // class. A layout missing any of these views therefore stops binding partway, with earlier
        // fields set and later ones still unset.
        target.mTvOrderSymbol = Utils.findRequiredViewAsType(source, R.id.tv_order_symbol, "field 'mTvOrderSymbol'", TextView.class);
        target.mTvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'mTvOrderState'", TextView.class);
        target.mTvOrderStateDesc = Utils.findRequiredViewAsType(source, R.id.tv_order_state_desc, "field 'mTvOrderStateDesc'", TextView.class);
        target.mTvState1 = Utils.findRequiredViewAsType(source, R.id.tv_state1, "field 'mTvState1'", TextView.class);
        target.mTvState2 = Utils.findRequiredViewAsType(source, R.id.tv_state2, "field 'mTvState2'", TextView.class);
        target.mTvState3 = Utils.findRequiredViewAsType(source, R.id.tv_state3, "field 'mTvState3'", TextView.class);
        target.mTvState4 = Utils.findRequiredViewAsType(source, R.id.tv_state4, "field 'mTvState4'", TextView.class);
        // The step dots and connecting lines are bound as plain View because nothing more than the
        // base type is asked for; these lookups still fail on a missing id but perform no cast.
        target.mDot1 = Utils.findRequiredView(source, R.id.dot1, "field 'mDot1'");
        target.mLine12 = Utils.findRequiredView(source, R.id.line_1_2, "field 'mLine12'");
        target.mDot2 = Utils.findRequiredView(source, R.id.dot2, "field 'mDot2'");
        target.mLine23 = Utils.findRequiredView(source, R.id.line_2_3, "field 'mLine23'");
        target.mDot3 = Utils.findRequiredView(source, R.id.dot3, "field 'mDot3'");
        target.mLine34 = Utils.findRequiredView(source, R.id.line_3_4, "field 'mLine34'");
        target.mDot4 = Utils.findRequiredView(source, R.id.dot4, "field 'mDot4'");
        // Containers are bound with their concrete types so the delegate can call LinearLayout,
        // RelativeLayout or RecyclerView methods on them without casting.
        target.mLlProcess = Utils.findRequiredViewAsType(source, R.id.ll_process, "field 'mLlProcess'", LinearLayout.class);
        target.mRlTopOrderState = Utils.findRequiredViewAsType(source, R.id.rl_top_order_state, "field 'mRlTopOrderState'", RelativeLayout.class);
        target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
        target.mTvLogisticsFee = Utils.findRequiredViewAsType(source, R.id.tv_logistics_fee, "field 'mTvLogisticsFee'", TextView.class);
        target.mTvCouponFee = Utils.findRequiredViewAsType(source, R.id.tv_coupon_fee, "field 'mTvCouponFee'", TextView.class);
        target.mTvDiscountNum = Utils.findRequiredViewAsType(source, R.id.tv_discount_num, "field 'mTvDiscountNum'", TextView.class);
        target.mTvShouldPay = Utils.findRequiredViewAsType(source, R.id.tv_should_pay, "field 'mTvShouldPay'", TextView.class);
        target.mTvPromiseTime = Utils.findRequiredViewAsType(source, R.id.tv_promise_time, "field 'mTvPromiseTime'", TextView.class);
        target.mTvReceiverNameAndPhone = Utils.findRequiredViewAsType(source, R.id.tv_receiver_name_and_phone, "field 'mTvReceiverNameAndPhone'", TextView.class);
        target.mTextView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'mTextView4'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        target.mTvCourierName = Utils.findRequiredViewAsType(source, R.id.tv_courier_name, "field 'mTvCourierName'", TextView.class);
        target.mTvCourierPhone = Utils.findRequiredViewAsType(source, R.id.tv_courier_phone, "field 'mTvCourierPhone'", TextView.class);
        target.mLlCourierInfo = Utils.findRequiredViewAsType(source, R.id.ll_courier_info, "field 'mLlCourierInfo'", LinearLayout.class);
        target.mTvDeliveryEndTime = Utils.findRequiredViewAsType(source, R.id.tv_delivery_end_time, "field 'mTvDeliveryEndTime'", TextView.class);
        target.mLlDeliveryEndTime = Utils.findRequiredViewAsType(source, R.id.ll_delivery_end_time, "field 'mLlDeliveryEndTime'", LinearLayout.class);
        target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'mTvOrderNum'", TextView.class);
        target.mTvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'mTvRemarks'", TextView.class);
        // Each line_divider id is bound as a plain View next to the text field whose name it
        // shares.
        target.mLineDividerRemarks = Utils.findRequiredView(source, R.id.line_divider_remarks, "field 'mLineDividerRemarks'");
        target.mTvReceipt = Utils.findRequiredViewAsType(source, R.id.tv_receipt, "field 'mTvReceipt'", TextView.class);
        target.mLineDividerReceipt = Utils.findRequiredView(source, R.id.line_divider_receipt, "field 'mLineDividerReceipt'");
        target.mTvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'mTvPayWay'", TextView.class);
        target.mLineDividerPayWay = Utils.findRequiredView(source, R.id.line_divider_pay_way, "field 'mLineDividerPayWay'");
        target.mTvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'mTvOrderTime'", TextView.class);
        target.mTvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'mTvPayTime'", TextView.class);
        target.mLineDividerPayTime = Utils.findRequiredView(source, R.id.line_divider_pay_time, "field 'mLineDividerPayTime'");
        target.mLlContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'mLlContentView'", LinearLayout.class);
        // Bound as the support-library SwipeRefreshLayout, so the layout must use that same class
        // or the typed lookup fails.
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mTvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'mTvService'", TextView.class);
        target.mTvOnemoreOrder = Utils.findRequiredViewAsType(source, R.id.tv_onemore_order, "field 'mTvOnemoreOrder'", TextView.class);
        target.mTvTelBiz = Utils.findRequiredViewAsType(source, R.id.tv_tel_biz, "field 'mTvTelBiz'", TextView.class);
        target.mTvCancelOrder = Utils.findRequiredViewAsType(source, R.id.tv_cancel_order, "field 'mTvCancelOrder'", TextView.class);
        target.mTvGoPay = Utils.findRequiredViewAsType(source, R.id.tv_go_pay, "field 'mTvGoPay'", TextView.class);
        target.mLlCancelAndPay = Utils.findRequiredViewAsType(source, R.id.ll_cancel_and_pay, "field 'mLlCancelAndPay'", LinearLayout.class);
        target.mRlOrderDetailBottom = Utils.findRequiredViewAsType(source, R.id.rl_order_detail_bottom, "field 'mRlOrderDetailBottom'", RelativeLayout.class);
        target.mTvLogisticsCompany = Utils.findRequiredViewAsType(source, R.id.tv_logistics_company, "field 'mTvLogisticsCompany'", TextView.class);
        target.mLlLogisticsCompany = Utils.findRequiredViewAsType(source, R.id.ll_logistics_company, "field 'mLlLogisticsCompany'", LinearLayout.class);
        target.mTvLogisticsNum = Utils.findRequiredViewAsType(source, R.id.tv_logistics_num, "field 'mTvLogisticsNum'", TextView.class);
        // These three fields break the m-prefix naming used elsewhere. The quoted names appear
        // only in error messages, while the assignment target is what must match the delegate's
        // real field.
        target.tvDiscountFee = Utils.findRequiredViewAsType(source, R.id.tv_discount_fee, "field 'tvDiscountFee'", TextView.class);
        target.tv_balance_fee = Utils.findRequiredViewAsType(source, R.id.tv_balance_fee, "field 'tv_balance_fee'", TextView.class);
        target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
        target.mLlLogisticsNum = Utils.findRequiredViewAsType(source, R.id.ll_logistics_num, "field 'mLlLogisticsNum'", LinearLayout.class);
        target.mDividerLogisticsCompany = Utils.findRequiredView(source, R.id.divider_logistics_company, "field 'mDividerLogisticsCompany'");
        target.mDividerLogisticsNum = Utils.findRequiredView(source, R.id.divider_logistics_num, "field 'mDividerLogisticsNum'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading the field into a local first lets this.target be cleared before the fields are
        // nulled, while the delegate can still be reached.
        OrderDetailActivityViewDelegate target = this.target;
        // A second call fails here instead of doing nothing, since the first call already set
        // target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the same fields the constructor set, in the same order, so the delegate no longer
        // holds views once its layout is gone. A field added to the constructor needs a matching
        // line here.
        target.mTvOrderSymbol = null;
        target.mTvOrderState = null;
        target.mTvOrderStateDesc = null;
        target.mTvState1 = null;
        target.mTvState2 = null;
        target.mTvState3 = null;
        target.mTvState4 = null;
        target.mDot1 = null;
        target.mLine12 = null;
        target.mDot2 = null;
        target.mLine23 = null;
        target.mDot3 = null;
        target.mLine34 = null;
        target.mDot4 = null;
        target.mLlProcess = null;
        target.mRlTopOrderState = null;
        target.mRvItems = null;
        target.mTvLogisticsFee = null;
        target.mTvCouponFee = null;
        target.mTvDiscountNum = null;
        target.mTvShouldPay = null;
        target.mTvPromiseTime = null;
        target.mTvReceiverNameAndPhone = null;
        target.mTextView4 = null;
        target.mTvAddress = null;
        target.mTvCourierName = null;
        target.mTvCourierPhone = null;
        target.mLlCourierInfo = null;
        target.mTvDeliveryEndTime = null;
        target.mLlDeliveryEndTime = null;
        target.mTvOrderNum = null;
        target.mTvRemarks = null;
        target.mLineDividerRemarks = null;
        target.mTvReceipt = null;
        target.mLineDividerReceipt = null;
        target.mTvPayWay = null;
        target.mLineDividerPayWay = null;
        target.mTvOrderTime = null;
        target.mTvPayTime = null;
        target.mLineDividerPayTime = null;
        target.mLlContentView = null;
        target.mSwipeRefreshLayout = null;
        target.mTvService = null;
        target.mTvOnemoreOrder = null;
        target.mTvTelBiz = null;
        target.mTvCancelOrder = null;
        target.mTvGoPay = null;
        target.mLlCancelAndPay = null;
        target.mRlOrderDetailBottom = null;
        target.mTvLogisticsCompany = null;
        target.mLlLogisticsCompany = null;
        target.mTvLogisticsNum = null;
        target.tvDiscountFee = null;
        target.tv_balance_fee = null;
        target.storeName = null;
        target.mLlLogisticsNum = null;
        target.mDividerLogisticsCompany = null;
        target.mDividerLogisticsNum = null;
    }
}
