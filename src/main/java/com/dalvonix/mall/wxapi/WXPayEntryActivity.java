/*
 * Receives the WeChat SDK's callbacks: both the launching intent and any later one go through
 * handleIntent, which calls onResp. For a pay response, onResp posts a PayFinishEvent on
 * RxRelayBus and on RxBus. It then closes the screen whatever the response type was.
 */
package com.dalvonix.mall.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dalvonix.adk.util.RxBus;
import com.dalvonix.adk.util.RxRelayBus;
import com.dalvonix.mall.app.CaroApplication;
import com.dalvonix.mall.bean.PayFinishEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 微信支付结果回调：支付结束（成功与否）后通知等待支付结果的页面，由页面向服务器取订单状态。
 * CheckOrder、CheckOrderByEcard、ExchangeByEcard 在 RxRelayBus 上等待，OrderDetail 在 RxBus 上等待。
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent returns false for an intent the SDK does not take, so no callback follows;
        // closing at once keeps a blank screen from staying up.
        if (!CaroApplication.getWeiXinApi().handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() pointing at the newest intent.
        setIntent(intent);
        CaroApplication.getWeiXinApi().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only pay responses notify, and each bus gets its own event object.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            RxRelayBus.post(new PayFinishEvent());
            RxBus.post(new PayFinishEvent());
        }
        finish();
    }
}
