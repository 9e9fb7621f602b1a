/*
 * Checkout for an e-card order whose priced summary and product maps arrive as intent extras from
 * launch. initViewData reads both, fills the summary and product list, and wires the pay-way row
 * and the confirm button. confirmOrder turns the maps into a signed request, and the reply's
 * payment data goes to payByWechat or payByAliPay depending on payType at that moment. payType is
 * the state shared by the pay-way dialog and the reply handler, and subscribeEvent waits for the
 * PayFinishEvent that leads to the closing dialog.
 */
package com.dalvonix.mall.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alipay.sdk.app.PayTask;
import com.dalvonix.adk.bean.HttpDataResponse;
import com.dalvonix.adk.http.ProgressSubscriber;
import com.dalvonix.adk.http.RxHttpUtil;
import com.dalvonix.adk.util.ArithUtils;
import com.dalvonix.adk.util.RxRelayBus;
import com.dalvonix.mall.R;
import com.dalvonix.mall.app.AppConfig;
import com.dalvonix.mall.base.BaseActivityPresenter;
import com.dalvonix.mall.bean.CaroSignModel;
import com.dalvonix.mall.bean.EcardChooesCheckOrder;
import com.dalvonix.mall.bean.PayFinishEvent;
import com.dalvonix.mall.bean.PostEcardChooesInfo;
import com.dalvonix.mall.bean.RePayInfo;
import com.dalvonix.mall.bean.WeChatPayParam;
import com.dalvonix.mall.delegate.CheckEcardActivityViewDelegate;
import com.dalvonix.mall.util.DialogUtil;
import com.dalvonix.mall.util.SignUtil;
import com.dalvonix.mall.view.NestRadioGroup;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * E-card checkout. Shows the order that eCardOrderInfo priced in ChooseEcardActivity and the chosen
 * products, lets the user pick WeChat or Alipay, places the order with eCardOrder and hands the
 * payment to the chosen app. After a PayFinishEvent it opens the orders tab.
 */
public class CheckOrderByEcardAcivity extends BaseActivityPresenter<CheckEcardActivityViewDelegate> {
    /**
     * Both keys are written by launch and read back in initViewData, so the two must stay in step.
     */
    private static final String KEY_ORDER = "key_order";
    private static final String KEY_PRODUCTS = "key_products";

    /**
     * 0 selects WeChat and 10 selects Alipay.
     */
    private int payType = 0;
    /**
     * Set in initViewData and read by confirmOrder for the card name, count and picture.
     */
    private EcardChooesCheckOrder mOrder;
    /**
     * One map per chosen product as ChooseEcardActivity builds it: productSpecId, num, price,
     * productId, productName, specId, specName, stock and picUrl.
     */
    private List<Map<String, Object>> mProducts;

    public static void launch(Context context, EcardChooesCheckOrder order, List<Map<String, Object>> products) {
        Intent intent = new Intent(context, CheckOrderByEcardAcivity.class);
        // The cast picks the Parcelable overload of putExtra, so the order type has to implement
        // Parcelable or this line throws ClassCastException.
        intent.putExtra(KEY_ORDER, (Parcelable) order);
        // Copied into an ArrayList, which is Serializable, because initViewData reads it back with
        // getSerializableExtra; the maps inside must be serializable as well.
        intent.putExtra(KEY_PRODUCTS, new ArrayList<>(products));
        context.startActivity(intent);
    }

