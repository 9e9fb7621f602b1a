// Stand-in for Umeng share's UMShareAPI. WeChat sign-in is a service not to be had here: getPlatformInfo
// answers onStart then onComplete, on the main looper, with the WeChat user given by system properties
// umeng.wechat.openid / unionid / name / iconurl / gender (with defaults); deleteOauth answers onComplete.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {

    static final int ACTION_DELETE = 1;
    static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /**
     * The body is empty here, so any result passed in is dropped. Umeng's library uses this call
     * to route a platform's sign-in or share result back to the waiting listener.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        final Map<String, String> user = new HashMap<>();
        user.put("openid", System.getProperty("umeng.wechat.openid", "oStandInWeChatOpenid0001"));
        user.put("unionid", System.getProperty("umeng.wechat.unionid", "oStandInWeChatUnionid0001"));
        user.put("name", System.getProperty("umeng.wechat.name", "微信用户"));
        user.put("iconurl", System.getProperty("umeng.wechat.iconurl", ""));
        user.put("gender", System.getProperty("umeng.wechat.gender", "男"));
        answer(platform, ACTION_GET_PROFILE, user, listener);
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        answer(platform, ACTION_DELETE, new HashMap<String, String>(), listener);
    }

    private void answer(final SHARE_MEDIA platform, final int action, final Map<String, String> data,
                        final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                listener.onComplete(platform, action, data);
            }
        });
    }
}
