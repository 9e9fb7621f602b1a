/*
 * Drives the order-detail screen: ButterKnife binds the layout's views to the fields below,
 * initWidget adds a share icon to the toolbar and sets up the refresh spinner and product list,
 * and showOrderDetail fills every view from one OrderDetail. showOrderDetail first calls init to
 * clear the progress tracker, then runs a series of status checks, each of which relabels the
 * header and the four-step tracker for one combination of order, payment and logistics status.
 * After that it fills prices, receiver, times and product rows the same way for every status. The
 * hosting screen toggles the spinner, pushes countdown ticks to the pay button and can hide the
 * cancel/pay bar, all through the public methods.
 */
package com.dalvonix.mall.delegate;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvonix.adk.util.ArithUtils;
import com.dalvonix.mall.R;
import com.dalvonix.mall.app.AppConfig;
import com.dalvonix.mall.base.BaseViewDelegate;
import com.dalvonix.mall.bean.OrderDetail;
import com.dalvonix.mall.enums.DeliveryTimeTypeEnum;
import com.dalvonix.mall.enums.LogisticsStatusEnum;
import com.dalvonix.mall.enums.OrderStatusEnum;
import com.dalvonix.mall.enums.PayStatusEnum;
import com.dalvonix.mall.enums.PayTypeEnum;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;

/**
 * View half of the order-detail screen; it only sets view state, and the caller decides when to
 * refresh, tick the countdown or hide the cancel bar.
 */
public class OrderDetailActivityViewDelegate extends BaseViewDelegate {

