/*
 * Robolectric tests that drive the account screens end to end against MallServer. They cover SMS
 * and WeChat login with phone binding, the Mine tab of CaroMainActivity, profile editing with date
 * and area pickers, the collection list, and two store-application forms. Each test starts the
 * server itself or through Jobs.login, then acts by clicks, typing and touch events. It waits with
 * Jobs.waitUntil for replies that arrive on io threads, then checks the screen, toasts and server
 * records read through ServerSide. The private helpers at the end wrap these steps for every test.
 */
package com.dalvonix.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.dalvonix.mall.Jobs;
import com.dalvonix.mall.R;
import com.dalvonix.mall.app.UserManager;
import com.dalvonix.mall.bean.ShoppingCartItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.realm.Realm;
import stubserver.MallServer;
import stubserver.ServerSide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs B1-B8: login, phone binding, the Mine tab, profile, area picker, collections, recruitment. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @Test
    public void logsInWithPhoneAndSmsCodeAndUploadsTheLocalCart() {
        // B1
        Jobs.server();
        String phone = "13900002001";
        // These rows go straight into Realm before any login, forming the local cart that signing
        // in should upload; the first two share the store s-gulou-fresh.
        localCartRow("k-cabbage-1000", "p-cabbage", "s-gulou-fresh", 3);
        localCartRow("k-egg-10", "p-egg", "s-gulou-fresh", 1);
        localCartRow("k-orange-5", "p-orange", "s-taijiang-fruit", 1);
        Jobs.login(phone);
        // one upload a cart row, each with its store's whole cart: the store of two rows is sent twice;
        // toasts: the code's, then 登录成功 once an upload
        Jobs.waitUntil(() -> ShadowToast.shownToastCount() == 4 && "登录成功".equals(ShadowToast.getTextOfLatestToast()));
        // Server counts match the local ones (3, 1 and 1), so sending the gulou store's cart twice
        // must not add its rows twice.
        assertEquals(1, ServerSide.cartCount(phone, "k-orange-5"));
        assertEquals(3, ServerSide.cartCount(phone, "k-cabbage-1000"));
        assertEquals(1, ServerSide.cartCount(phone, "k-egg-10"));
        assertEquals(phone, UserManager.getInstance().getUserInfo().getUserInfo().getPhone());
    }

    @Test
    public void weChatLoginOfANewUserBindsAPhoneThenSignsIn() {
        // B2 (and B1's WeChat path)
        Jobs.server();
        String phone = "13900002002";
        // The openid is read through this JVM-wide property, which the binding step later expects
        // on the server record; finally clears it so it cannot reach other tests run in the same
        // JVM.
        System.setProperty("umeng.wechat.openid", "oT2WeChatBind");
        try {
            LoginActivityPresenter login = launch(LoginActivityPresenter.class);
            click(login.findViewById(R.id.iv_wx_login));
            // For an openid with no account, the login screen is expected to finish and hand over
            // to BindMobilePhoneActivity, which follow then opens.
            Jobs.waitUntil(login::isFinishing);
            Activity bind = Jobs.follow(login);
            assertEquals(BindMobilePhoneActivity.class, bind.getClass());
            type(bind, R.id.et_phone, phone);
            click(bind.findViewById(R.id.btn_get_verify_code));
            Jobs.waitUntil(() -> MallServer.state().smsCode(phone) != null);
            type(bind, R.id.et_verify_code, MallServer.state().smsCode(phone));
            click(bind.findViewById(R.id.btn_bind));
            Jobs.waitUntil(bind::isFinishing);
            // Binding stores the WeChat openid on the user record of the phone just verified.
            assertEquals("oT2WeChatBind", ServerSide.userField(phone, "weixinOpenid"));

            // A second WeChat login with the same openid must now sign in directly as the bound
            // phone, with no binding screen.
            click(launch(LoginActivityPresenter.class).findViewById(R.id.iv_wx_login));
            Jobs.waitUntil(() -> UserManager.getInstance().isLogined());
            assertEquals(phone, UserManager.getInstance().getUserInfo().getUserInfo().getPhone());
        } finally {
            System.clearProperty("umeng.wechat.openid");
        }
    }

    @Test
    public void mineTabSendsGuestsToLoginAndShowsTheUserAfterLogin() {
        // B3
        Jobs.server();
        // KEY_POSITION 3 opens the shell on the Mine tab. The controller is kept so the same
        // Activity can be paused and resumed after login.
        ActivityController<CaroMainActivity> controller = Robolectric.buildActivity(CaroMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CaroMainActivity.class)
                        .putExtra(CaroMainActivity.KEY_POSITION, 3)).setup();
        CaroMainActivity main = controller.get();
        Jobs.idle();
        // As a guest, coupons lead to login, while collections and questions open directly.
        assertTrue(Jobs.texts(main).contains("立即登录"));
        click(main.findViewById(R.id.nav_coupon));
        assertEquals(LoginActivityPresenter.class.getName(), nextScreen(main));
        click(main.findViewById(R.id.shouchang));
        assertEquals(CollectListActivity.class.getName(), nextScreen(main));
        click(main.findViewById(R.id.nav_ques));
        assertEquals(QuestionActivity.class.getName(), nextScreen(main));

        Jobs.login("13900002003");
        // The pause and resume cycle lets the tab redraw with the signed-in user before its texts
        // are read again.
        controller.pause().resume();
        Jobs.idle();
        assertTrue(Jobs.texts(main).contains("13900002003"));
        click(main.findViewById(R.id.nav_coupon));
        assertEquals(CouponActivity.class.getName(), nextScreen(main));
        click(main.findViewById(R.id.nav_bonus_point));
        // Bonus points are not open yet, so only a toast appears and no screen starts.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("该功能尚未开放"));
    }

    @Test
    public void editsNameAndGenderOfTheProfile() {
        // B4
        String phone = "13900002004";
        Jobs.login(phone);
        MyProfileActivity profile = launch(MyProfileActivity.class);
        // The expected default name ends with 2004, the last four digits of this test's phone.
        assertEquals("用户2004", ((EditText) profile.findViewById(R.id.et_name)).getText().toString());
        type(profile, R.id.et_name, "林小满");
        click(profile.findViewById(R.id.rb_female));
        click(profile.findViewById(R.id.btn_commit));
        Jobs.waitUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("林小满", ServerSide.userField(phone, "realname"));
        // Choosing female is stored on the server as sex 2.
        assertEquals("2", ServerSide.userField(phone, "sex"));
    }

    @Test
    public void keepsBirthdayAndRememberDayApart() {
        // B4: each date picked goes to its own field, on the server and, after signing in again, on the form
        String phone = "13900002014";
        Jobs.login(phone);
        MyProfileActivity profile = launch(MyProfileActivity.class);
        click(profile.findViewById(R.id.tv_birthday));
        // pickDate sets the wheels as year, month, day. The expected 1990-05-01 shows that the
        // month wheel holds the calendar month, so 5 means May.
        pickDate(1990, 5, 1);
        click(profile.findViewById(R.id.tv_remember_day));
        pickDate(2015, 10, 1);
        click(profile.findViewById(R.id.btn_commit));
        Jobs.waitUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1990-05-01", ServerSide.userField(phone, "birthday"));
        assertEquals("2015-10-01", ServerSide.userField(phone, "remember_day"));
        // Logging in again reloads the user from the server. Waiting on the birthday makes sure
        // the new profile has arrived before the form is opened and read.
        Jobs.login(phone);
        Jobs.waitUntil(() -> "1990-05-01".equals(UserManager.getInstance().getUserInfo().getUserInfo().getBirthday()));
        MyProfileActivity again = launch(MyProfileActivity.class);
        assertEquals("1990-05-01", Jobs.text(again, R.id.tv_birthday));
        assertEquals("2015-10-01", Jobs.text(again, R.id.tv_remember_day));
    }

    @Test
    public void picksProvinceCityAndDistrictForTheProfile() {
        // B5
        Jobs.login("13900002005");
        MyProfileActivity profile = launch(MyProfileActivity.class);
        // Tapping the city field starts SearchAreaActivity, which follow opens as the picker.
        click(profile.findViewById(R.id.et_city));
        Activity picker = Jobs.follow(profile);
        assertEquals(SearchAreaActivity.class, picker.getClass());
        RecyclerView cities = picker.findViewById(R.id.rv_city);
        RecyclerView districts = picker.findViewById(R.id.rv_doc);
        // Waiting for 鼓楼区 makes sure the district list has loaded once before a city is tapped;
        // tapping 厦门市 must then reload it with 思明区.
        Jobs.waitUntil(() -> rowText(districts).contains("鼓楼区"));
        tapRow(cities, "厦门市");
        Jobs.waitUntil(() -> rowText(districts).contains("思明区"));
        tapRow(districts, "思明区");
        // Picking a district closes the picker at once. The idle then lets the profile take in the
        // result.
        assertTrue(picker.isFinishing());
        Jobs.idle();
        // The province is filled in as 福建省 although no province was tapped.
        assertEquals("福建省", ((EditText) profile.findViewById(R.id.et_province)).getText().toString());
        assertEquals("厦门市", ((EditText) profile.findViewById(R.id.et_city)).getText().toString());
        assertEquals("思明区", ((EditText) profile.findViewById(R.id.et_district)).getText().toString());
    }

    @Test
    public void opensACollectedStoreFromTheCollectionList() {
        // B6
        String phone = "13900002006";
        Jobs.login(phone);
        // The collection is made on the server side, so the list must fetch it over the network
        // before the row appears.
        ServerSide.collect(phone, "s-taijiang-fruit");
        CollectListActivity list = launch(CollectListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_coupons);
        Jobs.waitUntil(() -> rowText(rows).contains("台江果园水果铺"));
        // Row 0 is the only collection this user has.
        click(rows.getChildAt(0));
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(NewBusinessDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void appliesForAStoreOnTheRecruitmentForm() {
        // B7
        Jobs.server();
        BusinessRecruitmentActivity recruit = launch(BusinessRecruitmentActivity.class);
        // The screen opens on its introduction page; item 3, the fourth page, holds the form.
        assertTrue(Jobs.texts(recruit).contains("平台介绍"));
        ((ViewPager) recruit.findViewById(R.id.view_pager)).setCurrentItem(3);
        Jobs.idle();
        type(recruit, R.id.store_name, "仓前小馆");
        type(recruit, R.id.name, "陈一");
        type(recruit, R.id.phone, "13900002007");
        type(recruit, R.id.address, "仓前路8号");
        click(recruit.findViewById(R.id.confirm_button));
        // Without a province, city and district, the form refuses with a toast before sending
        // anything.
        assertEquals("请选择省市区", ShadowToast.getTextOfLatestToast());
        click(recruit.findViewById(R.id.ssq));
        Activity picker = Jobs.follow(recruit);
        RecyclerView districts = picker.findViewById(R.id.rv_doc);
        Jobs.waitUntil(() -> rowText(districts).contains("台江区"));
        tapRow(districts, "台江区");
        Jobs.idle();
        // The picker's province, city and district come back joined with no separator in the ssq
        // label.
        assertEquals("福建省福州市台江区", ((TextView) recruit.findViewById(R.id.ssq)).getText().toString());
        click(recruit.findViewById(R.id.confirm_button));
        Jobs.waitUntil(recruit::isFinishing);
        assertEquals("提交成功，我们将及时与您联系", ShadowToast.getTextOfLatestToast());
        assertEquals("仓前小馆", ServerSide.lastApplication("storeName"));
        // The server keeps the district as its own field of the application.
        assertEquals("台江区", ServerSide.lastApplication("district"));
    }

    @Test
    public void sendsThePartnerApplication() {
        // B8
        Jobs.server();
        RecruitBizActivity form = launch(RecruitBizActivity.class);
        type(form, R.id.et_name, "吴二");
        click(form.findViewById(R.id.btn_commit));
        // The form checks its fields in order and stops at the first empty one, so with only a
        // name the id number is reported.
        assertEquals("证件号不能为空", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_id_card, "350102199001011234");
        type(form, R.id.et_phone, "13900002008");
        type(form, R.id.et_province, "福建省");
        type(form, R.id.et_city, "福州市");
        type(form, R.id.et_district, "鼓楼区");
        // Three spaces count as an empty address, so blank input is rejected just like none.
        type(form, R.id.et_address, "   ");
        click(form.findViewById(R.id.btn_commit));
        assertEquals("详细地址不能为空", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_address, "五四路1号");
        type(form, R.id.et_content, "社区水果店");
        click(form.findViewById(R.id.btn_commit));
        Jobs.waitUntil(form::isFinishing);
        assertEquals("提交成功，我们将及时与您联系", ShadowToast.getTextOfLatestToast());
        assertEquals("350102199001011234", ServerSide.lastApplication("id_number"));
    }

    // ---------------------------------------------------------------- helpers

    private static <T extends Activity> T launch(Class<T> screen) {
        return Jobs.launch(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** A tap on a view; the main looper then runs what the tap posted. */
    /** Sets the date picker's year, month and day wheels and confirms. */
    private static void pickDate(int... date) {
        // The date picker is taken to be the most recently shown dialog. The first three children
        // of its view are taken as the year, month and day NumberPickers.
        android.app.AlertDialog picker = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        ViewGroup wheels = (ViewGroup) shadowOf(picker).getView();
        for (int i = 0; i < 3; i++) {
            ((NumberPicker) wheels.getChildAt(i)).setValue(date[i]);
        }
        // Confirming through the positive button and idling afterwards delivers the chosen date to
        // the form field.
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Jobs.idle();
    }

    private static void click(View view) {
        // performClick runs the listener synchronously. Idling afterwards runs what it posted,
        // such as an Activity start or a toast, before the next assert.
        view.performClick();
        Jobs.idle();
    }

    /**
     * setText triggers the field's text watchers as typing would, but it sends no key events.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static String nextScreen(Activity from) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each call consumes
        // one start. If nothing was started, the call fails with a NullPointerException.
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    private static void localCartRow(String specId, String productId, String storeId, int count) {
        // Each row is written in its own transaction on the default Realm instance, which is
        // closed afterwards. The item receives the product id twice, the store id twice, and count
        // * 100 as an amount, for example 300 for three cabbages.
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.copyToRealm(new ShoppingCartItem(specId, productId, productId, 0, 100, "",
                count, 10, count * 100, storeId, storeId, "0")));
        realm.close();
    }

    /**
     * Unlike Jobs.texts, this collects every TextView, including hidden and empty ones, one per
     * line and depth first. A contains check on it can therefore match a row that is not visible.
     */
    private static String rowText(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(rowText(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** Taps the row that shows the text, as a finger would. */
    private static void tapRow(RecyclerView list, String text) {
        // Only rows that are currently laid out as children are searched, so a row scrolled out of
        // the list is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (rowText(row).contains(text)) {
                // getLeft and getTop are relative to the RecyclerView, so this is the row's centre
                // in the coordinates the list's touch events use.
                float x = row.getLeft() + row.getWidth() / 2f;
                float y = row.getTop() + row.getHeight() / 2f;
                long now = SystemClock.uptimeMillis();
                // The tap goes through the list's dispatchTouchEvent as a down and then an up 50
                // ms later at the same point. Anything watching the list's touch stream sees it as
                // a finger tap.
                list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
                list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
                Jobs.idle();
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }
}