    @Override
    protected Class<CheckEcardActivityViewDelegate> getDelegateClass() {
        return CheckEcardActivityViewDelegate.class;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initViewData() {
        super.initViewData();
        mOrder = getIntent().getParcelableExtra(KEY_ORDER);
        mProducts = (List<Map<String, Object>>) getIntent().getSerializableExtra(KEY_PRODUCTS);
        viewDelegate.setInfo(mOrder);
        BaseQuickAdapter<Map<String, Object>, BaseViewHolder> adapter = new BaseQuickAdapter<Map<String, Object>, BaseViewHolder>(R.layout.item_ecard_choose_product, mProducts) {
            @Override
            protected void convert(BaseViewHolder helper, Map<String, Object> item) {
                // price is in fen and held as an Integer; for example, price 1990 and num 2 show
                // "￥19.90 x2", and the (int) cast fails unless the map holds an Integer.
                helper.setText(R.id.name, (String) item.get("productName"))
                        .setText(R.id.spec, (String) item.get("specName"))
                        .setText(R.id.price, "￥" + ArithUtils.getPriceInYuan((int) item.get("price")) + " x" + item.get("num"));
            }
        };
        viewDelegate.getProduct_list().setAdapter(adapter);
        // Matches the default payType 0 until the user picks otherwise.
        viewDelegate.getPay_way().setText("微信支付");
        viewDelegate.getPay_way().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choosePayWay();
            }
        });
        // Clicks on the confirm_button view go straight to confirmOrder, with no check of payType
        // or of the product list.
        viewDelegate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmOrder();
            }
        }, R.id.confirm_button);
    }

    private void choosePayWay() {
        new MaterialDialog.Builder(this)
                .customView(R.layout.view_way_to_pay, false)
                .positiveText("确定")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // The custom view comes from view_way_to_pay and must contain rg_pay_type.
                        NestRadioGroup nestRadioGroup = (NestRadioGroup) dialog.getCustomView().findViewById(R.id.rg_pay_type);
                        // Anything but the Alipay button, including no selection, falls back to
                        // WeChat; choosing Alipay sets payType to 10.
                        if (nestRadioGroup.getCheckedRadioButtonId() != R.id.rb_alipay) {
                            payType = 0;
                            viewDelegate.getPay_way().setText("微信支付");
                        } else {
                            payType = 10;
                            viewDelegate.getPay_way().setText("支付宝支付");
                        }
                    }
                }).show();
    }

    private void confirmOrder() {
        // The request is signed with the signature, timestamp and userid from SignUtil.getSignMap,
        // and the same userid is stamped on every product.
        CaroSignModel caroSignModel = new CaroSignModel();
        Map<String, String> signMap = SignUtil.getSignMap();
        caroSignModel.setSignature(signMap.get("signature"));
        caroSignModel.setTimestamp(signMap.get("timestamp"));
        caroSignModel.setUserid(signMap.get("userid"));
        List<PostEcardChooesInfo.CaroShoppingProductModelsBean> models = new ArrayList<>();
        // Each product map becomes one request bean; num, price and stock are cast to int, so they
        // must be Integer values.
        for (Map<String, Object> map : mProducts) {
            PostEcardChooesInfo.CaroShoppingProductModelsBean bean = new PostEcardChooesInfo.CaroShoppingProductModelsBean();
            bean.setProductSpecId((String) map.get("productSpecId"));
            bean.setCount((int) map.get("num"));
            bean.setPrice((int) map.get("price"));
            bean.setProductId((String) map.get("productId"));
            bean.setProductName((String) map.get("productName"));
            bean.setSpecId((String) map.get("specId"));
            bean.setSpecName((String) map.get("specName"));
            bean.setStock((int) map.get("stock"));
            bean.setPicUrl((String) map.get("picUrl"));
            bean.setUserId(signMap.get("userid"));
            models.add(bean);
        }
        PostEcardChooesInfo postInfo = new PostEcardChooesInfo();
        postInfo.setCaroSignModel(caroSignModel);
        // Card name, count and picture come from the priced order, not from the product maps.
        postInfo.setCardName(mOrder.getCardName());
        postInfo.setCount(mOrder.getCount());
        postInfo.setPicUrl(mOrder.getPicurl());
        postInfo.setCaroShoppingProductModels(models);
        // The RePayInfo reply carries data for both payment apps; only the one matching payType is
        // used.
        apiService.eCardOrder(postInfo)
                .compose(RxHttpUtil.<HttpDataResponse<RePayInfo>>applyUnitaryTransformer(this))
                .subscribe(new ProgressSubscriber<HttpDataResponse<RePayInfo>>(this) {
                    @Override
                    public void onNextResult(HttpDataResponse<RePayInfo> response) {
                        // payType is read when the reply arrives, so a change made in the dialog
                        // while the request is in flight decides which payment app is used.
                        if (payType == 0) {
                            payByWechat(response.getData().getWeChatPayParam());
                        } else {
                            payByAliPay(response.getData().getAliMsg());
                        }
                    }
                });
    }

    /**
     * payV2 blocks, so it runs on a new thread; success and error both post PayFinishEvent.
     */
    private void payByAliPay(final String payInfo) {
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> subscriber) throws Exception {
                try {
                    PayTask alipay = new PayTask(CheckOrderByEcardAcivity.this);
                    // The returned result map reaches accept unread, whether the payment was made
                    // or cancelled.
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
                        RxRelayBus.post(new PayFinishEvent());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        RxRelayBus.post(new PayFinishEvent());
                    }
                });
    }

    private void payByWechat(WeChatPayParam weChatPayParam) {
        // Without pay parameters or an app id, nothing is sent and the user sees only the
        // server-error toast; no PayFinishEvent follows here.
        if (weChatPayParam == null || weChatPayParam.getAppid() == null) {
            Toast.makeText(this, "服务器错误，请稍后重试。", Toast.LENGTH_SHORT).show();
            return;
        }
        // The API object is created without an app id and registered with AppConfig.WX_APP_ID
        // right after, before any request is sent.
        IWXAPI api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp(AppConfig.WX_APP_ID);
        PayReq request = new PayReq();
        request.appId = weChatPayParam.getAppid();
        request.partnerId = weChatPayParam.getPartnerid();
        request.prepayId = weChatPayParam.getPrepayid();
        request.packageValue = weChatPayParam.getPackage();
        request.nonceStr = weChatPayParam.getNoncestr();
        // PayReq holds the timestamp as text, so the number is converted here.
        request.timeStamp = String.valueOf(weChatPayParam.getTimestamp());
        request.sign = weChatPayParam.getSign();
        // Returns as soon as the request is handed over; this method does not wait for the payment
        // outcome.
        api.sendReq(request);
    }

    @Override
    protected void subscribeEvent() {
        super.subscribeEvent();
        // Only PayFinishEvent is taken from the bus; delivery is moved to the main thread because
        // payFinishEvent shows a dialog.
        RxRelayBus.toObservable(PayFinishEvent.class, this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PayFinishEvent>() {
                    @Override
                    public void accept(PayFinishEvent payFinishEvent) throws Exception {
                        payFinishEvent();
                    }
                });
    }

    /**
     * Confirming opens the orders tab and closes this screen.
     */
    private void payFinishEvent() {
        DialogUtil.safeShow(DialogUtil.buildConfirmDialog(this, "订单已成功提交", new DialogUtil.ClickCallback() {
            @Override
            public void onClick(@NonNull Dialog dialog, @NonNull DialogUtil.DialogAction which) {
                // Index 1 is the second tab, the orders tab; launch brings back the running main
                // screen and switches it there.
                CaroMainActivity.launch(CheckOrderByEcardAcivity.this, 1);
                // Finished after the launch so that going back does not return to the paid
                // checkout.
                finish();
            }
        }));
    }
}
