/*
 * getType always returns a non-null string, so the comparisons below can call equals on it
 * directly. Unreadable extras, and extras without a usable type, give "99", which falls to the
 * main screen. Title and summary are not used.
 */
package com.dalvonix.mall.push;

import android.content.Context;
import android.content.Intent;

import com.dalvonix.adk.util.LogCat;
import com.dalvonix.mall.activity.CaroMainActivity;
import com.dalvonix.mall.activity.CouponActivity;
import com.dalvonix.mall.activity.RedPacketDetailActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * 推送通知被点击且没有指定动作时打开的页面。extraMap 是推送附加参数的 JSON，其中 "type"
 * 与 AliPushReceiver 的对应关系相同：40/50 优惠券，100 红包明细，10/20/30 不打开页面，
 * 其余（包括没有 type）打开主页面。
 */
public class AliPushHandler {

    /**
     * @param fromActivity context 是否是 Activity；不是时以新任务启动
     */
    public static void onNotificationClickedWithNoAction(Context context, String title, String summary,
                                                         String extraMap, boolean fromActivity) {
        // For example, {"type":"100"} gives "100" and opens RedPacketDetailActivity. {"type":40}
        // also gives "40", because getAsString turns a number into its text.
        String type = getType(extraMap);
        Intent intent;
        if (type.equals("10") || type.equals("20") || type.equals("30")) {
            return;
        } else if (type.equals("40") || type.equals("50")) {
            intent = new Intent(context, CouponActivity.class);
        } else if (type.equals("100")) {
            intent = new Intent(context, RedPacketDetailActivity.class);
        } else {
            intent = new Intent(context, CaroMainActivity.class);
        }
        // A context that is not an Activity, such as a receiver's, can start an activity only in a
        // new task.
        if (!fromActivity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static String getType(String extraMap) {
        try {
            // A null or malformed string, or JSON that is not an object, makes Gson throw a
            // RuntimeException, which is caught below. A JSON null type counts as missing.
            JsonObject extras = new JsonParser().parse(extraMap).getAsJsonObject();
            if (extras.has("type") && !extras.get("type").isJsonNull()) {
                return extras.get("type").getAsString();
            }
        } catch (RuntimeException e) {
            LogCat.i("推送附加参数无法解析 ： " + extraMap);
        }
        return "99";
    }
}
