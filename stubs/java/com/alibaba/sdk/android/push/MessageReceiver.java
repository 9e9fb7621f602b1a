// Stand-in for Alibaba cloud push's MessageReceiver: a BroadcastReceiver that turns the push broadcasts
// into its callbacks. Broadcast shape (this stand-in's; there is no push channel here):
//   action com.alibaba.sdk.android.push.RECEIVE with "title", "summary" and a Bundle "extraMap" of strings
//     -> onNotification; with "messageId" (and "title", "content") -> onMessage;
//   action com.alibaba.push2.action.NOTIFICATION_OPENED with "title", "summary", String "extraMap"
//     -> onNotificationOpened, or onNotificationClickedWithNoAction when boolean "noAction" is set;
//   action com.alibaba.push2.action.NOTIFICATION_REMOVED with "messageId" -> onNotificationRemoved.
package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.HashMap;
import java.util.Map;

public class MessageReceiver extends BroadcastReceiver {

    public static final String ACTION_RECEIVE = "com.alibaba.sdk.android.push.RECEIVE";
    public static final String ACTION_OPENED = "com.alibaba.push2.action.NOTIFICATION_OPENED";
    public static final String ACTION_REMOVED = "com.alibaba.push2.action.NOTIFICATION_REMOVED";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (ACTION_RECEIVE.equals(action)) {
            if (intent.hasExtra("messageId")) {
                onMessage(context, new CPushMessage(intent.getStringExtra("messageId"),
                        intent.getStringExtra("title"), intent.getStringExtra("content")));
            } else {
                Map<String, String> extraMap = new HashMap<>();
                Bundle extras = intent.getBundleExtra("extraMap");
                if (extras != null) {
                    for (String key : extras.keySet()) {
                        extraMap.put(key, String.valueOf(extras.get(key)));
                    }
                }
                onNotification(context, intent.getStringExtra("title"), intent.getStringExtra("summary"), extraMap);
            }
        } else if (ACTION_OPENED.equals(action)) {
            if (intent.getBooleanExtra("noAction", false)) {
                onNotificationClickedWithNoAction(context, intent.getStringExtra("title"),
                        intent.getStringExtra("summary"), intent.getStringExtra("extraMap"));
            } else {
                onNotificationOpened(context, intent.getStringExtra("title"),
                        intent.getStringExtra("summary"), intent.getStringExtra("extraMap"));
            }
        } else if (ACTION_REMOVED.equals(action)) {
            onNotificationRemoved(context, intent.getStringExtra("messageId"));
        }
    }

    public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
    }

    public void onMessage(Context context, CPushMessage message) {
    }

    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
    }

    public void onNotificationRemoved(Context context, String messageId) {
    }

    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
    }
}
