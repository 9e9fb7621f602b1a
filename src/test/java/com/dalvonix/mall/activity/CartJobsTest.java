/*
 * Drives the cart, checkout and payment screens under Robolectric against a stub server, one job
 * scenario per test. Each test first seeds state, either a signed-in user's server cart through
 * the cart API or a guest's local cart through ShoppingCartManager. It then launches a screen,
 * polls until the asynchronously loaded texts appear, and clicks or taps through to the next
 * activity. The helpers have an order: tests that call serverCart log in first, because it posts
 * with Jobs.sign(). pickAddress must run before commit, because it waits for the delivery estimate
 * that the address brings. Totals are checked on screen and in the order the stub server recorded.
 */
package com.dalvonix.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.baidu.location.LocationSetting;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dalvonix.mall.Jobs;
import com.dalvonix.mall.R;
import com.dalvonix.mall.app.ShoppingCartManager;
import com.dalvonix.mall.bean.Address;
import com.dalvonix.mall.bean.LocationDetail;
import com.dalvonix.mall.bean.Sku;
import com.dalvonix.mall.http.ApiService;
import com.dalvonix.mall.http.ServiceCreator;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import io.realm.Realm;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import stubserver.ServerSide;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs D1-D6 of jobs.md: cart, checkout and payment. */
@RunWith(RobolectricTestRunner.class)
public class CartJobsTest {

    /**
     * Store ids known to the stub server; the cart tab shows GULOU's name as 鼓楼鲜果生鲜店.
     */
    private static final String GULOU = "s-gulou-fresh";
    private static final String TAIJIANG = "s-taijiang-fruit";

    /** Puts count of a spec into the signed-in user's server cart, as the goods screens do. */
    private static void serverCart(String storeId, String specId, int count) {
        Map<String, Object> q = new HashMap<>();
        q.put("count", count);
        q.put("productspecid", specId);
        q.put("addOrDetele", true);
        q.put("storeid", storeId);
        // Blocks on the first emission and requires errCode 0, so a rejected add fails here rather
        // than later as a wrong total.
        assertEquals(0, ServiceCreator.createService(ApiService.class).addOrDelCart(Jobs.sign(), q).blockingFirst().getErrCode());
    }

    /** A guest adds a spec from the spec dialog of a store page (local cart). */
    private static void guestCart(String storeId, String specId, String name, int price, int count) {
        // Only id, price and stock are set. salePrice is in cents, so 450 shows as ¥4.50. Stock 99
        // leaves room for every count the tests add.
        Sku sku = new Gson().fromJson("{\"productSpecId\":\"" + specId + "\",\"salePrice\":" + price + ",\"stock\":99}", Sku.class);
        // The local cart is keyed by storeId, which lets the cart tab total each store separately.
        ShoppingCartManager.getInstance().addCount(sku, specId, name, null, storeId, "0", count);
    }

