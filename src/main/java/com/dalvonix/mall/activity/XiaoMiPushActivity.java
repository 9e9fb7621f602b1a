/*
 * Handles the opening of a system notification from the MiPush channel. It passes the title, the
 * summary and the extras, turned into JSON, to AliPushHandler with the flag true, then closes at
 * once.
 */
package com.dalvonix.mall.activity;

import android.os.Bundle;

import com.alibaba.sdk.android.push.MiPushSystemNotificationActivity;
import com.dalvonix.mall.push.AliPushHandler;
import com.dalvonix.mall.util.JsonUtil;

import java.util.Map;

public class XiaoMiPushActivity extends MiPushSystemNotificationActivity {
    static final String TAG = "XiaoMiPushActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onMiPushSysNoticeOpened(String title, String summary, Map<String, String> extMap) {
        AliPushHandler.onNotificationClickedWithNoAction(this, title, summary, JsonUtil.toJson(extMap), true);
        finish();
    }
}
