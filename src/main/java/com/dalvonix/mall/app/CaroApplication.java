package com.dalvonix.mall.app;

import com.dalvonix.adk.CaroAdk;
import com.dalvonix.adk.CaroBaseApplication;
import com.dalvonix.adk.http.IHttpHeaderTool;
import com.dalvonix.adk.http.ProgressSubscriber;
import com.dalvonix.mall.BuildConfig;
import com.dalvonix.mall.util.SignUtil;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Sets up, once per process, what the screens use: Realm with its default configuration, the
 * network settings in CaroAdk, the success code of the api replies, and the WeChat api that
 * WXEntryActivity and the payments use.
 */
public class CaroApplication extends CaroBaseApplication {

    private static IWXAPI sWeiXinApi;

    @Override
    public void onCreate() {
        // Crash reports go to the server root that the setting names, never to a fixed address.
        CrashReport.setServerUrl(AppConfig.SERVER_ROOT + "crash");
        super.onCreate();
        Realm.init(this);
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().build());

        // One server; every request carries the user headers below.
        CaroAdk.init(Collections.singletonList(AppConfig.SERVER_ROOT), null, new IHttpHeaderTool() {
            @Override
            public Map<String, String> getHeaderMap() {
                // The same user id, time and signature as SignUtil puts in the signed bodies, so
                // that unsigned requests are tied to the user as well.
                Map<String, String> sign = SignUtil.getSignMap();
                Map<String, String> headers = new HashMap<>();
                headers.put(PP_USER_ID, sign.get("userid"));
                headers.put(PP_TIME, sign.get("timestamp"));
                headers.put(PP_CODE, sign.get("signature"));
                headers.put(PP_OS, "android");
                headers.put(PP_VERSION, BuildConfig.VERSION_NAME);
                return headers;
            }
        });

        // The server answers errCode 0 for success, as the screens that read errCode themselves
        // expect (invoices, business search).
        ProgressSubscriber.init(null, 0);

        sWeiXinApi = WXAPIFactory.createWXAPI(this, AppConfig.WX_APP_ID, true);
        sWeiXinApi.registerApp(AppConfig.WX_APP_ID);
    }

    public static IWXAPI getWeiXinApi() {
        return sWeiXinApi;
    }

    @Override
    public String getBuglyAppId() {
        return AppConfig.BUGLY_APP_ID;
    }
}