    /** A finger tap on a view inside a list row (the row listeners watch touches, not clicks). */
    private static void tap(View child) {
        View rv = child;
        // Climbs parents until it reaches a RecyclerView; a child outside any list runs into a
        // null parent and throws.
        while (!(rv instanceof RecyclerView)) {
            rv = (View) rv.getParent();
        }
        // The child's own bounds are mapped into the list's coordinates, so the touch lands at the
        // child's centre as the list sees it.
        Rect r = new Rect(0, 0, child.getWidth(), child.getHeight());
        ((RecyclerView) rv).offsetDescendantRectToMyCoords(child, r);
        long t = SystemClock.uptimeMillis();
        // Down and up share down time t, with up 50 ms later, forming one short gesture that touch
        // listeners read as a tap.
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.exactCenterX(), r.exactCenterY(), 0);
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, r.exactCenterX(), r.exactCenterY(), 0);
        rv.dispatchTouchEvent(down);
        rv.dispatchTouchEvent(up);
        // Runs what the tap queued, such as a result delivered to the calling screen.
        Jobs.idle();
    }

    /** A text of the screen's bottom bar (the list rows reuse its ids). */
    private static String barText(Activity a, int id) {
        // Searches only the direct siblings of the cart list, so a row view with the same id is
        // never matched; it returns null if none matches.
        ViewGroup screen = (ViewGroup) a.findViewById(R.id.rv_cart_item).getParent();
        for (int i = 0; i < screen.getChildCount(); i++) {
            if (screen.getChildAt(i).getId() == id) {
                return ((TextView) screen.getChildAt(i)).getText().toString();
            }
        }
        return null;
    }

    /** The main screen on its cart tab, as the bottom bar opens it. */
    private static Activity cartTab() {
        Intent tab = new Intent(RuntimeEnvironment.getApplication(), CaroMainActivity.class);
        // Position 2 selects the cart tab.
        tab.putExtra(CaroMainActivity.KEY_POSITION, 2);
        return Jobs.launch(CaroMainActivity.class, tab);
    }

    /** Opens checkout of the signed-in user's one-store server cart from the cart tab; waits for its total. */
    private static CheckOrderActivity checkoutFromCartTab(String phone, String total) {
        Activity main = cartTab();
        // The button reading 去结算 shows the cart has loaded and been laid out.
        Jobs.waitUntil(() -> main.findViewById(R.id.check_order_tv) != null && Jobs.text(main, R.id.check_order_tv).startsWith("去结算"));
        main.findViewById(R.id.check_order_tv).performClick();
        CheckOrderActivity check = (CheckOrderActivity) Jobs.follow(main);
        // Advances the main looper 300 ms, so tasks the new screen posted with a delay run before
        // polling.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
        // The expected total includes the delivery fee, e.g. goods ¥35.00 plus ¥5.00 is ¥40.00.
        Jobs.waitUntil(() -> total.equals(Jobs.text(check, R.id.tv_total_price)) && Jobs.text(check, R.id.tv_count).length() > 0);
        return check;
    }

    /** Picks a delivery address on the address screen that checkout opens. */
    private static void pickAddress(CheckOrderActivity check) {
        check.findViewById(R.id.tl_address_selected).performClick();
        // The address screen is never actually run; the intent checkout asked for is answered
        // directly.
        Intent asked = shadowOf(check).getNextStartedActivity();
        assertEquals(AddressSelectionActivity.class.getName(), asked.getComponent().getClassName());
        Address a = new Address();
        a.setName("林小姐");
        a.setPhone("13900004888");
        a.setCity("福州市");
        a.setDistrict("鼓楼区");
        a.setAddress("五四路100号");
        a.setBuildingRoomNum("2单元301");
        a.setLngX(119.2990);
        a.setLatY(26.0800);
        // Hands back an Address in the "address" extra with RESULT_OK, as the picker would.
        shadowOf(check).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra("address", a));
        // An estimate starting with 预计 shows checkout has taken the address.
        Jobs.waitUntil(() -> Jobs.text(check, R.id.tv_send_mode).startsWith("预计"));
    }

    @Test
    public void cartTabShowsTheServerCartPerStoreAndChecksOut() {
        // D1
        Jobs.login("13900004001");
        // Two of k-cabbage-1000 and one k-egg-10 make 3 items worth ¥35.00, as the tab then shows.
        serverCart(GULOU, "k-cabbage-1000", 2);
        serverCart(GULOU, "k-egg-10", 1);
        Activity main = cartTab();
        Jobs.waitUntil(() -> Jobs.texts(main).contains("共3件，合计：¥35.00"));
        assertTrue(Jobs.texts(main).contains("鼓楼鲜果生鲜店"));
        main.findViewById(R.id.check_order_tv).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CheckOrderActivity.class.getName(), next.getComponent().getClassName());
        // Checkout receives the single store's id in KEY_STORE.
        assertEquals(GULOU, next.getStringExtra(CheckOrderActivity.KEY_STORE));
    }

    @Test
    public void cartScreenTotalsTheCartAndSendsAGuestToLogin() {
        // D2 (and D1 for a guest)
        guestCart(GULOU, "k-cabbage-500", "有机小白菜", 450, 3);
        // The guest cart spans two stores: 3 × ¥4.50 = ¥13.50 at GULOU and 1 × ¥12.00 at TAIJIANG.
        guestCart(TAIJIANG, "k-orange-1", "永春芦柑", 1200, 1);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ShoppingCartActivity.class)
                .putExtra(ShoppingCartActivity.KEY_STORE_ID, GULOU);
        ShoppingCartActivity cart = Jobs.launch(ShoppingCartActivity.class, open);
        // The bar totals the whole cart, not just the opened store: ¥13.50 + ¥12.00 = ¥25.50, and
        // 3 + 1 = 4 items.
        Jobs.waitUntil(() -> "¥25.50".equals(barText(cart, R.id.tv_price)));
        assertEquals("4", barText(cart, R.id.tv_cart_count));
        assertTrue(Jobs.texts(cart).contains("共3件，合计：¥13.50"));
        // A guest who commits is sent to LoginActivityPresenter rather than to checkout.
        cart.findViewById(R.id.btn_commit).performClick();
        assertEquals(LoginActivityPresenter.class.getName(),
                shadowOf(cart).getNextStartedActivity().getComponent().getClassName());
        // D1: the cart tab totals the guest's cart per store
        Activity main = cartTab();
        // The tab lists one total line per store, matching the two guestCart calls.
        Jobs.waitUntil(() -> Jobs.texts(main).contains("共3件，合计：¥13.50"));
        assertTrue(Jobs.texts(main).contains("共1件，合计：¥12.00"));
    }

    @Test
    public void checkoutPaysByAlipayAndTheOrderStaysUnpaid() {
        // D3
        String phone = "13900004003";
        Jobs.login(phone);
        serverCart(GULOU, "k-cabbage-1000", 2);
        serverCart(GULOU, "k-egg-10", 1);
        CheckOrderActivity check = checkoutFromCartTab(phone, "¥40.00");
        // The item total ¥35.00 leaves out the ¥5.00 fee that the ¥40.00 total includes.
        assertEquals("¥35.00", Jobs.text(check, R.id.tv_item_total_price));
        pickAddress(check);
        check.findViewById(R.id.rb_alipay).performClick();
        check.findViewById(R.id.tv_commit).performClick();
        // Commit is asynchronous; a showing MaterialDialog marks the order as placed.
        Jobs.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing());
        JsonObject order = ServerSide.lastOrder(phone);
        // The server keeps totalPrice in cents, so 4000 is ¥40.00. A payStatus of 0 means unpaid,
        // and k-egg-10 has left the cart.
        assertEquals(4000, order.get("totalPrice").getAsInt());
        assertTrue(order.getAsJsonObject("receiver").get("address").getAsString().endsWith("五四路100号"));
        assertEquals(0, order.get("payStatus").getAsInt());
        assertEquals(0, ServerSide.cartCount(phone, "k-egg-10"));
        MaterialDialog done = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("订单已成功提交", done.getContentView().getText().toString());
        // Confirming the dialog opens the main screen at position 1.
        done.getActionButton(DialogAction.POSITIVE).performClick();
        Intent next = shadowOf(check).getNextStartedActivity();
        assertEquals(CaroMainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra(CaroMainActivity.KEY_POSITION, -1));
    }

    @Test
    public void checkoutTotalFollowsCouponAndRedPacketBalance() {
        // D3/D4: the payable total through a platform coupon and the red-packet switch
        String phone = "13900004004";
        Jobs.login(phone);
        serverCart(GULOU, "k-cabbage-1000", 2);
        serverCart(GULOU, "k-egg-10", 1);
        CheckOrderActivity check = checkoutFromCartTab(phone, "¥40.00");
        check.findViewById(R.id.rl_vouchers).performClick();
        SelectCouponActivity pick = (SelectCouponActivity) Jobs.follow(check);
        Jobs.waitUntil(() -> Jobs.texts(pick).contains("新人立减10元"));
        // Uses tap rather than performClick because the coupon rows react to touches.
        tap(pick.findViewById(R.id.tv_use_now));
        Jobs.idle();
        // ¥40.00 minus the ¥10.00 coupon gives ¥30.00.
        assertEquals("¥30.00", Jobs.text(check, R.id.tv_total_price));
        assertEquals("- ¥10.00", Jobs.text(check, R.id.tv_coupon_fee));
        ((CompoundButton) check.findViewById(R.id.switch_balance)).setChecked(true);
        // Turning the red-packet switch on takes a further ¥5.00 off; turning it off must restore
        // ¥30.00.
        assertEquals("¥25.00", Jobs.text(check, R.id.tv_total_price));
        ((CompoundButton) check.findViewById(R.id.switch_balance)).setChecked(false);
        assertEquals("¥30.00", Jobs.text(check, R.id.tv_total_price));
        pickAddress(check);
        check.findViewById(R.id.tv_commit).performClick();
        Jobs.waitUntil(() -> ServerSide.lastOrder(phone) != null);
        // With the switch off, the order carries 3000 cents: the coupon is applied, no red packet.
        assertEquals(3000, ServerSide.lastOrder(phone).get("totalPrice").getAsInt());
    }

    @Test
    public void zeroTotalSkipsPaymentAndOpensTheNewOrder() {
        // D3: red packets pay the whole order at a store without delivery fee
        String phone = "13900004007";
        Jobs.login(phone);
        // Five waters from a store with no delivery fee, plus red-packet balance enough to cover
        // the ¥10.00 total.
        serverCart("s-cangshan-mart", "k-water-1", 5);
        ServerSide.giveRedPacket(phone, 500);
        Activity main = cartTab();
        Jobs.waitUntil(() -> main.findViewById(R.id.check_order_tv) != null && Jobs.text(main, R.id.check_order_tv).startsWith("去结算"));
        main.findViewById(R.id.check_order_tv).performClick();
        CheckOrderActivity check = (CheckOrderActivity) Jobs.follow(main);
        // Repeats checkoutFromCartTab's steps inline because the total is checked alone here,
        // without its item-count wait.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
        // this store lists no special goods, so all five waters are listed among the normal goods
        Jobs.waitUntil(() -> "¥10.00".equals(Jobs.text(check, R.id.tv_total_price)));
        assertEquals("共5件", Jobs.text(check, R.id.tv_count));
        ((CompoundButton) check.findViewById(R.id.switch_balance)).setChecked(true);
        // The balance covers the whole ¥10.00, so ¥0.00 is payable.
        assertEquals("¥0.00", Jobs.text(check, R.id.tv_total_price));
        pickAddress(check);
        check.findViewById(R.id.tv_commit).performClick();
        // With nothing to pay, commit opens OrderDetailActivity for the new order id.
        Jobs.waitUntil(() -> shadowOf(check).peekNextStartedActivity() != null);
        Intent next = shadowOf(check).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(ServerSide.lastOrder(phone).get("id").getAsString(), next.getStringExtra(OrderDetailActivity.KEY_ORDER_ID));
    }

    @Test
    public void storeVoucherLowersTheTotal() {
        // D5
        String phone = "13900004005";
        Jobs.login(phone);
        // One k-cabbage-1000, one k-cabbage-500 and two k-egg-10 make the ¥49.00 of goods.
        serverCart(GULOU, "k-cabbage-1000", 1);
        serverCart(GULOU, "k-cabbage-500", 1);
        serverCart(GULOU, "k-egg-10", 2);
        // Claims store rule r-gl-50-5 for this user, so checkout has a voucher to offer.
        assertEquals(0, ServiceCreator.createService(ApiService.class).getDiscount(Jobs.sign(), "r-gl-50-5").blockingFirst().getErrCode());
        // goods 49.00 and the fee 5.00 reach the 50.00 threshold, as checkout offers it
        CheckOrderActivity check = checkoutFromCartTab(phone, "¥54.00");
        check.findViewById(R.id.rl_choose_block).performClick();
        SelectDiscountActivity pick = (SelectDiscountActivity) Jobs.follow(check);
        Jobs.waitUntil(() -> Jobs.texts(pick).contains("满50减5"));
        tap(pick.findViewById(R.id.tv_use_now));
        // ¥54.00 − ¥5.00 = ¥49.00; the order then records 4900 cents.
        assertEquals("¥49.00", Jobs.text(check, R.id.tv_total_price));
        assertEquals("优惠¥5.00", Jobs.text(check, R.id.discount_tv));
        pickAddress(check);
        check.findViewById(R.id.tv_commit).performClick();
        Jobs.waitUntil(() -> ServerSide.lastOrder(phone) != null);
        assertEquals(4900, ServerSide.lastOrder(phone).get("totalPrice").getAsInt());
    }

    @Test
    public void voucherThresholdLeavesOutNoDiscountGoods() {
        // D5: goods that take no discount (pork) count in full, not once per line, against the threshold
        String phone = "13900004006";
        Jobs.login(phone);
        serverCart(GULOU, "k-egg-10", 3);
        serverCart(GULOU, "k-pork-500", 3);
        ApiService api = ServiceCreator.createService(ApiService.class);
        // Both a 50 and a 100 threshold rule are claimed, so the picker's filtering is what is
        // checked.
        assertEquals(0, api.getDiscount(Jobs.sign(), "r-gl-50-5").blockingFirst().getErrCode());
        assertEquals(0, api.getDiscount(Jobs.sign(), "r-gl-100-15").blockingFirst().getErrCode());
        // ¥137.00 is goods plus the ¥5.00 fee.
        CheckOrderActivity check = checkoutFromCartTab(phone, "¥137.00");
        check.findViewById(R.id.rl_choose_block).performClick();
        SelectDiscountActivity pick = (SelectDiscountActivity) Jobs.follow(check);
        Jobs.waitUntil(() -> Jobs.texts(pick).contains("满50减5"));
        // The 100 rule must be missing although goods reach ¥132.00, because the pork lines are
        // left out of the threshold.
        assertTrue(!Jobs.texts(pick).contains("满100减15"));
        tap(pick.findViewById(R.id.tv_use_now));
        // ¥137.00 − ¥5.00 = ¥132.00.
        assertEquals("¥132.00", Jobs.text(check, R.id.tv_total_price));
    }

    @Test
    public void deliverySpotAndTimeAreTakenFromTheMapAndSaved() {
        // D6
        Jobs.server();
        guestCart(GULOU, "k-cabbage-500", "有机小白菜", 450, 2);
        SelectDeliveryAddressAndTimeActivity pick = Jobs.launch(SelectDeliveryAddressAndTimeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SelectDeliveryAddressAndTimeActivity.class));
        assertEquals("2", Jobs.text(pick, R.id.tv_cart_count));
        assertEquals("¥9.00", Jobs.text(pick, R.id.tv_price));
        // Waits for the default time slot, ending 送达, and the located spot, starting 送到：, to load.
        Jobs.waitUntil(() -> Jobs.text(pick, R.id.tv_time_selector).endsWith("送达") && Jobs.text(pick, R.id.tv_result).startsWith("送到："));
        pick.findViewById(R.id.commit_position).performClick();
        // the spot is the known place nearest the located point, in that place's city and district
        assertEquals("送到：" + LocationSetting.street(), Jobs.text(pick, R.id.tv_result));
        // The confirmed spot is saved in Realm's default instance; the first LocationDetail is
        // read back and the instance is closed afterwards.
        Realm realm = Realm.getDefaultInstance();
        LocationDetail saved = realm.where(LocationDetail.class).findFirst();
        assertEquals(LocationSetting.city(), saved.getCity());
        assertEquals(LocationSetting.district(), saved.getDistrict());
        // the zip of the located city, 福州市 in the seed
        assertEquals(Long.valueOf(350100), saved.getZip());
        // Coordinates are compared within 1e-9 to allow only for double rounding.
        assertEquals(LocationSetting.latitude(), saved.getLatY(), 1e-9);
        assertEquals(LocationSetting.longitude(), saved.getLngX(), 1e-9);
        realm.close();
    }
}
