/*
 * Exercises the notice, settings, about, platform notice, web page, FAQ and invitation screens
 * under Robolectric. Each test first calls Jobs.server() or Jobs.login. Most tests launch a screen
 * through the local launch helper and tap views through click, which also runs Jobs.idle so that
 * posted work finishes. They then check shown texts, toasts or the next started intent. The share
 * tests pick a row on the latest AlertDialog, taken as the share board, and expect the 分享成功 toast.
 */
package com.dalvonix.mall.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dalvonix.mall.Jobs;
import com.dalvonix.mall.R;
import com.dalvonix.mall.app.ShoppingCartManager;
import com.dalvonix.mall.app.UserManager;
import com.dalvonix.mall.bean.ShoppingCartItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.realm.Realm;
import stubserver.MallServer;
import stubserver.ServerSide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs J1-J9: notices, settings and logout, about, platform notices, web pages, FAQ, invitations. */
@RunWith(RobolectricTestRunner.class)
public class MessagesJobsTest {

    @Test
    public void readsPlatformNoticesAndTheNoticeOfAPaidOrder() {
        // J1
        String phone = "13900002101";
        Jobs.login(phone);
        // A paid order for this user should give an order notice, listed under 订单通知 beside the
        // platform notice.
        ServerSide.paidOrder(phone, "s-gulou-fresh", "k-egg-10", 1);
        MessageActivity notices = launch(MessageActivity.class);
        Jobs.waitUntil(() -> Jobs.texts(notices).contains("订单通知"));
        assertTrue(Jobs.texts(notices).contains("春节期间配送时间调整为9:00-18:00。"));
    }

    @Test
    public void logsOutOnTheSettingsScreen() {
        // J2, and the login state rule: logout clears the user and the local cart; a guest can't log out
        Jobs.login("13900002102");
        Realm realm = Realm.getDefaultInstance();
        // One cart row is written to the default Realm so the test can see logout clear the local
        // cart. The realm is closed as soon as the transaction ends.
        realm.executeTransaction(r -> r.copyToRealm(new ShoppingCartItem("k-egg-10", "p-egg", "土鸡蛋", 0, 1590, "",
                1, 10, 1590, "鼓楼鲜果生鲜店", "s-gulou-fresh", "0")));
        realm.close();
        SetingActivity settings = launch(SetingActivity.class);
        assertTrue(Jobs.texts(settings).contains("清除缓存"));
        click(settings.findViewById(R.id.loginOut));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Lets the logout started by the dialog's positive button finish before the login state
        // and the cart are checked.
        Jobs.idle();
        assertFalse(UserManager.getInstance().isLogined());
        assertTrue(ShoppingCartManager.getInstance().getCartItemList().isEmpty());

        // The second tap comes from a guest, so it only raises the 您没有登录 toast.
        click(settings.findViewById(R.id.loginOut));
        assertEquals("您没有登录", ShadowToast.getTextOfLatestToast());
        RecyclerView rows = settings.findViewById(R.id.setting_list);
        // The fourth laid-out row of the settings list must start LoginActivityPresenter.
        // nextScreen reads that class from the intent Robolectric recorded.
        click(rows.getChildAt(3));
        assertEquals(LoginActivityPresenter.class.getName(), nextScreen(settings));
    }

    @Test
    public void sharesTheAppLinkFromAbout() {
        // J3
        Jobs.server();
        // Started but not made visible: the drag handle's hint animation repeats for ever, and
        // drawing its frames would keep the paused looper busy without end.
        AboutCaroActivity about = Robolectric.buildActivity(AboutCaroActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AboutCaroActivity.class)).create().start().resume().get();
        // The share URL comes from the server after the screen starts, so the test waits for the
        // field before checking its path.
        Jobs.waitUntil(() -> about.url != null);
        assertTrue(about.url, about.url.endsWith("/share/app.html"));
        click(about.findViewById(R.id.rl_share));
        pickOnShareBoard(0);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void opensPlatformNoticesAndTheQualificationImage() {
        // J4, J5
        Jobs.server();
        CaroAnnounceActivity announce = launch(CaroAnnounceActivity.class);
        assertTrue(Jobs.texts(announce).contains("平台公示"));
        click(announce.findViewById(R.id.yinsi));
        // The privacy link is checked only through the intent it starts: the relative page
        // KLYS.html and its title, under UserWebViewActivity's keys.
        Intent page = shadowOf(announce).getNextStartedActivity();
        assertEquals("KLYS.html", page.getStringExtra(UserWebViewActivity.KEY_URL));
        assertEquals("隐私政策", page.getStringExtra(UserWebViewActivity.KEY_NAME));
        click(announce.findViewById(R.id.gongshi));
        // Jobs.follow starts the activity the tap asked for, here the qualification image screen.
        Activity image = Jobs.follow(announce);
        assertEquals(AboutImageViewActivity.class, image.getClass());
        assertTrue(Jobs.texts(image).contains("平台资质"));
    }

