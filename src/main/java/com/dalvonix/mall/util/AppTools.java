package com.dalvonix.mall.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.dalvonix.adk.CaroBaseApplication;
import com.dalvonix.adk.util.ToastUtil;
import com.dalvonix.mall.BuildConfig;

public class AppTools {

    private AppTools() {
    }

    /**
     * 在线客服
     * The chat service of the shipped app is not part of this build, so this only tells the user.
     */
    public static void startMQ(Context context) {
        ToastUtil.show("在线客服暂不可用");
    }

    /**
     * 拨打电话：打开拨号盘并填好号码，由用户确认拨出
     */
    public static void makingACall(String phone, Context context) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The device's ANDROID_ID.
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId() {
        return Settings.Secure.getString(CaroBaseApplication.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    public static String getVersionName() {
        return BuildConfig.VERSION_NAME;
    }
}
