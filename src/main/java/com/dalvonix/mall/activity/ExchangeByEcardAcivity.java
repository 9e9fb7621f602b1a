/*
 * Lets the user redeem a gift card (GifCardList) for its bundled products, choose delivery address
 * and payment channel, then pay. launch packs the card into a SerializableMap, and initViewData
 * unpacks it to fill the product list and set up the payment chooser. Choosing an address triggers
 * a delivery-time lookup whose text lands in the time view. confirmOrder builds an ExchangeBean
 * from the card, address, remark and payType, submits it, and passes the returned payment data to
 * WeChat or Alipay. A PayFinishEvent on RxRelayBus is turned by subscribeEvent into a dialog that
 * opens the order detail for the id saved from the submit response.
 */
package com.dalvonix.mall.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.InputType;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alipay.sdk.app.PayTask;
import com.dalvonix.adk.bean.HttpDataResponse;
import com.dalvonix.adk.http.ProgressSubscriber;
import com.dalvonix.adk.http.RxHttpUtil;
import com.dalvonix.adk.util.ArithUtils;
import com.dalvonix.adk.util.RxRelayBus;
import com.dalvonix.adk.util.ToastUtil;
import com.dalvonix.mall.R;
import com.dalvonix.mall.app.AppConfig;
import com.dalvonix.mall.base.BaseActivityPresenter;
import com.dalvonix.mall.bean.Address;
import com.dalvonix.mall.bean.CaroGiftCardProductListBean;
import com.dalvonix.mall.bean.CaroSignModel;
import com.dalvonix.mall.bean.Coupon;
import com.dalvonix.mall.bean.DeliveryTimeType;
import com.dalvonix.mall.bean.ExchangeBean;
import com.dalvonix.mall.bean.GifCardList;
import com.dalvonix.mall.bean.PayFinishEvent;
import com.dalvonix.mall.bean.RePayInfo;
import com.dalvonix.mall.bean.WeChatPayParam;
import com.dalvonix.mall.delegate.ExchangeByEcardAcivityViewDelegate;
import com.dalvonix.mall.util.DialogUtil;
import com.dalvonix.mall.util.SerializableMap;
import com.dalvonix.mall.util.SignUtil;
import com.dalvonix.mall.view.NestRadioGroup;
import com.dalvonix.mall.view.sweetalert.SweetAlertDialog;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExchangeByEcardAcivity extends BaseActivityPresenter<ExchangeByEcardAcivityViewDelegate> {
    /**
     * Text of the last delivery-time lookup; confirmOrder reads the time view's text, not this
     * field, when building the order.
     */
    String deliveryTimeType;
    /**
     * Payment channel code: 0 means WeChat and 10 means Alipay. It starts at 0, so WeChat is used
     * unless the pay-way dialog changes it, and the same value is sent to the server as the
     * order's pay type.
     */
    int payType=0;
    GifCardList bean;
    /**
     * Stays null until an address comes back in onActivityResult, and confirmOrder refuses to
     * submit while it is null.
     */
    private Address mAddress;
    private Coupon mSuitableCoupon = new Coupon();
    /**
     * Order id taken from the exchange response; payFinishEvent passes it to the order detail
     * screen and it is null before any response arrives.
     */
    private String id;


    @Override
    protected Class<ExchangeByEcardAcivityViewDelegate> getDelegateClass() {
        return ExchangeByEcardAcivityViewDelegate.class;
    }

    /**
     * The card is stored under "key" inside a SerializableMap, which goes into the bundle under
     * "map". initViewData reads exactly these two keys, so they must change together.
     */
    public static void launch(Context context, GifCardList bean) {
        Intent intent = new Intent(context, ExchangeByEcardAcivity.class);
        SerializableMap myMap = new SerializableMap();
        Map<String,Object> map = new HashMap<>();
        map.put("key", bean);
        map.put("list", null);
        myMap.setMap(map);
        Bundle bundle = new Bundle();
        bundle.putSerializable("map", myMap);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    List<Map<String, Object>> list;
    @Override
    protected void initViewData() {
        super.initViewData();
        // Precondition: the intent carries the "map" extra written by launch, holding a
        // GifCardList under "key".
        SerializableMap serializableMap = (SerializableMap) getIntent().getExtras().get("map");
        bean=(GifCardList)serializableMap.getMap().get("key");

       // Each row shows the product's spec name, product name and a ￥-prefixed price formatted by
       // ArithUtils.getPriceInYuan.
       final BaseQuickAdapter<CaroGiftCardProductListBean, BaseViewHolder> adapter = new BaseQuickAdapter<CaroGiftCardProductListBean, BaseViewHolder>(R.layout.item_ecard_choose_product) {
            @Override
            protected void convert(BaseViewHolder helper, CaroGiftCardProductListBean item) {
                helper.setText(R.id.spec, item.getSpecName())
                        .setText(R.id.name, item.getProductName())
                        .setText(R.id.price, "￥" + ArithUtils.getPriceInYuan(item.getPrice()));
            }
        };
        viewDelegate.getProduct_list().setAdapter(adapter);
        // The same product list shown here is later copied unchanged into the ExchangeBean by
        // confirmOrder.
        adapter.setNewData(bean.getCaroGiftCardProductList());
        viewDelegate.setInfo(bean);
        // Only the dialog's positive button changes payType and the label; cancelling keeps the
        // previous choice.
        viewDelegate.getPay_way().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MaterialDialog.Builder(ExchangeByEcardAcivity.this)
                        .customView(R.layout.view_way_to_pay, false)
                        .positiveText("确定")
                        .negativeText("取消")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                NestRadioGroup nestRadioGroup = (NestRadioGroup) dialog.getCustomView().findViewById(R.id.rg_pay_type);
                                // Any checked state other than rb_alipay, including no selection,
                                // falls back to WeChat (payType 0).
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
        });



    }

    /**
     * payV2 blocks, so it runs on a new thread and the result is delivered on the main thread.
     * Both the result path and the error path post a PayFinishEvent; the returned result map is
     * not inspected.
     */
    private void payByAliPay(final String payInfo) {
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> subscriber) throws Exception {
                try {
                    PayTask alipay = new PayTask(ExchangeByEcardAcivity.this);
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

    /**
     * The SDK is registered with AppConfig.WX_APP_ID, and the server-supplied fields are copied
     * into a PayReq. A null appid is treated as a server error: a toast is shown and no request is
     * sent. The timestamp is turned into a String because PayReq.timeStamp is a String.
     */
    private void payByWechat(WeChatPayParam weChatPayParam) {
        IWXAPI api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp(AppConfig.WX_APP_ID);
        PayReq request = new PayReq();
        if (weChatPayParam.getAppid() == null) {
            Toast.makeText(this, "服务器错误，请稍后重试。", Toast.LENGTH_SHORT).show();
            return;
        }
        request.appId = weChatPayParam.getAppid();
        request.partnerId = weChatPayParam.getPartnerid();
        request.prepayId = weChatPayParam.getPrepayid();
        request.packageValue = weChatPayParam.getPackage();
        request.nonceStr = weChatPayParam.getNoncestr();
        request.timeStamp = String.valueOf(weChatPayParam.getTimestamp());
        request.sign = weChatPayParam.getSign();
        api.sendReq(request);
    }

    /**
     * The remark dialog accepts 0 to 100 characters and writes the text into the remark view only
     * when the positive button is pressed.
     */
    @OnClick(R.id.remark)
    public void setRemark() {
        MaterialDialog build = new MaterialDialog.Builder(this)
                .positiveText("确定")
                .negativeText("取消")
                .inputRange(0, 100)
                .inputType(InputType.TYPE_CLASS_TEXT)
                .input("请输入备注", null, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {

                    }
                }).onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        viewDelegate.getRemark().setText(dialog.getInputEditText().getText().toString());
                    }
                })
                .build();
        // This is applied after build() because the builder configures the input as a single-line
        // text field; turning single-line off afterwards lets long remarks wrap.
        build.getInputEditText().setSingleLine(false);
        build.show();
    }

    @OnClick(R.id.address_rl)
    public void goToAddressSelectionActivity() {
        // The chosen address comes back through onActivityResult.
        AddressSelectionActivity.launch(this, false, true, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        // Any result that carries data with an "address" extra updates the address, whatever the
        // request or result code.
        if (data!=null){
            mAddress= data.getParcelableExtra("address");
            //地址选择后获取配送方式并提示
            if (mAddress != null) {
                viewDelegate.getAddress().setText(mAddress.getAddress());
                // Longitude is passed as x and latitude as y, matching the lngX and latY keys of
                // the lookup request.
                getShippingType(mAddress.getLngX(), mAddress.getLatY());
            }
        }

    }

    private void getShippingType(double x, double y) {
        Map<String, Object> map = new HashMap<>();
        // Every lookup sends this fixed store id together with the coordinates.
        map.put("storeid", "ab2a755f-0b5b-492c-b635-4d8767eb0d72");
        map.put("lngX", x);
        map.put("latY", y);
        apiService.getDeliveryTimeType(map)
                .compose(RxHttpUtil.<HttpDataResponse<DeliveryTimeType>>applyUnitaryTransformer(this))
                .subscribe(new ProgressSubscriber<HttpDataResponse<DeliveryTimeType>>(this) {
                    @Override
                    public void onNextResult(HttpDataResponse<DeliveryTimeType> deliveryTimeTypeHttpDataResponse) {
                        // The send-time text is shown in the time view, and confirmOrder later
                        // submits that view's text as the delivery promise time.
                        deliveryTimeType = deliveryTimeTypeHttpDataResponse.getData().getSendTime();
                        viewDelegate.getTime().setText(deliveryTimeType);
                    }
                });
    }

    /**
     * The request is signed with the signature, timestamp and user id from SignUtil.getSignMap.
     * The card fields, remark, payType and time text are copied into an ExchangeBean. Nothing is
     * sent unless an address has been chosen.
     */
    @OnClick(R.id.confirm_button)
    public void confirmOrder(){
        CaroSignModel caroSignModel = new CaroSignModel();
        Map<String, String> signMap = SignUtil.getSignMap();
        caroSignModel.setSignature(signMap.get("signature"));
        caroSignModel.setTimestamp(signMap.get("timestamp"));
        caroSignModel.setUserid(signMap.get("userid"));

        ExchangeBean exchangeBean = new ExchangeBean();
        exchangeBean.setCaroGiftCardProductList(bean.getCaroGiftCardProductList());
        exchangeBean.setCaroSignModel(caroSignModel);
        exchangeBean.setCardPicUrl(bean.getPicUrl());
        exchangeBean.setCardFaceValue(bean.getFaceValue());
        exchangeBean.setCardPrice(bean.getPrice());
        exchangeBean.setDeliveryPromiseTime(viewDelegate.getTime().getText().toString());
        // Delivery time type is fixed at 0 and the logistics fee at 1000, independent of the
        // delivery-time lookup result.
        exchangeBean.setDeliveryTimeType(0);
        exchangeBean.setLogisticsFee(1000);
        exchangeBean.setPayType(payType);
        exchangeBean.setRemark(viewDelegate.getRemark().getText().toString());
        // The total is the card price plus the same 1000 fee; for example, a price of 5000 gives a
        // total of 6000.
        exchangeBean.setTotalPrice(bean.getPrice()+1000);

        ExchangeBean.CaroOrderReceiverModelBean add=new ExchangeBean.CaroOrderReceiverModelBean();
        // The address check runs after the bean is filled, so returning here discards that work
        // and sends no request.
        if (mAddress==null){
            ToastUtil.show("请选择收货地址");
            return;
        }else {
            add.setAddress(mAddress.getAddress());
            add.setArea(mAddress.getDistrict());
            add.setCity(mAddress.getCity());
            add.setDoorNumber(mAddress.getBuildingRoomNum());
            add.setLatY(String.valueOf(mAddress.getLatY()));
            add.setLngX(String.valueOf(mAddress.getLngX()));
            add.setName(mAddress.getName());
            add.setPhone(mAddress.getPhone());
            add.setProvince(mAddress.getProvince());
        }
        exchangeBean.setCaroOrderReceiverModel(add);
        //支付
        apiService.exchangeOrder(exchangeBean).compose(RxHttpUtil.<HttpDataResponse<RePayInfo>>applyUnitaryTransformer(this))
                .subscribe(new ProgressSubscriber<HttpDataResponse<RePayInfo>>(this) {
                    @Override
                    public void onNextResult(HttpDataResponse<RePayInfo> response) {
                        // The channel is chosen from payType as it is when the response arrives: 0
                        // sends weChatPayParam to WeChat, and any other value sends the aliMsg
                        // string to Alipay.
                        if (payType==0){
                            payByWechat(response.getData().getWeChatPayParam());
                        }else {
                            payByAliPay(response.getData().getAliMsg());
                        }
                        // The id is stored after the payment call has been started; payFinishEvent
                        // reads it when opening the order detail.
                        id=response.getData().getId();
                    }
                });
    }

    /**
     * After confirmation, ACTION_DIAL opens the dialer with the store number filled in; it does
     * not place the call itself.
     */
    @OnClick(R.id.call)
    public void callStore() {
        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("是否拨打商家电话？")
                .setConfirmText("确认")
                .setCancelText("取消")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.cancel();
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:05550000000");
                        intent.setData(data);
                        startActivity(intent);
                    }
                }).show();
    }

    /**
     * Observed on the main thread because the handler shows a dialog; this activity is passed to
     * RxRelayBus together with the event type.
     */
    @Override
    protected void subscribeEvent() {
        super.subscribeEvent();
        RxRelayBus.toObservable(PayFinishEvent.class, this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PayFinishEvent>() {
                    @Override
                    public void accept(PayFinishEvent payFinishEvent) throws Exception {
                        payFinishEvent(payFinishEvent);
                    }
                });
    }
    /**
     * Confirming the "兑换成功" dialog opens EcardOrderDetailActivity with the saved order id and 2,
     * then closes this screen.
     */
    public void payFinishEvent(PayFinishEvent event) {
        DialogUtil.safeShow(DialogUtil.buildConfirmDialog(this, "兑换成功", new DialogUtil.ClickCallback() {
            @Override
            public void onClick(@NonNull Dialog dialog, @NonNull DialogUtil.DialogAction which) {
                EcardOrderDetailActivity.launch(ExchangeByEcardAcivity.this, id, 2);
                finish();
            }
        }));
    }
}
