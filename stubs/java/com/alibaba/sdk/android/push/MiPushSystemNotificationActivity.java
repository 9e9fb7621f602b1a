// Stand-in for Alibaba cloud push's Xiaomi system-notification Activity: opened by a tap on a Xiaomi
// notification, it hands the notice ("title", "content" and a Bundle "extraMap" of strings from its
// Intent) to onMiPushSysNoticeOpened.
package com.alibaba.sdk.android.push;

import android.app.Activity;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class MiPushSystemNotificationActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Map<String, String> extMap = new HashMap<>();
        Bundle extras = getIntent().getBundleExtra("extraMap");
        if (extras != null) {
            for (String key : extras.keySet()) {
                extMap.put(key, String.valueOf(extras.get(key)));
            }
        }
        onMiPushSysNoticeOpened(getIntent().getStringExtra("title"), getIntent().getStringExtra("content"), extMap);
    }

    protected void onMiPushSysNoticeOpened(String title, String content, Map<String, String> extMap) {
    }
}
