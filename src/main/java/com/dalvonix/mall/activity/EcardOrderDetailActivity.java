/*
 * Shows a gift-card order's details. `launch` packs the order id and an int code into the intent.
 * `initViewData` reads them back, builds a signed request model from `SignUtil`'s signature,
 * timestamp and user id, and fetches the order detail, which is kept in `mOrderDetail` and handed
 * to the view delegate together with the code. The click handlers copy the displayed order number,
 * open a share board whose pick starts a web-link share reported through `umShareListener`, dial
 * the store phone once the detail has loaded, and open customer service. `onActivityResult` passes
 * activity results on to the share API.
 */
package com.dalvonix.mall.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import butterknife.OnClick;

import com.dalvonix.adk.bean.HttpDataResponse;
import com.dalvonix.adk.http.NormalSubscriber;
import com.dalvonix.adk.http.RxHttpUtil;
import com.dalvonix.mall.R;
import com.dalvonix.mall.base.BaseActivityPresenter;
import com.dalvonix.mall.bean.CaroSignModel;
import com.dalvonix.mall.bean.GifeCardOrderDetail;
import com.dalvonix.mall.delegate.EcardOrderDetailActivityViewDelegate;
import com.dalvonix.mall.util.AppTools;
import com.dalvonix.mall.util.SignUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述 : 电卡订单详情Activity
 */
public class EcardOrderDetailActivity extends BaseActivityPresenter<EcardOrderDetailActivityViewDelegate> {
    /**
     * Extra key for the int code; `launch` writes it and `initViewData` reads it, so both sides
     * must use this same key.
     */
    private static String KEY_CODE="key_code";
    String id;
    int code;
    /**
     * Stays null until the detail request succeeds; `telBiz` checks it before dialing.
     */
    GifeCardOrderDetail mOrderDetail;
    /**
     * The map keys must match the ones `initViewData` reads: the literal "key_order_id" and
     * `KEY_CODE`.
     */
    public static void launch(Context mContext, String orderId, int code){
        Map<String, Object> extraMap = new HashMap<>();
        extraMap.put("key_order_id", orderId);
        extraMap.put(KEY_CODE, code);
        launch(EcardOrderDetailActivity.class, mContext, extraMap);
    }
    @Override
    protected Class<EcardOrderDetailActivityViewDelegate> getDelegateClass() {
        return EcardOrderDetailActivityViewDelegate.class;
    }

    @Override
    protected void initViewData() {
        super.initViewData();
        id = getIntent().getStringExtra("key_order_id");
        // Falls back to 0 when the activity was started without this extra.
        code = getIntent().getIntExtra(KEY_CODE,0);
        CaroSignModel caroSignModel=new CaroSignModel();
        // Only three entries of the sign map are copied into the request model; a missing key
        // leaves that field null.
        Map<String, String> map = SignUtil.getSignMap();

        String signature = map.get("signature");
        String timestamp = map.get("timestamp");
        String userid = map.get("userid");
        caroSignModel.setSignature(signature);
        caroSignModel.setTimestamp(timestamp);
        caroSignModel.setUserid(userid);
        // The transformer and the subscriber are both given this activity, so the request is tied
        // to this screen.
        apiService.getOrderDetail(caroSignModel,id)
                .compose(RxHttpUtil.<HttpDataResponse<GifeCardOrderDetail>>applyUnitaryTransformer(this))
                .subscribe(new NormalSubscriber<HttpDataResponse<GifeCardOrderDetail>>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onNextResult(HttpDataResponse<GifeCardOrderDetail> orderDetailDataResponse) {
                        // Kept in a field so that `telBiz` can later read the store phone from the
                        // same object.
                        mOrderDetail = orderDetailDataResponse.getData();
                        viewDelegate.setDetail(mOrderDetail,code);
                    }
                });
    }
    @OnClick(R.id.copy)
    public void copy(){
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("Label", viewDelegate.getOrder_no().getText().toString());
        // 将ClipData内容放到系统剪贴板里。
       cm. setPrimaryClip(mClipData);
        showToast("复制成功");
    }

    @OnClick(R.id.send)
    public void send(){
        // The board lists two platforms; nothing is shared until the user picks one of them in
        // `onclick`.
        new ShareAction(this).setDisplayList( SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        // Each pick builds a new web media item with a fixed page, title,
                        // description and launcher-icon thumbnail; none of it depends on the
                        // loaded order.
                        UMWeb web = new UMWeb("http://c.api.shop.example/H5/gift_share/index.html");
                        web.setTitle("送您一份心意");//标题
                        web.setDescription("领取礼品卡");//描述
                        web.setThumb(new UMImage(EcardOrderDetailActivity.this, R.mipmap.ic_launcher));
                        new ShareAction(EcardOrderDetailActivity.this).withMedia(web)
                                .setPlatform(share_media)
                                .setCallback(umShareListener).share();
                    }
                })
                .open();
    }
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // The success toast appears only for the two platforms offered on the board; a result
            // from any other platform shows nothing.
            if (platform == SHARE_MEDIA.WEIXIN||platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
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

    @OnClick(R.id.tv_tel_biz)
    public void telBiz(){
        // Before the request returns, or if it never delivers a result, the field is null, so the
        // user is told to refresh instead.
        if (mOrderDetail!=null){
            AppTools.makingACall(mOrderDetail.getStorePhone(),this);
        }else{
            showToast("获取商家电话失败，下拉刷新试试");
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded after super so that the share API receives the result of a share that left the
        // app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.tv_service)
    public void service(){
        AppTools.startMQ(this);
    }

}
