/*
 * Receives callbacks from the Alibaba mobile push SDK. An incoming notification is rebuilt as a
 * local system notification, and its tap target depends on the "type" extra. A click with no
 * action goes to AliPushHandler, and the other callbacks only log. createNotification picks an
 * activity, wraps it in a PendingIntent and builds the notification. On API 26+ it goes through a
 * channel, below that through NotificationCompat, and it is posted under an id from a per-process
 * counter. checkNotifySetting and open form a separate path: when notifications are disabled, they
 * ask the user and then open system settings.
 */
package com.dalvonix.mall.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.dalvonix.adk.util.LogCat;
import com.dalvonix.mall.R;
import com.dalvonix.mall.activity.CaroMainActivity;
import com.dalvonix.mall.activity.CouponActivity;
import com.dalvonix.mall.activity.RedPacketDetailActivity;
import com.dalvonix.mall.view.sweetalert.SweetAlertDialog;

import java.util.Map;

/**
 * Description:阿里移动推送消息接收
 */
public class AliPushReceiver extends MessageReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
    }

    @Override
    public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        String type = extraMap.get("type");
        // A missing "type" extra becomes "99", which matches no branch in createNotification and
        // so opens CaroMainActivity; extraMap itself must be non-null.
        createNotification(context, title,summary, type == null ? "99" : type);
    }

    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {
        LogCat.i("收到一条推送通知onNotification ： ");
    }

    /** Counts the notifications posted, so that each keeps its own id. */
    private static int notifyId;

    /**
     * Builds and posts one notification; type must be non-null because equals is called on it.
     */
    public void createNotification(Context context, String title,String summary, String type) {
        final String NOTIFICATION_CHANNEL_ID = "Caro";
        String channelName = "凯洛生活";
        Notification notification;
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = null;
        // "10", "20" and "30" leave intent null, so the notification gets no content intent and a
        // tap launches nothing; "40" and "50" open CouponActivity, "100" opens
        // RedPacketDetailActivity, and every other value opens CaroMainActivity.
        if (type.equals("10")) {
            // no target screen for this type
        } else if (type.equals("20")) {
            // no target screen for this type
        } else if (type.equals("30")) {
            // no target screen for this type
        } else if (type.equals("40")) {
            intent = new Intent(context, CouponActivity.class);
        } else if (type.equals("50")) {
            intent = new Intent(context, CouponActivity.class);
        } else if (type.equals("100")) {
            intent = new Intent(context, RedPacketDetailActivity.class);
        } else {
            intent = new Intent(context, CaroMainActivity.class);
        }
        // Request code and flags are 0 for every type and the intents carry no extras, so requests
        // for the same activity class match and the system hands back the existing PendingIntent.
        PendingIntent pendingIntent = intent == null ? null : PendingIntent.getActivity(context, 0, intent, 0);
        // From API 26 a notification must name an existing channel, so the channel is created
        // first; creating one whose id already exists does not add a second.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName,
                    NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(mChannel);
            // Sound, vibration and lights defaults match the pre-26 branch.
            notification = new Notification.Builder(context).setChannelId(NOTIFICATION_CHANNEL_ID)
                    .setContentTitle(title)
                    .setContentText(summary)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setContentIntent(pendingIntent)
                    .setLights(Color.RED, 1000, 1000)
                    .setSmallIcon(R.mipmap.ic_launcher).build();
        } else {
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context)
                    .setContentTitle(title)
                    .setContentText(summary)
                    .setLights(Color.RED, 1000, 1000)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentIntent(pendingIntent)
                    .setOngoing(true);
            notification = notificationBuilder.build();
        }
        // Incrementing before notify makes the first id 1; the static counter lasts only as long
        // as the process, so ids start over after a restart and a notification posted with a
        // reused id replaces the old one.
        notifyId++;
        // Plain assignment replaces every flag the builder set, including the ongoing flag from
        // the pre-26 branch, leaving only auto-cancel so a tap removes the notification.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        notificationManager.notify(notifyId, notification);
    }

    @Override
    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        LogCat.i("onNotificationOpened ：  : " + title + " : " + summary + " : " + extraMap);
        if (extraMap != null) {
            extraMap.length();
        }
    }

    @Override
    public void onNotificationRemoved(Context context, String messageId) {
        LogCat.i("onNotificationRemoved ： " + messageId);
    }

    @Override
    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
        LogCat.i("onNotificationClickedWithNoAction ：  : " + title + " : " + summary + " : " + extraMap);
        // Passes false as the last argument; XiaoMiPushActivity makes the same call with true.
        AliPushHandler.onNotificationClickedWithNoAction(context, title, summary, extraMap, false);
    }

    /**
     * Tries the per-app notification settings screen first; if starting it throws, for example
     * because no activity handles that action, it falls back to the app details screen reached
     * through a package: URI.
     */
    private void open(Context context) {
        try {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, context.getApplicationInfo().uid);
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", context.getPackageName(), null);
            intent.setData(uri);
            context.startActivity(intent);
        }
    }

    /**
     * Prompts only when notifications are turned off for the app; confirming cancels the prompt
     * first and then calls open.
     */
    public void checkNotifySetting(final Context context) {
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        boolean isOpened = manager.areNotificationsEnabled();
        if (!isOpened) {
            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
            sweetAlertDialog.setTitleText("还没有开启通知权限");
            sweetAlertDialog.setContentText("是否前往设置？");
            sweetAlertDialog.setConfirmText("确定");
            sweetAlertDialog.setCancelText("取消");
            sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sDialog) {
                    sDialog.cancel();
                    open(context);
                }
            }).show();

        }
    }
}