    @Test
    public void showsAnH5PageWithItsTitle() {
        // J6
        Jobs.server();
        CaroAnnounceActivity announce = launch(CaroAnnounceActivity.class);
        click(announce.findViewById(R.id.falv));
        Activity page = Jobs.follow(announce);
        assertTrue(Jobs.texts(page).contains("法律声明"));
        String url = shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertTrue(url, url.endsWith("/FLSM.html"));
        // the page brought forward for another route shows that one
        UserWebViewActivity.launch(page, "KLSH.html", "用户协议");
        ((UserWebViewActivity) page).onNewIntent(shadowOf(page).getNextStartedActivity());
        // onNewIntent is called by hand with the intent that UserWebViewActivity.launch recorded,
        // as when the open page is brought forward. Both the title and the loaded URL must switch
        // to the new route.
        assertTrue(Jobs.texts(page).contains("用户协议"));
        url = shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertTrue(url, url.endsWith("/KLSH.html"));
    }

    @Test
    public void readsTheFaq() {
        // J7
        Jobs.server();
        QuestionActivity faq = launch(QuestionActivity.class);
        // An extra idle lets the FAQ list that loads after launch bind before its texts are read.
        Jobs.idle();
        assertTrue(Jobs.texts(faq).contains("常见问题"));
        assertTrue(Jobs.texts(faq).contains("如何下单？"));
    }

    @Test
    public void invitesFriendsWithTheRuleAndLinkFromTheServer() {
        // J8
        Jobs.login("13900002108");
        ShareUserActivity invite = launch(ShareUserActivity.class);
        // Both the rule text and the link come from the server, so the wait covers both. The URL
        // must then equal the server's base address plus share/invite.html.
        Jobs.waitUntil(() -> Jobs.texts(invite).contains("邀请好友注册并下单，双方各得5元红包。") && invite.url != null);
        assertEquals(MallServer.start() + "share/invite.html", invite.url);
        click(invite.findViewById(R.id.share_button));
        pickOnShareBoard(1);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sharesAnInviteLinkCarryingTheEncryptedUserId() throws Exception {
        // J9
        Jobs.login("13900002109");
        InviteActivity invite = launch(InviteActivity.class);
        String userId = UserManager.getInstance().getUserId();
        // The activity's userID is the encrypted user id with each '+' written as '%'. Turning
        // them back and decrypting with the same key must give the signed-in user's id.
        assertEquals(userId, InviteActivity.decryptDES(invite.userID.replace("%", "+"), "CHANGEME"));
        click(invite.findViewById(R.id.share_tv));
        pickOnShareBoard(0);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    // ---------------------------------------------------------------- helpers

    private static <T extends Activity> T launch(Class<T> screen) {
        // Starts the screen with an explicit intent built on the application context.
        return Jobs.launch(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    private static void click(View view) {
        view.performClick();
        // Runs what the click posted, so that dialogs, toasts and started intents are there to
        // check.
        Jobs.idle();
    }

    private static String nextScreen(Activity from) {
        // getNextStartedActivity removes the intent it returns, so each call reads the next screen
        // that was started.
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    /** Picks a platform on the share board that is showing, then lets the share answer. */
    private static void pickOnShareBoard(int index) {
        // Takes the most recent AlertDialog, so call this right after the tap that opens the
        // board. The index is the platform's row, 0 or 1 here.
        AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(board).clickOnItem(index);
        Jobs.idle();
    }
}