    /**
     * Swipe-to-refresh container; its spinner is switched only through showRefreshing and
     * hideRefreshing.
     */
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.textView4)
    TextView mTextView4;

    @BindView(R.id.tv_cancel_order)
    TextView mTvCancelOrder;

    @BindView(R.id.tv_go_pay)
    TextView mTvGoPay;

    @BindView(R.id.ll_cancel_and_pay)
    LinearLayout mLlCancelAndPay;

    @BindView(R.id.tv_order_state)
    TextView mTvOrderState;

    @BindView(R.id.tv_order_state_desc)
    TextView mTvOrderStateDesc;

    @BindView(R.id.tv_promise_time)
    TextView mTvPromiseTime;

    @BindView(R.id.tv_onemore_order)
    TextView mTvOnemoreOrder;

    @BindView(R.id.tv_receiver_name_and_phone)
    TextView mTvReceiverNameAndPhone;

    @BindView(R.id.tv_address)
    TextView mTvAddress;

    @BindView(R.id.store_name)
    TextView storeName;

    @BindView(R.id.tv_courier_name)
    TextView mTvCourierName;

    @BindView(R.id.divider_logistics_company)
    View mDividerLogisticsCompany;

    @BindView(R.id.ll_logistics_company)
    LinearLayout mLlLogisticsCompany;

    @BindView(R.id.tv_logistics_company)
    TextView mTvLogisticsCompany;

    @BindView(R.id.divider_logistics_num)
    View mDividerLogisticsNum;

    @BindView(R.id.ll_logistics_num)
    LinearLayout mLlLogisticsNum;

    @BindView(R.id.tv_logistics_num)
    TextView mTvLogisticsNum;

    @BindView(R.id.ll_delivery_end_time)
    LinearLayout mLlDeliveryEndTime;

    @BindView(R.id.tv_courier_phone)
    TextView mTvCourierPhone;

    @BindView(R.id.tv_delivery_end_time)
    TextView mTvDeliveryEndTime;

    @BindView(R.id.rl_top_order_state)
    RelativeLayout mRlTopOrderState;

    @BindView(R.id.ll_content_view)
    LinearLayout mLlContentView;

    @BindView(R.id.tv_discount_num)
    TextView mTvDiscountNum;

    @BindView(R.id.tv_coupon_fee)
    TextView mTvCouponFee;

    @BindView(R.id.tv_logistics_fee)
    TextView mTvLogisticsFee;

    @BindView(R.id.tv_should_pay)
    TextView mTvShouldPay;

    @BindView(R.id.tv_order_symbol)
    TextView mTvOrderSymbol;

    @BindView(R.id.tv_remarks)
    TextView mTvRemarks;

    /**
     * Product rows; showOrderDetail gives it a new adapter on each call, and initWidget stops it
     * scrolling on its own.
     */
    @BindView(R.id.rv_items)
    RecyclerView mRvItems;

    @BindView(R.id.tv_service)
    TextView mTvService;

    @BindView(R.id.line_1_2)
    View mLine12;

    @BindView(R.id.line_2_3)
    View mLine23;

    @BindView(R.id.line_3_4)
    View mLine34;

    /**
     * The four step labels mTvState1 to mTvState4, the dots mDot1 to mDot4 and the lines between
     * them form the progress tracker; a step counts as current when its label and dot are
     * selected.
     */
    @BindView(R.id.tv_state1)
    TextView mTvState1;

    @BindView(R.id.tv_state2)
    TextView mTvState2;

    @BindView(R.id.tv_state3)
    TextView mTvState3;

    @BindView(R.id.tv_state4)
    TextView mTvState4;

    @BindView(R.id.dot1)
    View mDot1;

    @BindView(R.id.dot2)
    View mDot2;

    @BindView(R.id.dot3)
    View mDot3;

    @BindView(R.id.dot4)
    View mDot4;

    @BindView(R.id.ll_process)
    LinearLayout mLlProcess;

    @BindView(R.id.ll_courier_info)
    LinearLayout mLlCourierInfo;

    @BindView(R.id.tv_pay_way)
    TextView mTvPayWay;

    @BindView(R.id.tv_order_time)
    TextView mTvOrderTime;

    @BindView(R.id.tv_pay_time)
    TextView mTvPayTime;

    @BindView(R.id.tv_order_num)
    TextView mTvOrderNum;

    @BindView(R.id.tv_receipt)
    TextView mTvReceipt;

    @BindView(R.id.line_divider_remarks)
    View mLineDividerRemarks;

    @BindView(R.id.line_divider_receipt)
    View mLineDividerReceipt;

    @BindView(R.id.line_divider_pay_way)
    View mLineDividerPayWay;

    @BindView(R.id.line_divider_pay_time)
    View mLineDividerPayTime;

    @BindView(R.id.rl_order_detail_bottom)
    RelativeLayout mRlOrderDetailBottom;

    @BindView(R.id.tv_tel_biz)
    TextView mTvTelBiz;

    /**
     * Shows the full-reduction discount from getReachAmount, not the coupon amount shown in
     * mTvCouponFee.
     */
    @BindView(R.id.tv_discount_fee)
    TextView tvDiscountFee;

    /**
     * Shows the balance deduction from getCashBalance.
     */
    @BindView(R.id.tv_balance_fee)
    TextView tv_balance_fee;

    /**
     * Keeps the last order passed to showOrderDetail.
     */
    private OrderDetail mData;
    /**
     * Toolbar share icon; it stays null until initWidget runs, so getAddPop returns null before
     * then.
     */
    ImageView addPop;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        setTitle("订单详情");
        // Builds the share icon in code and puts it in the toolbar layout from getTool_rl, aligned
        // right and to the bottom of the title view.
        addPop = new ImageView(getActivity());
        RelativeLayout.LayoutParams llp1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        addPop.setImageResource(R.mipmap.share_order_icon);
        llp1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        llp1.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.title_name);
        // These LayoutParams values are raw pixels, not dp, so the icon's size and margin change
        // with screen density.
        llp1.rightMargin = 50;
        llp1.height = 80;
        llp1.width = 60;
        addPop.setLayoutParams(llp1);
        // The fixed id lets other code look the icon up and lets sibling rules refer to it.
        addPop.setId(R.id.add_share);
        getTool_rl().addView(addPop);
        mSwipeRefreshLayout.setColorSchemeColors(getActivity().getResources().getColor(R.color.colorAccent));
        // With vertical scrolling turned off, the list never handles vertical drags itself and
        // moves only with whatever view contains it.
        mRvItems.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRvItems.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));

    }

    public ImageView getAddPop() {
        return addPop;
    }
    public void showRefreshing() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    public void hideRefreshing() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Sets every view from one order. The status checks are separate if statements, not else-if,
     * so each one that matches runs in order and a later one would overwrite an earlier one's
     * texts. A combination that matches none keeps whatever step labels the layout or a previous
     * call left, because init resets only selection and some visibility, not the texts.
     */
    public void showOrderDetail(final OrderDetail data) {
        mData = data;
        long orderStatus = data.getOrderInfo().getOrderStatus();
        long payStatus = data.getOrderInfo().getPayStatus();
        long logisticsStatus = data.getOrderInfo().getLogisticsStatus();
        long deliveryTimeType = data.getOrderInfo().getDeliveryTimeType();
        long deliveryTime = data.getOrderInfo().getDeliveryTimeType();
        // Must run before the status checks so that highlights, the pay bar and the fourth step
        // from a previous call do not leak into this order's display.
        init();
        DeliveryTimeTypeEnum.SEND_PACKAGE.getType();
        /**
         * 待接单
         */
        if (orderStatus == OrderStatusEnum.SUCCESS.getValue() && logisticsStatus == LogisticsStatusEnum.DADA_SHIPPING.getValue()) {
            mTvOrderState.setText("待接单");
        }
        /**
         * 未支付
         */
        if (orderStatus == OrderStatusEnum.UN_FINISHED.getValue() && payStatus == PayStatusEnum.WAITING.getValue()) {
            mTvOrderState.setText("等待支付");
            mTvOrderStateDesc.setText("15分钟未支付的订单将自动取消");
            mTvState1.setText("等待支付");
            mTvState1.setSelected(true);
            mTvState2.setText("完成支付");
            mTvState3.setText("等待送达");
            mDot1.setSelected(true);
            mTvPayWay.setVisibility(View.GONE);
            mTvState4.setVisibility(View.GONE);
            mLine34.setVisibility(View.GONE);
            mDot4.setVisibility(View.GONE);
            mLlCancelAndPay.setVisibility(View.VISIBLE);
            mTvPromiseTime.setText("订单待支付");
        }

        /* 已支付,等待商家确认 */
        if (orderStatus == OrderStatusEnum.UN_FINISHED.getValue() && payStatus == PayStatusEnum.SUCCESSED.getValue() && logisticsStatus == LogisticsStatusEnum.WAIT_DISTRIBUTE.getValue()) {
            mTvOrderState.setText("已支付，等待商家确认");
            if (deliveryTimeType == DeliveryTimeTypeEnum.SEND_PACKAGE.getType()) {
                mTvPromiseTime.setText("预计3-7个工作日送达");
            } else {
                mTvPromiseTime.setText("预计" + data.getOrderInfo().getDeliveryPromiseTime() + "送达");
            }
            mTvState1.setText("已支付");
            mTvState2.setText("等待商家确认");
            mTvState2.setSelected(true);
            mTvState3.setText("等待送达");
            mTvState4.setVisibility(View.GONE);
            mDot2.setSelected(true);
            mTvState4.setVisibility(View.GONE);
            mLine34.setVisibility(View.GONE);
            mDot4.setVisibility(View.GONE);
        }
        /* 已支付，正在备货，等待送达 商家接受配送，待取货 */
        if (orderStatus == OrderStatusEnum.UN_FINISHED.getValue() && payStatus == PayStatusEnum.SUCCESSED.getValue() &&
                logisticsStatus == LogisticsStatusEnum.WAIT_SHIPPING.getValue()) {
            mTvOrderState.setText("正在备货，等待送达");
            if (deliveryTimeType == DeliveryTimeTypeEnum.SEND_PACKAGE.getType()) {
                mTvPromiseTime.setText("预计3-7个工作日送达");
            } else {
                mTvPromiseTime.setText("预计" + data.getOrderInfo().getDeliveryPromiseTime() + "送达");
            }
            mTvState1.setText("已支付");
            mTvState2.setText("备货中");
            mTvState2.setSelected(true);
            mTvState3.setText("等待送达");
            mTvState4.setVisibility(View.GONE);
            mDot2.setSelected(true);
            mTvState4.setVisibility(View.GONE);
            mLine34.setVisibility(View.GONE);
            mDot4.setVisibility(View.GONE);
        }
        /* 商家开始配送，正在配送中 */
        if (orderStatus == OrderStatusEnum.UN_FINISHED.getValue() && payStatus == PayStatusEnum.SUCCESSED.getValue() &&
                logisticsStatus == LogisticsStatusEnum.START_SHIPPING.getValue()) {
            mTvOrderState.setText("正在配送，等待送达");
            if (deliveryTimeType == DeliveryTimeTypeEnum.SEND_PACKAGE.getType()) {
                mTvPromiseTime.setText("预计3-7个工作日送达");
            } else {
                mTvPromiseTime.setText("预计" + data.getOrderInfo().getDeliveryPromiseTime() + "送达");
            }
            mTvState1.setText("已支付");
            mTvState2.setText("备货完成");
            mTvState3.setText("配送中");
            mTvState3.setSelected(true);
            mTvState4.setText("等待送达");

            mDot3.setSelected(true);
        }
        /**
         * 订单已送到
         */
        if (orderStatus == OrderStatusEnum.SUCCESS.getValue() && payStatus == PayStatusEnum.SUCCESSED.getValue() &&
                logisticsStatus == LogisticsStatusEnum.RECEIVED.getValue()) {
            mTvOrderState.setText("订单已送达");
            mTvPromiseTime.setText(data.getOrderInfo().getUpdateTime() + "已确认送达");
            mTvState1.setText("已支付");
            mTvState2.setText("备货完成");
            mTvState3.setText("已送达");
            mTvState3.setSelected(true);
            mTvState4.setVisibility(View.GONE);

            mLine34.setVisibility(View.GONE);
            mDot4.setVisibility(View.GONE);
        }

        /**
         * 订单已拒收
         */
        if (orderStatus == OrderStatusEnum.SUCCESS.getValue() && payStatus == PayStatusEnum.SUCCESSED.getValue() &&
                logisticsStatus == LogisticsStatusEnum.REJECTED.getValue()) {
            mTvOrderState.setText("订单已拒收");
            mTvPromiseTime.setText(data.getOrderInfo().getUpdateTime() + "已拒收");

            mTvState1.setText("已支付");
            mTvState2.setText("备货完成");
            mTvState3.setText("已拒收");
            mTvState3.setSelected(true);
            mTvState4.setVisibility(View.GONE);

            mLine34.setVisibility(View.GONE);
            mDot4.setVisibility(View.GONE);
        }

        /**
         * 取消订单,正在退款
         */
        if (orderStatus == OrderStatusEnum.CANCELLED.getValue() && payStatus == PayStatusEnum.REFUNDING.getValue()) {
            mTvOrderState.setText("正在退款");
            mTvPromiseTime.setText("商家正在为您退款，请稍后...");
            mTvState1.setText("已申请退款");
            mTvState2.setText("正在退款");
            mTvState3.setText("退款结果");

            mTvState2.setSelected(true);
            mDot2.setSelected(true);
            mTvState4.setVisibility(View.GONE);

            mLine34.setVisibility(View.GONE);
            mDot4.setVisibility(View.GONE);
        }

        /**
         * 订单已放弃
         */
        if (orderStatus == OrderStatusEnum.CANCELLED.getValue() && payStatus == PayStatusEnum.SUCCESSED.getValue()) {
            mTvOrderState.setText("正在退款");
            mTvPromiseTime.setText("商家正在为您退款，请稍后...");

            mTvState1.setText("已申请退款");
            mTvState2.setText("正在退款");
            mTvState3.setText("退款结果");

            mTvState2.setSelected(true);
            mDot2.setSelected(true);
            mTvState4.setVisibility(View.GONE);

            mLine34.setVisibility(View.GONE);
            mDot4.setVisibility(View.GONE);
        }

        /**
         * 已退款
         */
        if (orderStatus == OrderStatusEnum.CANCELLED.getValue() && payStatus == PayStatusEnum.REFUNDED.getValue()) {
            mTvOrderState.setText("退款成功");
            mTvPromiseTime.setText("已支付金额将在2个工作日内，原路退回账户，请注意查收");

            mTvState1.setText("已申请退款");
            mTvState2.setText("退款处理");
            mTvState3.setText("退款成功");

            mTvState3.setSelected(true);
            mDot3.setSelected(true);
            mTvState4.setVisibility(View.GONE);

            mLine34.setVisibility(View.GONE);
            mDot4.setVisibility(View.GONE);
        }

        /**
         * 订单已取消,未支付
         */
        if (orderStatus == OrderStatusEnum.CANCELLED.getValue() && payStatus == PayStatusEnum.WAITING.getValue()) {
            mTvOrderState.setText("订单已取消");
            mTvPromiseTime.setText("15分钟未支付的订单将自动取消");

            mTvState1.setText("订单已提交");
            mTvState2.setText("订单已取消");
            mTvState2.setSelected(true);
            mTvState3.setVisibility(View.GONE);
            mTvState4.setVisibility(View.GONE);

            mLine23.setVisibility(View.GONE);
            mLine34.setVisibility(View.GONE);
            mDot2.setSelected(true);
            mDot3.setVisibility(View.GONE);
            mDot4.setVisibility(View.GONE);
        }

        // 优惠券
        mTvCouponFee.setText("- ¥" + ArithUtils.getPriceInYuan((data.getOrderInfo().getDiscountAmount())));
        // 配送费
        mTvLogisticsFee.setText("¥" + ArithUtils.getPriceInYuan((data.getOrderInfo().getLogisticsFee())));
        // 应付
        mTvShouldPay.setText("合计：¥" + ArithUtils.getPriceInYuan(data.getOrderInfo().getTotalPrice()));
        storeName.setText(data.getStoreName());
        //订单收货人
        mTvReceiverNameAndPhone.setText(data.getOrderInfo().getReceiverName() + "     " + data.getOrderInfo().getReceiverMobile());
        //收货地址
        mTvAddress.setText(data.getOrderInfo().getAddress() + data.getOrderInfo().getDoorNumber());
        //配送员
        mTvCourierName.setText(data.getStoreName());
        //订单号
        mTvOrderNum.setText("订单号：" + data.getOrderInfo().getOrderNo());
        //remark
        if (TextUtils.isEmpty(data.getOrderInfo().getRemark())) {
            mTvRemarks.setText("无");
        } else {
            mTvRemarks.setText(data.getOrderInfo().getRemark() + "");
        }
        //付款方式
        mTvPayWay.setText("支付方式：" + PayTypeEnum.getEnum(data.getOrderInfo().getPayType()).getDesc());
        //支付时间
        mTvOrderTime.setText("支付时间：" + data.getOrderInfo().getPaySuccessedTime());
        //创建时间
        mTvPayTime.setText("创建时间：" + data.getOrderInfo().getCreateTime());
        //满减优惠
        tvDiscountFee.setText("- ¥" + ArithUtils.getPriceInYuan((data.getOrderInfo().getReachAmount())));
        //余额抵扣
        tv_balance_fee.setText("- ¥" + ArithUtils.getPriceInYuan((data.getOrderInfo().getCashBalance())));

        // Each product row shows the name, the price and count as "¥<price>*<count>", and a
        // picture that Picasso loads from AppConfig.IMAGE_ROOT_URL followed by the item's picUrl.
        mRvItems.setAdapter(new BaseQuickAdapter<OrderDetail.ProductInfoBean, BaseViewHolder>(R.layout.item_check_order_items, data.getProductInfo()) {
            @Override
            protected void convert(BaseViewHolder helper, OrderDetail.ProductInfoBean item) {

                helper.setText(R.id.tv_item_name, item.getProductName());

                helper.setText(R.id.tv_price_and_quantity, "¥" + ArithUtils.getPriceInYuan(item.getPrice()) + "*" + item.getCount());

                ImageView picView = helper.getView(R.id.iv_item_pic);
                Picasso.with(getActivity())
                        .load(AppConfig.IMAGE_ROOT_URL + item.getPicUrl())
                        .into(picView);

            }
        });

    }

    /**
     * Hides the cancel/pay bar that the unpaid case of showOrderDetail made visible; a later
     * showOrderDetail call decides again whether it is shown.
     */
    public void hideCancelLayout() {
        mLlCancelAndPay.setVisibility(View.GONE);
    }

    /**
     * Writes the remaining pay time onto the pay button. When minutes is zero only seconds are
     * shown, so (0, 42) gives "去支付（还剩余42秒）", while (3, 5) gives "去支付（还剩余3分钟5秒）"; seconds are not
     * zero-padded.
     */
    public void updateCountDownTimer(final long minutes, final long seconds) {
        if (minutes == 0L) {
            mTvGoPay.setText("去支付（还剩余" + (seconds) + "秒）");
        } else {
            mTvGoPay.setText("去支付（还剩余" + (minutes) + "分钟" + (seconds) + "秒）");
        }
    }

    /**
     * Resets only the step highlights, the cancel/pay bar, the pay method and the fourth step with
     * its line and dot. Other views a state block hides, such as the third step, are not
     * shown again here.
     */
    private void init() {
        mTvState1.setSelected(false);
        mTvState2.setSelected(false);
        mTvState3.setSelected(false);
        mTvState4.setSelected(false);
        mDot1.setSelected(false);
        mDot2.setSelected(false);
        mDot3.setSelected(false);
        mDot4.setSelected(false);

        // The pay bar starts hidden and the payment method visible, and only the unpaid case
        // changes them.
        mLlCancelAndPay.setVisibility(View.GONE);
        mTvPayWay.setVisibility(View.VISIBLE);
        mTvState4.setVisibility(View.VISIBLE);

        mLine34.setVisibility(View.VISIBLE);
        mDot4.setVisibility(View.VISIBLE);
    }
}
