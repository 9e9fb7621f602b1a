/*
 * Receives callbacks from the WeChat SDK by passing each launching or reused intent to the
 * application's shared WeChat API object, which calls onReq back for requests. A show-message
 * request opens the main screen and closes this activity.
 */
package com.dalvonix.mall.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.dalvonix.mall.activity.CaroMainActivity;
import com.dalvonix.mall.app.CaroApplication;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try{
            // If the shared API does not handle the launching intent, the activity closes at once.
            // An exception is only printed and leaves the activity open.
            if(!CaroApplication.getWeiXinApi().handleIntent(getIntent(), this)){
                this.finish();
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent keeps later getIntent calls in step with the one just given to
        // the SDK.
        setIntent(intent);
        CaroApplication.getWeiXinApi().handleIntent(intent, this);
    }

    /**
     * 微信发送给本应用的请求会回调到该方法
     * @param baseReq
     */
    @Override
    public void onReq(BaseReq baseReq) {
        switch (baseReq.getType()) {
            // 微信展示消息请求
            case 4:
                goToShowMsg((ShowMessageFromWX.Req) baseReq);
                break;
            default:
                break;
        }
    }

    /**
     * 打开主页面并关闭当前页面
     * @param showReq
     */
    private void goToShowMsg(ShowMessageFromWX.Req showReq) {
        WXMediaMessage wxMsg = showReq.message;
        Intent intent = new Intent(this, CaroMainActivity.class);
        startActivity(intent);
        finish();
    }
}
