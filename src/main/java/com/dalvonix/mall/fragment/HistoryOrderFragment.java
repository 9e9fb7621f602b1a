/*
 * Shows one tab of the user's order history as a paged list with pull-to-refresh and load-more,
 * filtered by a status code given at creation. fetchData builds a signed query and then either
 * replaces or appends to the list held by the view delegate. mPager records the last page the
 * server returned, so load-more can ask for the next one. Row buttons open a detail screen chosen
 * from the order's type and statuses, cancel an order, reorder, or restart payment. Payment runs
 * continueToPay, then continuePayApi, then the Alipay or WeChat hand-off, and a finished Alipay
 * attempt posts a PayFinishEvent on the bus.
 */
package com.dalvonix.mall.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alipay.sdk.app.PayTask;
import com.dalvonix.adk.bean.HttpDataListResponse;
import com.dalvonix.adk.bean.HttpDataResponse;
import com.dalvonix.adk.bean.HttpResponse;
import com.dalvonix.adk.http.NormalSubscriber;
import com.dalvonix.adk.http.ProgressSubscriber;
import com.dalvonix.adk.http.RxHttpUtil;
import com.dalvonix.adk.util.RxRelayBus;
import com.dalvonix.mall.R;
import com.dalvonix.mall.activity.CaroMainActivity;
import com.dalvonix.mall.activity.EcardOrderDetailActivity;
import com.dalvonix.mall.activity.MapActivity;
import com.dalvonix.mall.activity.NewBusinessDetailActivity;
import com.dalvonix.mall.activity.OrderDetailActivity;
import com.dalvonix.mall.app.AppConfig;
import com.dalvonix.mall.base.BaseFragmentPresenter;
import com.dalvonix.mall.bean.CaroSignModel;
import com.dalvonix.mall.bean.OrderDetailBean;
import com.dalvonix.mall.bean.PayFinishEvent;
import com.dalvonix.mall.bean.RePayInfo;
import com.dalvonix.mall.bean.WeChatPayParam;
import com.dalvonix.mall.delegate.HistoryOrderFragmentViewDelegate;
import com.dalvonix.mall.enums.LogisticsStatusEnum;
import com.dalvonix.mall.enums.OrderStatusEnum;
import com.dalvonix.mall.enums.PayStatusEnum;
import com.dalvonix.mall.util.SignUtil;
import com.dalvonix.mall.view.NestRadioGroup;
import com.dalvonix.mall.view.SplashView;
import com.dalvonix.mall.view.sweetalert.SweetAlertDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class HistoryOrderFragment extends BaseFragmentPresenter<HistoryOrderFragmentViewDelegate> {

    /**
     * Tab filters passed to newInstance. fetchData turns each one into a text value for the
     * AllOrWaitpayOrWaitreceiveOrEndOrCancel query key, e.g. STATUS_WAIT_PAY (2) is sent as
     * "Waitpay" and STATUS_FINISH (4) as "End".
     */
    public static final int STATUS_ALL = 0;
    public static final int STATUS_WAIT_RECEIVE = 1;
    public static final int STATUS_WAIT_PAY = 2;
    public static final int STATUS_CANCEL = 3;
    public static final int STATUS_FINISH = 4;
    private static final String ARG_STATUS = "arg_status";
    /**
     * Page numbering starts at 1. When a response reports this page number, fetchData replaces the
     * shown list instead of appending to it.
     */
    private static final int PAGE_FIRST = 1;
    /**
     * Number of orders requested per page, sent as pageSize on every list request.
     */
    private static final int DEFAULT_PAGE_SIZE = 5;
    /**
     * Filter read once in onCreate from the arguments and used by every fetchData call.
     */
    private int status;
    /**
     * Kept as a field so request chains started inside anonymous listeners, where this is not the
     * fragment, can still be bound to the fragment's lifecycle.
     */
    LifecycleProvider lifecycleProvider;
    SplashView splashView;
    /**
     * Page number of the most recent successful list response, as reported by the server.
     * Load-more asks for mPager + 1.
     */
    private int mPager;

    /**
     * The filter goes into the arguments bundle so it comes back when the system recreates the
     * fragment. onCreate reads it from there, so the fragment has to be built through this method.
     */
    public static HistoryOrderFragment newInstance(int status) {
        HistoryOrderFragment fragment = new HistoryOrderFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_STATUS, status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Class<HistoryOrderFragmentViewDelegate> getDelegateClass() {
        return HistoryOrderFragmentViewDelegate.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        status = getArguments().getInt(ARG_STATUS);
    }

    /**
     * When the fragment becomes visible while already resumed, this runs onResume again, which
     * reloads page one. When it is hidden, it runs onPause.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            onResume();
        } else if (!isVisibleToUser) {
            onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume, and every time the tab becomes visible, reloads from the first page, and
        // that replaces whatever list was shown.
        fetchData(PAGE_FIRST);
    }


    @Override
    protected void bindEventListener() {
        super.bindEventListener();
        // Set before any listener runs so the cancel-order callback below can pass it to
        // applyUnitaryTransformer.
        lifecycleProvider = this;
        viewDelegate.getOrderAdapater().setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Asks for the page after the last one the server confirmed. A failed load-more
                // leaves mPager unchanged, so the next attempt asks for the same page again.
                fetchData(mPager + 1);
            }
        });
        // The empty-state button switches the host activity to its first position. The cast
        // requires the fragment to be hosted by CaroMainActivity.
        viewDelegate.getOrderAdapater().getEmptyView().findViewById(R.id.goto_main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((CaroMainActivity) getActivity()).selectPosition(0);
            }
        });
        // All row buttons share this listener and are told apart by view id. The title, the row
        // body and the detail button (unless it shows the contact-store label) all go to
        // showOrderDetails.
        viewDelegate.getOrderAdapater().setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.item_order_title:
                        //商家
                        showOrderDetails(adapter, position);
                        break;
                    case R.id.ll_item_list:
                        showOrderDetails(adapter, position);

                        break;
                    case R.id.tv_cancel_order:
                        // 取消订单
                        new SweetAlertDialog(HistoryOrderFragment.this.getContext(), SweetAlertDialog.WARNING_TYPE)
                                .setTitleText("是否取消订单？")
                                .setConfirmText("确定")
                                .setCancelText("取消")
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {
                                        // Each request takes a fresh signature, timestamp and user
                                        // id from SignUtil.getSignMap(), so the model is built at
                                        // click time. The same pattern repeats before every API
                                        // call in this class.
                                        CaroSignModel caroSignModel = new CaroSignModel();
                                        Map<String, String> signMap = SignUtil.getSignMap();
                                        caroSignModel.setSignature(signMap.get("signature"));
                                        caroSignModel.setTimestamp(signMap.get("timestamp"));
                                        caroSignModel.setUserid(signMap.get("userid"));
                                        // The confirmation dialog is closed before the cancel
                                        // request starts. Progress and errors are then left to the
                                        // subscriber.
                                        sDialog.cancel();
                                        // The order id comes from the clicked row.
                                        // lifecycleProvider is used because this inside the
                                        // listener refers to the dialog callback, not the
                                        // fragment.
                                        apiService.cancelOrder(caroSignModel, ((OrderDetailBean) adapter.getItem(position)).getCaroOrder().getId()).compose(RxHttpUtil.applyUnitaryTransformer(lifecycleProvider)).subscribe(new NormalSubscriber<HttpResponse>(getActivity()) {

                                            @Override
                                            public boolean onNextError(HttpResponse httpResponse) {
                                                // Returns true for an error response. No reload
                                                // happens, so the list stays as it was.
                                                return true;
                                            }

                                            @Override
                                            public void onNextResult(HttpResponse httpResponse) {
                                                // After a successful cancel the list is reloaded
                                                // from page one so the row reflects the server's
                                                // current state.
                                                fetchData(PAGE_FIRST);
                                            }
                                        });
                                    }
                                }).show();
                        break;
                    case R.id.tv_onemore_order:
                        TextView tv = (TextView) view;
                        //再来一单
                        if ("去付款".equals(tv.getText())) {
                            continueToPay(((OrderDetailBean) adapter.getItem(position)).getCaroOrder().getId());
                        } else if ("再次购买".equals(tv.getText())) {
                            bugAgain(((OrderDetailBean) adapter.getItem(position)).getCaroOrder().getId(), ((OrderDetailBean) adapter.getItem(position)).getCaroOrder().getStoreId());
                        }
                        break;
                    case R.id.tv_order_detail:
                        TextView tvOrderDetail = (TextView) view;
                        if ("联系商家".equals(tvOrderDetail.getText())) {
                            //联系商家
                            if (adapter != null) {
                                new SweetAlertDialog(HistoryOrderFragment.this.getContext(), SweetAlertDialog.WARNING_TYPE)
                                        .setTitleText("是否拨打商家电话？")
                                        .setConfirmText("确定")
                                        .setCancelText("取消")
                                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                            @Override
                                            public void onClick(SweetAlertDialog sDialog) {
                                                sDialog.cancel();
                                            }
                                        }).show();
                            } else {
                                showToast("获取商家电话失败，下拉刷新试试");
                            }

                        } else {
                            showOrderDetails(adapter, position);
                        }
                        break;

                    default:
                        break;
                }

            }
        });
        viewDelegate.<SwipeRefreshLayout>get(R.id.refresh_layout).setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchData(PAGE_FIRST);
            }
        });

        fetchData(PAGE_FIRST);
    }

    /**
     * Picks the screen for a row from its orderType. Type 0 goes to the map or order detail
     * screen, type 1 goes to the e-card detail with the row's code, and any other type opens
     * nothing.
     */
    private void showOrderDetails(BaseQuickAdapter adapter, int position) {
        if (((OrderDetailBean) adapter.getItem(position)).getCaroOrder().getOrderType() == 0) {
            // For type 0, an unfinished order opens MapActivity when it is paid and its logistics
            // status is START_SHIPPING, WAIT_DISTRIBUTE or WAIT_SHIPPING. It also opens
            // MapActivity when the logistics status is DADA_SHIPPING, whatever the pay status.
            // Everything else opens OrderDetailActivity. For example, unfinished with pay WAITING
            // and START_SHIPPING fails the four map checks and lands in the waiting-payment
            // branch.
            if (((OrderDetailBean) adapter.getItem(position)).getCaroOrder().getOrderStatus() == OrderStatusEnum.UN_FINISHED.getValue() && ((OrderDetailBean) adapter.getItem(position)).getCaroOrder().getPayStatus() == PayStatusEnum.SUCCESSED.getValue() && ((OrderDetailBean) adapter.getItem(position)).getCaroOrder().getLogisticsStatus() == LogisticsStatusEnum.START_SHIPPING.getValue()) {
                MapActivity.launch(getContext(), ((OrderDetailBean) adapter.getItem(position)).getCaroOrder().getId());
            } else if (((OrderDetailBean) adapter.getItem(position)).getCaroOrder().getOrderStatus() == OrderStatusEnum.UN_FINISHED.getValue() && ((OrderDetailBean) adapter.getItem(position)).getCaroOrder().getLogisticsStatus() == LogisticsStatusEnum.DADA_SHIPPING.getValue()) {
                MapActivity.launch(getContext(), ((OrderDetailBean) adapter.getItem(position)).getCaroOrder().getId());
            } else if (((OrderDetailBean) adapter.getItem(position)).getCaroOrder().getOrderStatus() == OrderStatusEnum.UN_FINISHED.getValue() && ((OrderDetailBean) adapter.getItem(position)).getCaroOrder().getPayStatus() == PayStatusEnum.SUCCESSED.getValue() && ((OrderDetailBean) adapter.getItem(position)).getCaroOrder().getLogisticsStatus() == LogisticsStatusEnum.WAIT_DISTRIBUTE.getValue()) {
                MapActivity.launch(getContext(), ((OrderDetailBean) adapter.getItem(position)).getCaroOrder().getId());
            } else if (((OrderDetailBean) adapter.getItem(position)).getCaroOrder().getOrderStatus() == OrderStatusEnum.UN_FINISHED.getValue() && ((OrderDetailBean) adapter.getItem(position)).getCaroOrder().getPayStatus() == PayStatusEnum.SUCCESSED.getValue() && ((OrderDetailBean) adapter.getItem(position)).getCaroOrder().getLogisticsStatus() == LogisticsStatusEnum.WAIT_SHIPPING.getValue()) {
                MapActivity.launch(getContext(), ((OrderDetailBean) adapter.getItem(position)).getCaroOrder().getId());
            } else if (((OrderDetailBean) adapter.getItem(position)).getCaroOrder().getOrderStatus() == OrderStatusEnum.UN_FINISHED.getValue() && ((OrderDetailBean) adapter.getItem(position)).getCaroOrder().getPayStatus() == PayStatusEnum.WAITING.getValue()) {
                //待付款
                OrderDetailActivity.launch(getContext(), ((OrderDetailBean) adapter.getItem(position)).getCaroOrder().getId());
            } else {
                //订单详情
                OrderDetailActivity.launch(getContext(), ((OrderDetailBean) adapter.getItem(position)).getCaroOrder().getId());
            }
        } else if (((OrderDetailBean) adapter.getItem(position)).getCaroOrder().getOrderType() == 1) {
            //电子卡
            EcardOrderDetailActivity.launch(getActivity(), ((OrderDetailBean) adapter.getItem(position)).getCaroOrder().getId(), ((OrderDetailBean) adapter.getItem(position)).getCode());
        } else if (((OrderDetailBean) adapter.getItem(position)).getCaroOrder().getOrderType() == 2) {
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    /**
     * Requests one page for the current filter and pushes the result into the delegate. A status
     * outside 0 to 4 adds no filter key, so the server receives only paging values.
     */
    private void fetchData(final int page) {
        Map<String, Object> queryMap = new HashMap<>();
        queryMap.put("pageNo", page);
        queryMap.put("pageSize", DEFAULT_PAGE_SIZE);
        if (status == STATUS_ALL) {
            queryMap.put("AllOrWaitpayOrWaitreceiveOrEndOrCancel", "All");
        }
        if (status == STATUS_WAIT_PAY) {
            queryMap.put("AllOrWaitpayOrWaitreceiveOrEndOrCancel", "Waitpay");
        }
        if (status == STATUS_CANCEL) {
            queryMap.put("AllOrWaitpayOrWaitreceiveOrEndOrCancel", "Cancel");
        }
        if (status == STATUS_FINISH) {
            queryMap.put("AllOrWaitpayOrWaitreceiveOrEndOrCancel", "End");
        }
        if (status == STATUS_WAIT_RECEIVE) {
            queryMap.put("AllOrWaitpayOrWaitreceiveOrEndOrCancel", "Waitreceive");
        }
        CaroSignModel caroSignModel = new CaroSignModel();
        Map<String, String> signMap = SignUtil.getSignMap();
        caroSignModel.setSignature(signMap.get("signature"));
        caroSignModel.setTimestamp(signMap.get("timestamp"));
        caroSignModel.setUserid(signMap.get("userid"));

        apiService.getOrderList(caroSignModel, queryMap)
                .compose(RxHttpUtil.applyUnitaryTransformer(this))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new NormalSubscriber<HttpDataListResponse<OrderDetailBean>>(getContext()) {
                    @Override
                    public void onNextResult(HttpDataListResponse<OrderDetailBean> orders) {
                        // mPager is parsed from the page number string in the response, so it
                        // follows what the server actually returned rather than what was asked
                        // for.
                        mPager = Integer.parseInt(orders.getPageNumber());
                        // Page one replaces the list, which covers refresh, resume and reload
                        // after a cancel. Any later page is appended and the load-more spinner is
                        // released.
                        if (Integer.parseInt(orders.getPageNumber()) == PAGE_FIRST) {
                            viewDelegate.showOrder(orders.getDataList());
                        } else {
                            viewDelegate.showOrderMore(orders.getDataList());
                            viewDelegate.setLoadMoreComplete();
                        }
                        // A hasNextPage value of "1" calls setLoadMoreEnd on the delegate. Any
                        // other value leaves load-more as it is.
                        if (orders.getHasNextPage().equals("1")) {
                            viewDelegate.setLoadMoreEnd();
                        }

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        viewDelegate.hideRefreshing();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        viewDelegate.setLoadMoreComplete();
                    }

                    @Override
                    public boolean onNextError(HttpDataListResponse<OrderDetailBean> orderDetailHttpDataListResponse) {
                        viewDelegate.hideRefreshing();
                        return super.onNextError(orderDetailHttpDataListResponse);
                    }
                });
    }


    /**
     * Shows a dialog built from view_way_to_pay. On confirm it reads the checked id from
     * rg_pay_type and hands it on with the order id. The negative button sends nothing.
     */
    public void continueToPay(final String orderId) {
        new MaterialDialog.Builder(getActivity())
                .customView(R.layout.view_way_to_pay, false)
                .positiveText("确定")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        NestRadioGroup radioGroup = (NestRadioGroup) dialog.getCustomView().findViewById(R.id.rg_pay_type);
                        int payTypeRadioId = radioGroup.getCheckedRadioButtonId();
                        continuePayApi(payTypeRadioId, orderId);
                    }
                }).show();
    }

    /**
     * Asks the server for fresh payment data for an existing order. The pay type sent is 10 when
     * the Alipay button is checked and 0 for any other id. The same check later decides which SDK
     * receives the response.
     */
    private void continuePayApi(final int payTypeRadioId, String id) {
        CaroSignModel caroSignModel = new CaroSignModel();
        Map<String, String> signMap = SignUtil.getSignMap();
        caroSignModel.setSignature(signMap.get("signature"));
        caroSignModel.setTimestamp(signMap.get("timestamp"));
        caroSignModel.setUserid(signMap.get("userid"));

        apiService.payOrderAgain(id, payTypeRadioId == R.id.rb_alipay ? 10 : 0, caroSignModel)
                .compose(RxHttpUtil.applyUnitaryTransformer(this))
                .subscribe(new ProgressSubscriber<HttpDataResponse<RePayInfo>>(getContext()) {
                    @Override
                    public void onNextResult(HttpDataResponse<RePayInfo> alipayResponse) {
                        // The branch repeats the pay-type check above, so the response fields read
                        // (getAliMsg or getWeChatPayParam) match the pay type that was requested.
                        if (payTypeRadioId == R.id.rb_alipay) {
                            payByAliPay(alipayResponse.getData().getAliMsg());
                        } else {
                            payByWechat(alipayResponse.getData().getWeChatPayParam());
                        }
                    }

                });
    }

    /**
     * Calls the bugAgain endpoint for the order. Only after it succeeds does it open the store's
     * page by storeId; the response body is not read.
     */
    private void bugAgain(String id, final String storeId) {
        CaroSignModel caroSignModel = new CaroSignModel();
        Map<String, String> signMap = SignUtil.getSignMap();
        caroSignModel.setSignature(signMap.get("signature"));
        caroSignModel.setTimestamp(signMap.get("timestamp"));
        caroSignModel.setUserid(signMap.get("userid"));

        apiService.bugAgain(id, caroSignModel)
                .compose(RxHttpUtil.applyUnitaryTransformer(this))
                .subscribe(new ProgressSubscriber<HttpResponse>(getActivity()) {
                    @Override
                    public void onNextResult(HttpResponse weChatPayParamDataResponse) {
                        NewBusinessDetailActivity.launch(getActivity(), storeId);
                    }

                });
    }


    // 微信支付核心代码
    private void payByWechat(WeChatPayParam weChatPayParam) {

        // 先声明一个微信支付的实例
        IWXAPI wxPayApi  = WXAPIFactory.createWXAPI(getActivity(), null);

        // 将该app注册到微信

        wxPayApi.registerApp(AppConfig.WX_APP_ID);

        // 支付参数由服务器后台生成返回

        PayReq req = new PayReq();

        // A payment parameter set without an app id is treated as a server error. Only a toast is
        // shown and no request is sent to WeChat.
        if (weChatPayParam.getAppid() == null) {

            Toast.makeText(getActivity(), "服务器错误，请稍后重试。", Toast.LENGTH_SHORT).show();
        } else {

            // Every PayReq field is copied from the server's parameters, including the sign. The
            // numeric timestamp is turned into a string because PayReq holds it as text.
            req.appId = weChatPayParam.getAppid();
            req.partnerId = weChatPayParam.getPartnerid();
            req.prepayId = weChatPayParam.getPrepayid();
            req.packageValue = weChatPayParam.getPackage();
            req.nonceStr = weChatPayParam.getNoncestr();
            req.timeStamp = String.valueOf(weChatPayParam.getTimestamp());
            req.sign = weChatPayParam.getSign();

            // 调用sendReq后会自动跳转到微信支付界面
            wxPayApi.sendReq(req);
        }
    }

    /**
     * PayTask.payV2 blocks until the user leaves the Alipay payment UI, so it runs on a new thread
     * and the outcome is handled on the main thread.
     */
    private void payByAliPay(final String payInfo) {

        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> subscriber) throws Exception {
                // Any exception from PayTask is passed to the error consumer instead of escaping
                // the worker thread.
                try {
                    // 构造PayTask 对象
                    PayTask alipay = new PayTask(getActivity());
                    // 调用支付接口，获取支付结果
                    Map<String, String> result = alipay.payV2(payInfo, true);
                    // The result map from payV2 is emitted but never inspected by the consumer
                    // below.
                    subscriber.onNext(result);
                    subscriber.onComplete();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // A PayFinishEvent is posted on both success and error, and the event
                        // carries no outcome. Subscribers learn only that the Alipay attempt
                        // ended.
                        RxRelayBus.post(new PayFinishEvent());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        // Posting the same event on failure means whoever listens for it runs the
                        // same follow-up after an error as after a completed payment.
                        RxRelayBus.post(new PayFinishEvent());
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
