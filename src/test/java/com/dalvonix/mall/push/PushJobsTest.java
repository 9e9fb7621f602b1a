/*
 * Robolectric tests of how outside services reach the app: push broadcasts, the two Xiaomi notice
 * screens and the WeChat callback Activities. notify() sends a push broadcast, finds the one
 * notification it added and returns the Intent its tap would start. fromWeChat() has the WeChat
 * SDK build its callback Intent, takes that Intent from Robolectric's record of started
 * activities, and the test then builds the callback Activity from it. The pay test also needs a
 * checkout screen open beforehand, because the callback's result is checked on that screen.
 */
package com.dalvonix.mall.push;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.sdk.android.push.MessageReceiver;
import com.dalvonix.mall.Jobs;
import com.dalvonix.mall.activity.CaroMainActivity;
import com.dalvonix.mall.activity.CheckOrderByEcardAcivity;
import com.dalvonix.mall.activity.CouponActivity;
import com.dalvonix.mall.activity.RedPacketDetailActivity;
import com.dalvonix.mall.app.AppConfig;
import com.dalvonix.mall.bean.EcardChooesCheckOrder;
import com.dalvonix.mall.wxapi.WXEntryActivity;
import com.dalvonix.mall.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Area K of jobs.md: Alibaba push receiver, Xiaomi notice clicks, WeChat callbacks. */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {

    /**
     * The Robolectric application, the context for broadcasts, the notification service and
     * started activities.
     */
    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Delivers a push notice as the push service's broadcast does; returns the screen its tap opens. */
    private static Intent notify(String type) {
        Bundle extras = new Bundle();
        // A null type leaves no "type" key, which exercises the fallback to the main shell.
        if (type != null) {
            extras.putString("type", type);
        }
        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // Snapshot taken before sending, so the one new notification can be told apart below.
        List<Notification> before = shadowOf(manager).getAllNotifications();
        // setPackage makes the broadcast explicit, so only the app's own receivers get it; the
        // extras travel as a Bundle under "extraMap".
        app().sendBroadcast(new Intent(MessageReceiver.ACTION_RECEIVE).setPackage(app().getPackageName())
                .putExtra("title", "通知").putExtra("summary", "内容").putExtra("extraMap", extras));
        Jobs.idle();
        // each notice is shown beside the earlier ones, not in their place
        List<Notification> added = new ArrayList<>(shadowOf(manager).getAllNotifications());
        // What remains after removing the earlier notifications is the one this broadcast added.
        added.removeAll(before);
        assertEquals(before.size() + 1, shadowOf(manager).getAllNotifications().size());
        Notification shown = added.get(0);
        assertEquals("通知", shadowOf(shown).getContentTitle().toString());
        // A notification with no content Intent gives null; otherwise this is the Intent saved in
        // its PendingIntent.
        return shown.contentIntent == null ? null : shadowOf(shown.contentIntent).getSavedIntent();
    }

    @Test
    public void pushNoticeOpensTheScreenOfItsType() {
        // K1: 40/50 coupons, 100 red packets, 10/20/30 nothing, anything else the main shell
        assertEquals(CouponActivity.class.getName(), notify("40").getComponent().getClassName());
        assertEquals(CouponActivity.class.getName(), notify("50").getComponent().getClassName());
        assertEquals(RedPacketDetailActivity.class.getName(), notify("100").getComponent().getClassName());
        assertEquals(CaroMainActivity.class.getName(), notify(null).getComponent().getClassName());
        // Type 20 may give no content Intent at all or one without a component; either counts as
        // opening nothing.
        Intent none = notify("20");
        assertTrue(none == null || none.getComponent() == null);
    }

    @Test
    public void pushTapWithNoActionOpensRedPackets() {
        // K1: a click with no action goes to AliPushHandler
        app().sendBroadcast(new Intent(MessageReceiver.ACTION_OPENED).setPackage(app().getPackageName())
                .putExtra("noAction", true).putExtra("extraMap", "{\"type\":\"100\"}"));
        Jobs.idle();
        Intent opened = shadowOf(app()).getNextStartedActivity();
        assertEquals(RedPacketDetailActivity.class.getName(), opened.getComponent().getClassName());
        // Started from outside an Activity, so the Intent must carry FLAG_ACTIVITY_NEW_TASK.
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void xiaomiNoticeTapOpensCoupons() {
        // K2
        for (Class<? extends Activity> screen : new Class[]{XiaoMiPushActivity.class,
                com.dalvonix.mall.activity.XiaoMiPushActivity.class}) {
            Bundle extras = new Bundle();
            extras.putString("type", "50");
            // Only create() runs; each screen starts the coupon screen and finishes within
            // onCreate.
            Activity notice = Robolectric.buildActivity(screen, new Intent(app(), screen)
                    .putExtra("title", "领券").putExtra("content", "新券").putExtra("extraMap", extras)).create().get();
            assertTrue(notice.isFinishing());
            assertEquals(CouponActivity.class.getName(),
                    shadowOf(notice).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** The Intent WeChat sends to the app's callback Activity with the given request/response. */
    private static Intent fromWeChat(String callbackClass, Bundle message) {
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app().getPackageName();
        args.targetClassName = app().getPackageName() + ".wxapi." + callbackClass;
        args.bundle = message;
        // Under Robolectric the started Activity is only recorded, so the Intent is read back on
        // the next line.
        MMessageActV2.send(app(), args);
        Intent sent = shadowOf(app()).getNextStartedActivity();
        assertNotNull(sent);
        return sent.putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
    }

    @Test
    public void wechatShowMessageOpensTheMainShell() {
        // K3
        ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
        req.message = new WXMediaMessage(new WXTextObject("看看"));
        Bundle message = new Bundle();
        // The request is written into a Bundle in the same way as the pay response below.
        req.toBundle(message);
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class,
                fromWeChat("WXEntryActivity", message)).create().get();
        assertTrue(entry.isFinishing());
        assertEquals(CaroMainActivity.class.getName(),
                shadowOf(entry).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wechatPayResultReachesTheWaitingCheckout() {
        // K4
        Jobs.server();
        // Built from JSON with Gson and cast to Parcelable so putExtra stores it as a parcel.
        EcardChooesCheckOrder order = new com.google.gson.Gson().fromJson(
                "{\"cardName\":\"礼品卡\",\"count\":1,\"totalMoney\":10000}", EcardChooesCheckOrder.class);
        CheckOrderByEcardAcivity checkout = Jobs.launch(CheckOrderByEcardAcivity.class, new Intent(app(), CheckOrderByEcardAcivity.class)
                .putExtra("key_order", (Parcelable) order).putExtra("key_products", new ArrayList<Map<String, Object>>()));
        // No dialog is showing before the pay result arrives.
        assertNull(ShadowDialog.getLatestDialog());
        PayResp resp = new PayResp();
        // The pay response carries the user-cancel code.
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        Bundle message = new Bundle();
        resp.toBundle(message);
        WXPayEntryActivity pay = Robolectric.buildActivity(WXPayEntryActivity.class,
                fromWeChat("WXPayEntryActivity", message)).create().get();
        assertTrue(pay.isFinishing());
        // Idling lets the result passed on by the finished pay callback reach the open checkout.
        Jobs.idle();
        MaterialDialog done = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(done.isShowing());
        assertEquals("订单已成功提交", done.getContentView().getText().toString());
        done.getActionButton(DialogAction.POSITIVE).performClick();
        Intent orders = shadowOf(checkout).getNextStartedActivity();
        assertEquals(CaroMainActivity.class.getName(), orders.getComponent().getClassName());
        // The positive button opens the main shell with KEY_POSITION 1; the default of -1 would
        // show the extra was missing.
        assertEquals(1, orders.getIntExtra(CaroMainActivity.KEY_POSITION, -1));
    }
}
