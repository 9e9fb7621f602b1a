/*
 * Extends the push SDK's system-notification activity. When the SDK reports the notification
 * opened, it logs the data, serializes the extras map to JSON and hands it to AliPushHandler, then
 * finishes.
 */
package com.dalvonix.mall.push;

import android.os.Bundle;

import com.alibaba.sdk.android.push.MiPushSystemNotificationActivity;
import com.dalvonix.adk.util.LogCat;
import com.dalvonix.mall.util.JsonUtil;

import java.util.Map;

public class XiaoMiPushActivity extends MiPushSystemNotificationActivity {

    static final String TAG = "XiaoMiPushActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onMiPushSysNoticeOpened(String title, String content, Map<String, String> extraMap) {
        LogCat.d(TAG, "OnMiPushSysNoticeOpened, title: " + title + ", content: " + content + ", extraMap: " + extraMap);
        // The map is converted to a JSON string because the shared handler takes extras as a
        // string, as AliPushReceiver passes them; the flag here is true where the receiver passes
        // false.
        AliPushHandler.onNotificationClickedWithNoAction(this, title, content, JsonUtil.toJson(extraMap), true);
        finish();
    }
}
