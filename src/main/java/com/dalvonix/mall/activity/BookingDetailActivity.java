/*
 * Reads the order id from the intent, loads the order with the user's signature, and fills the
 * screen in showOrder. Cancelling calls cancelOrder with the same id and, on success, runs
 * fetchData again, so the status text and the cancel button are redrawn from the server's new
 * answer.
 */
package com.dalvonix.mall.activity;

import android.view.View;

import com.dalvonix.adk.bean.HttpDataResponse;
import com.dalvonix.adk.bean.HttpResponse;
import com.dalvonix.adk.http.NormalSubscriber;
import com.dalvonix.adk.http.RxHttpUtil;
import com.dalvonix.mall.base.BaseActivityPresenter;
import com.dalvonix.mall.bean.OrderDetail;
import com.dalvonix.mall.delegate.BookingDetailActivityViewDelegate;
import com.dalvonix.mall.enums.OrderStatusEnum;
import com.dalvonix.mall.util.SignUtil;

/**
 * 预订详情：按 "id" 里的订单号取订单，显示店名、预订人、到店时间、电话和状态；未完成的预订可以取消。
 */
public class BookingDetailActivity extends BaseActivityPresenter<BookingDetailActivityViewDelegate> {

    public static final String KEY_ID = "id";
    private String mOrderId;

    @Override
    protected Class<BookingDetailActivityViewDelegate> getDelegateClass() {
        return BookingDetailActivityViewDelegate.class;
    }

    @Override
    protected void bindEventListener() {
        super.bindEventListener();
        viewDelegate.getCancel_button().setText("取消预订");
        // Hidden until showOrder learns the status, so the button cannot be pressed before the
        // order has loaded.
        viewDelegate.getCancel_button().setVisibility(View.GONE);
        viewDelegate.getCancel_button().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelOrder();
            }
        });
    }

    @Override
    protected void initViewData() {
        super.initViewData();
        // fetchData and cancelOrder both send this id; it is null when the extra is missing.
        mOrderId = getIntent().getStringExtra(KEY_ID);
    }

    @Override
    protected void fetchData() {
        super.fetchData();
        apiService.getOrderDetail2(SignUtil.getSignModel(), mOrderId)
                .compose(RxHttpUtil.<HttpDataResponse<OrderDetail>>applyUnitaryTransformer(this))
                .subscribe(new NormalSubscriber<HttpDataResponse<OrderDetail>>(this) {
                    @Override
                    public void onNextResult(HttpDataResponse<OrderDetail> response) {
                        showOrder(response.getData());
                    }
                });
    }

    private void showOrder(OrderDetail orderDetail) {
        // getOrderInfo must return non-null, since every line below reads from it.
        OrderDetail.OrderInfoBean info = orderDetail.getOrderInfo();
        viewDelegate.getName().setText(orderDetail.getStoreName());
        viewDelegate.getBooking_info().setText(info.getReceiverName() + "  " + info.getDeliveryPromiseTime());
        viewDelegate.getPhone().setText(info.getReceiverMobile());
        viewDelegate.getOrderId().setText("订单号：" + info.getOrderNo());
        // The status picks the text: UN_FINISHED shows 预订成功 and keeps the button, SUCCESS shows
        // 已完成, and any other value, including unknown ones, shows 已取消.
        boolean unfinished = info.getOrderStatus() == OrderStatusEnum.UN_FINISHED.getValue();
        if (unfinished) {
            viewDelegate.getOrderState().setText("预订成功");
        } else if (info.getOrderStatus() == OrderStatusEnum.SUCCESS.getValue()) {
            viewDelegate.getOrderState().setText("已完成");
        } else {
            viewDelegate.getOrderState().setText("已取消");
        }
        // Only an unfinished booking can be cancelled; the button hides again once the server
        // reports any other status.
        viewDelegate.getCancel_button().setVisibility(unfinished ? View.VISIBLE : View.GONE);
    }

    private void cancelOrder() {
        apiService.cancelOrder(SignUtil.getSignModel(), mOrderId)
                .compose(RxHttpUtil.<HttpResponse>applyUnitaryTransformer(this))
                .subscribe(new NormalSubscriber<HttpResponse>(this) {
                    @Override
                    public void onNextResult(HttpResponse httpResponse) {
                        showToast("已取消预订");
                        // Reloads the order from the server rather than changing the screen
                        // locally.
                        fetchData();
                    }
                });
    }
}
