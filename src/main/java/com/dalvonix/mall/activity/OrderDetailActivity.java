/*
 * Shows one order fetched by id and lets the user cancel it, call the store, reach customer
 * service, pay again with Alipay or WeChat, order again from the same store, or share a link from
 * a popup. bindEventListener reads the intent extras, wires pull-to-refresh and the logistics row,
 * and starts the first fetch. Later state changes, such as a cancel reply or a pay-finish event,
 * lead back to fetchOrderDetail. That method redraws the view and decides whether the payment
 * countdown runs. mOrderDetail stays null until a fetch succeeds, and mCountDownTimer holds at
 * most one live timer, replaced on each fetch and cancelled on destroy.
 */
package com.dalvonix.mall.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alipay.sdk.app.PayTask;
import com.dalvonix.adk.bean.HttpDataResponse;
import com.dalvonix.adk.bean.HttpResponse;
import com.dalvonix.adk.http.NormalSubscriber;
import com.dalvonix.adk.http.ProgressSubscriber;
import com.dalvonix.adk.http.RxHttpUtil;
import com.dalvonix.adk.util.RxBus;
import com.dalvonix.adk.view.DialogBuilder;
import com.dalvonix.mall.R;
import com.dalvonix.mall.app.AppConfig;
import com.dalvonix.mall.base.BaseActivityPresenter;
import com.dalvonix.mall.bean.CaroSignModel;
import com.dalvonix.mall.bean.OrderDetail;
import com.dalvonix.mall.bean.PayFinishEvent;
import com.dalvonix.mall.bean.WeChatPayParam;
import com.dalvonix.mall.delegate.OrderDetailActivityViewDelegate;
import com.dalvonix.mall.enums.OrderStatusEnum;
import com.dalvonix.mall.enums.PayStatusEnum;
import com.dalvonix.mall.util.AppTools;
import com.dalvonix.mall.util.DateUtils;
import com.dalvonix.mall.util.SignUtil;
import com.dalvonix.mall.view.NestRadioGroup;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class OrderDetailActivity extends BaseActivityPresenter<OrderDetailActivityViewDelegate> {

    /**
     * Intent extra keys: launch writes them and bindEventListener reads them back.
     */
    public static final String KEY_ORDER_ID = "key_order_id";
    /**
     * Boolean extra; when absent, bindEventListener reads it as false.
     */
    public static final String KEY_ISCHECK = "key_ischeck";

    /**
     * Starts as the intent extra, but a continue-payment reply overwrites it, and every later
     * fetch and cancel uses the new value.
     */
    private String mOrderId;
    private boolean mIsCheck;
    /**
     * Latest detail returned by the server; null before the first successful fetch.
     */
    private OrderDetail mOrderDetail;

    /**
     * Null whenever no countdown is running; cancelTimeCounter keeps it that way.
     */
    private TimeCount mCountDownTimer;

    /**
     * Puts the order id into an extras map that the base class's launch helper turns into the
     * intent.
     */
    public static void launch(Context context, String orderId) {
        Map<String, Object> extraMap = new HashMap<>();
        extraMap.put(KEY_ORDER_ID, orderId);
        launch(OrderDetailActivity.class, context, extraMap);
    }

    /**
     * Same as the single-argument launch, plus the check flag under KEY_ISCHECK.
     */
    public static void launch(Context context, String orderId, boolean isCheck) {
        Map<String, Object> extraMap = new HashMap<>();
        extraMap.put(KEY_ORDER_ID, orderId);
        extraMap.put(KEY_ISCHECK, isCheck);
        launch(OrderDetailActivity.class, context, extraMap);
    }

    @Override
    protected Class<OrderDetailActivityViewDelegate> getDelegateClass() {
        return OrderDetailActivityViewDelegate.class;
    }

    @Override
    protected void bindEventListener() {
        super.bindEventListener();
        // The extras are read before fetchOrderDetail runs, because that call sends mOrderId.
        mOrderId = getIntent().getStringExtra(KEY_ORDER_ID);
        mIsCheck = getIntent().getBooleanExtra(KEY_ISCHECK, false);
        // Pull-to-refresh just reruns the same fetch; the spinner state is driven by that fetch's
        // subscriber.
        SwipeRefreshLayout mSwipeRefreshLayout = viewDelegate.get(R.id.swipeRefreshLayout);

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchOrderDetail();
            }
        });

        viewDelegate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //查看物流
                ExpInfoActivity.launch(OrderDetailActivity.this, mOrderId);
            }
        }, R.id.ll_logistics_num);
        // First load; the countdown and the button state all follow from this reply.
        fetchOrderDetail();
        getOrderShare();

        // The delegate's add-pop view opens the red-packet share popup.
        viewDelegate.getAddPop().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareRedPackerPopuwindow();
            }
        });
    }

    /**
     * Title, description and link used by openShare to build the shared web page.
     */
    private String content;
    private String title;
    private String url;

    /**
     * Sleeps 200 ms on a new thread and then builds and shows the popup on the UI thread. If the
     * sleep is interrupted, the stack trace is printed and no popup appears.
     */
    public void ShareRedPackerPopuwindow() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(200);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            View view = View.inflate(OrderDetailActivity.this, R.layout.redpacket_popuwindow,
                                    null);
                            TextView shareButton = (TextView) view.findViewById(R.id.share_button);
                            LinearLayout mLine = (LinearLayout) view.findViewById(R.id.mLine);

                            // Full-screen in both directions, so the dimmed layer covers the whole
                            // window.
                            final PopupWindow mPopu = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                            mPopu.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
                            // Drawable alpha runs from 0 to 255, so 100 leaves the backdrop partly
                            // see-through.
                            mLine.getBackground().setAlpha(100);
                            // Tapping the dimmed layer closes the popup; the share button instead
                            // opens the share board.
                            mLine.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    mPopu.dismiss();
                                }
                            });
                            shareButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    openShare();
                                }
                            });
                            mPopu.setOutsideTouchable(true);
                            mPopu.setFocusable(true);
                            // Anchored to the decor view at offset 0,0 with no gravity, so it
                            // starts at the window's top-left corner.
                            mPopu.showAtLocation(getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
                            if (mPopu.isShowing()) {
                            }
                        }
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Shows a share board limited to the two WeChat targets. When one is picked, a web link is
     * built from url, title and content with the launcher icon as its thumbnail and shared to that
     * platform, and the outcome goes to umShareListener.
     */
    public void openShare() {
        new ShareAction(this).setDisplayList(SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN).setShareboardclickCallback(new ShareBoardlistener() {
            @Override
            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                UMWeb web = new UMWeb(url);
                web.setTitle(title);
                web.setDescription(content);
                web.setThumb(new UMImage(OrderDetailActivity.this, R.mipmap.ic_launcher));
                new ShareAction(OrderDetailActivity.this).withMedia(web).setPlatform(share_media).setCallback(umShareListener).share();
            }
        }).open();
    }

    @Override
    protected void onDestroy() {
        // The timer is stopped first so that no tick or finish callback reaches the view or opens
        // a dialog after the activity is gone.
        cancelTimeCounter();
        super.onDestroy();
    }

    /**
     * The success toast appears only for the two WeChat platforms; error and cancel toasts appear
     * for any platform.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            if (platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
                showToast("分享成功");
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            showToast("分享失败，再试一次");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            showToast("您取消了分享");
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Umeng's share API needs the result forwarded here to finish a share and call back
        // umShareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds a signed request from SignUtil's signature, timestamp and userid entries and asks for
     * mOrderId's detail. The refresh spinner shows on start and hides on complete; the reply is
     * stored, drawn and then checked for the countdown.
     */
    private void fetchOrderDetail() {
        CaroSignModel caroSignModel = new CaroSignModel();
        Map<String, String> signMap = SignUtil.getSignMap();
        caroSignModel.setSignature(signMap.get("signature"));
        caroSignModel.setTimestamp(signMap.get("timestamp"));
        caroSignModel.setUserid(signMap.get("userid"));
        apiService.getOrderDetail2(caroSignModel,
                mOrderId)
                .compose(RxHttpUtil.applyUnitaryTransformer(this))
                .subscribe(new NormalSubscriber<HttpDataResponse<OrderDetail>>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        viewDelegate.showRefreshing();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        viewDelegate.hideRefreshing();
                    }

                    @Override
                    public void onNextResult(HttpDataResponse<OrderDetail> orderDetailDataResponse) {
                        mOrderDetail = orderDetailDataResponse.getData();
                        viewDelegate.showOrderDetail(mOrderDetail);
                        // Only an unfinished, unpaid order counts down what is left of its 15
                        // minutes from createTime. Any other state stops the countdown.
                        if (mOrderDetail.getOrderInfo().getOrderStatus() ==
                                (OrderStatusEnum.UN_FINISHED.getValue())
                                && mOrderDetail.getOrderInfo().getPayStatus() ==
                                PayStatusEnum.WAITING.getValue()) {
                            // An older timer is cancelled first, so repeated refreshes never leave
                            // two timers ticking into the same view.
                            cancelTimeCounter();
                            // Example: an order created 4 minutes ago gives 900000 − 240000 =
                            // 660000 ms, ticking once a second. Past 15 minutes the value is zero
                            // or negative, and Android's timer then calls onFinish straight away.
                            mCountDownTimer = new TimeCount(15 * 60 * 1000L - (System.currentTimeMillis()
                                    - DateUtils.getLongTime(mOrderDetail.getOrderInfo().getCreateTime())), 1000);
                            mCountDownTimer.start();
                        } else {
                            cancelTimeCounter();
                        }
                    }
                });
    }

    /**
     * Asks for confirmation first, then sends a signed cancel request for mOrderId. Both a success
     * reply and an error reply refetch the detail, so the screen shows the server's state either
     * way.
     */
    @OnClick(R.id.tv_cancel_order)
    public void cancelOrder() {
        DialogBuilder.builder(this).content("确定取消订单？")
                .onPositive(new DialogBuilder.ClickCallback() {
                    @Override
                    public void onClick(@NonNull Dialog dialog, @NonNull DialogBuilder.DialogAction which) {
                        CaroSignModel caroSignModel = new CaroSignModel();
                        Map<String, String> signMap = SignUtil.getSignMap();
                        caroSignModel.setSignature(signMap.get("signature"));
                        caroSignModel.setTimestamp(signMap.get("timestamp"));
                        caroSignModel.setUserid(signMap.get("userid"));
                        apiService.cancelOrder(caroSignModel,
                                mOrderId)
                                .compose(RxHttpUtil
                                        .applyUnitaryTransformer(OrderDetailActivity.this))
                                .subscribe(new NormalSubscriber<HttpResponse>(OrderDetailActivity.this) {
                                    @Override
                                    public boolean onNextError(HttpResponse httpResponse) {
                                        fetchOrderDetail();
                                        return true;
                                    }

                                    @Override
                                    public void onNextResult(HttpResponse httpResponse) {
                                        fetchOrderDetail();
                                    }
                                });
                    }
                }).buildConfirmCancelableDialog().show();
    }

    @OnClick(R.id.tv_tel_biz)
    public void telBiz() {
        // 打电话
        if (mOrderDetail != null) {
            // The phone number comes from the fetched detail, which is why the null check above
            // falls back to a toast.
            AppTools.makingACall(mOrderDetail.getStorePhone(), this);
        } else {
            showToast("获取商家电话失败，下拉刷新试试");
        }
    }

    @OnClick(R.id.tv_service)
    public void service() {
        // 客户服务
        AppTools.startMQ(this);
    }

    /**
     * Offers a pay-type dialog. If Alipay is checked, an order string is requested by order number
     * and handed to payByAliPay. Any other choice, including none, requests WeChat parameters by
     * order id with the value 10 and hands them to payByWechat.
     */
    @OnClick(R.id.tv_go_pay)
    public void continueToPay() {
        new MaterialDialog.Builder(this)
                .customView(R.layout.view_way_to_pay, false)
                .positiveText("确定").negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        NestRadioGroup radioGroup = (NestRadioGroup) dialog.getCustomView().findViewById(R.id.rg_pay_type);
                        if (radioGroup.getCheckedRadioButtonId() ==
                                R.id.rb_alipay) {
                            apiService.continuePayByAlipay(mOrderDetail.getOrderInfo().getOrderNo())
                                    .compose(RxHttpUtil.applyUnitaryTransformer(OrderDetailActivity.this))
                                    .subscribe(new ProgressSubscriber<HttpDataResponse<String>>(OrderDetailActivity.this) {
                                        @Override
                                        public void onNextResult(HttpDataResponse<String> alipayResponse) {
                                            // The reply's errMsg field becomes the order id used
                                            // by later fetches and cancels.
                                            mOrderId = alipayResponse.getErrMsg();
                                            payByAliPay(alipayResponse.getData());
                                        }
                                    });
                        } else {
                            apiService.continuePayByWeChat(mOrderDetail.getOrderInfo().getId(), 10)
                                    .compose(RxHttpUtil.applyUnitaryTransformer(OrderDetailActivity.this))
                                    .subscribe(new ProgressSubscriber<HttpDataResponse<WeChatPayParam>>(OrderDetailActivity.this) {
                                        @Override
                                        public void onNextResult(HttpDataResponse<WeChatPayParam> weChatPayParamDataResponse) {
                                            // Same substitution as the Alipay branch: mOrderId now
                                            // comes from this reply's errMsg.
                                            mOrderId = weChatPayParamDataResponse.getErrMsg();
                                            payByWechat(weChatPayParamDataResponse.getData());
                                        }
                                    });
                        }
                    }
                }).show();
    }

    /**
     * RxBus subscriber; payByAliPay posts this event on both success and failure, and the refetch
     * shows the order's new pay status.
     */
    @Subscribe
    public void payFinishEvent(PayFinishEvent payFinishEvent) {
        fetchOrderDetail();
    }

    /**
     * payV2 blocks while the payment runs, so it is run on a new thread and observed on the main
     * thread. Its result map is ignored: success and error both post PayFinishEvent, so the order
     * is refetched whatever the outcome.
     */
    private void payByAliPay(final String payInfo) {
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> subscriber) throws Exception {
                try {
                    PayTask alipay = new PayTask(OrderDetailActivity.this);
                    Map<String, String> result = alipay.payV2(payInfo, true);
                    subscriber.onNext(result);
                    subscriber.onComplete();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        RxBus.post(new PayFinishEvent());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        RxBus.post(new PayFinishEvent());
                    }
                });
    }

    private void payByWechat(WeChatPayParam weChatPayParam) {
        // The app id is registered before sendReq; the payment result comes back outside this
        // method, which posts no event itself.
        IWXAPI wxPayApi = WXAPIFactory.createWXAPI(OrderDetailActivity.this, null);
        wxPayApi.registerApp(AppConfig.WX_APP_ID);

        PayReq req = new PayReq();
        req.appId = weChatPayParam.getAppid();
        req.partnerId = weChatPayParam.getPartnerid();
        req.prepayId = weChatPayParam.getPrepayid();
        req.packageValue = weChatPayParam.getPackage();
        req.nonceStr = weChatPayParam.getNoncestr();
        // PayReq keeps the timestamp as a string, so the numeric value is converted.
        req.timeStamp = String.valueOf(weChatPayParam.getTimestamp());
        req.sign = weChatPayParam.getSign();
        wxPayApi.sendReq(req);
    }

    private void getOrderShare() {
    }

    /**
     * Opens the store page using the store id and name from the loaded detail, with null as the
     * third argument.
     */
    @OnClick(R.id.tv_onemore_order)
    public void createOneMoreOder() {
        NewBusinessDetailActivity.launch(this, mOrderDetail.getOrderInfo().getStoreId(),
                mOrderDetail.getStoreName(), null);
    }

    /**
     * Safe to call repeatedly: it does nothing when no timer exists, and it clears the field so
     * the next fetch starts fresh.
     */
    public void cancelTimeCounter() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    /**
     * Inner class so it can update the activity's viewDelegate and call the activity's
     * cancelOrder.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Example: 661500 ms left gives 661 s, shown as 11 min 1 s; the leftover milliseconds
            // are dropped.
            long totalSec = millisUntilFinished / 1000;
            long min = totalSec / 60;
            long sec = totalSec % 60;
            viewDelegate.updateCountDownTimer(min, sec);
        }

        @Override
        public void onFinish() {
            // When time runs out, this opens the cancel confirmation dialog and hides the cancel
            // layout; the cancel call after it only acts on the stored timer reference.
            cancelOrder();
            viewDelegate.hideCancelLayout();
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
            }
        }
    }
}
