/*
 * Robolectric tests that drive the gift-card screens against the server that ServerSide reads: the
 * hub, a card's detail and quantity picker, the e-card chooser and its totals, checkout, the list
 * of owned cards, exchanging a card for goods, and a card order's detail. The helpers build on
 * each other as one chain. hub launches the hub, and chooseScreen follows its birthday row.
 * checkout adds cards on the chooser and follows confirm. ownCards submits that order and posts a
 * pay notice for it, and exchangeScreen lists the bought card and opens it. Tests that place
 * orders sign in with distinct phone numbers, so ServerSide.lastOrder finds only their own order.
 */
package com.dalvonix.mall.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dalvonix.mall.Jobs;
import com.dalvonix.mall.R;
import com.dalvonix.mall.bean.Address;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.ServerSide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Section G: gift cards and e-cards. */
@RunWith(RobolectricTestRunner.class)
public class GiftCardJobsTest {

    /**
     * Store id that the hub's first platform card is expected to pass on as key_store_id when it
     * is opened.
     */
    private static final String CARD_STORE = "ab2a755f-0b5b-492c-b635-4d8767eb0d72";

    @Test
    public void giftCardHubShowsThemesAndCardsAndOpensThem() {
        // G1
        GiftCardsActivity hub = hub();
        // next() consumes the started intent, so each later call to next() sees only launches made
        // after this click.
        Jobs.row(hub, "生日").performClick();
        assertEquals(ChooseEcardActivity.class.getName(), next(hub).getComponent().getClassName());
        RecyclerView platform = (RecyclerView) hub.findViewById(R.id.platform_list);
        // The platform list fills asynchronously, so two cards must be laid out before the first
        // one can be clicked.
        Jobs.waitUntil(() -> platform.getChildCount() == 2);
        platform.getChildAt(0).performClick();
        Intent detail = next(hub);
        assertEquals(GiftCardDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("p-ecard-100", detail.getStringExtra("key_id"));
        assertEquals(CARD_STORE, detail.getStringExtra("key_store_id"));
        RecyclerView stores = (RecyclerView) hub.findViewById(R.id.store_list);
        // the empty view also counts as one row: wait for the store row itself
        Jobs.waitUntil(() -> ((BaseQuickAdapter) stores.getAdapter()).getData().size() == 1
                && stores.getChildCount() == 1 && stores.getChildAt(0).findViewById(R.id.item_list) != null);
        // The store row opens the store screen, keyed by NewBusinessDetailActivity.KEY_STORE_ID.
        stores.getChildAt(0).performClick();
        assertEquals("s-taijiang-fruit", next(hub).getStringExtra(NewBusinessDetailActivity.KEY_STORE_ID));
    }

    @Test
    public void giftCardDetailShowsTheCardAndPicksAQuantity() {
        // G2
        Jobs.server();
        // Opened directly with a product id and a store id, without going through the hub.
        GiftCardDetailActivity screen = Jobs.launch(GiftCardDetailActivity.class, Jobs.intent(GiftCardDetailActivity.class)
                .putExtra("key_id", "p-fruitcard").putExtra("key_store_id", "s-taijiang-fruit"));
        Jobs.waitUntil(() -> Jobs.texts(screen).contains("水果礼盒提货卡"));
        assertTrue(Jobs.texts(screen).contains("￥168.00"));
        screen.findViewById(R.id.bt_buy).performClick();
        // Idling runs the click's queued work, so the SKU dialog exists before ShadowDialog is
        // asked for it.
        Jobs.idle();
        Dialog sku = ShadowDialog.getLatestDialog();
        assertTrue(sku.isShowing());
        // Jobs.texts(screen) walks only the activity's views, so the dialog's own root is read
        // with texts() as well. The two are joined so the check passes wherever each string is
        // shown.
        String picked = Jobs.texts(screen) + texts(sku.findViewById(R.id.btn_submit).getRootView());
        assertTrue(picked, picked.contains("¥168.00") && picked.contains("已选：礼盒卡") && picked.contains("库存30件"));
        // The quantity starts at 1, so one plus click gives 2.
        sku.findViewById(R.id.btn_sku_quantity_plus).performClick();
        assertEquals("2", ((TextView) sku.findViewById(R.id.et_sku_quantity_input)).getText().toString());
        sku.findViewById(R.id.btn_submit).performClick();
        assertTrue(!sku.isShowing());
    }

    @Test
    public void choosingAnEcardTotalsCardsTimesProducts() {
        // G3
        Jobs.login("13900000511");
        ChooseEcardActivity choose = chooseScreen();
        // Confirming with no product added is expected to give only the not-selected toast.
        own(choose, R.id.confirm_button).performClick();
        Jobs.idle();
        assertEquals("你尚未勾选产品", ShadowToast.getTextOfLatestToast());
        View row = Jobs.row(choose, "电子礼品卡100元");
        row.findViewById(R.id.add).performClick();
        row.findViewById(R.id.add).performClick();
        assertEquals("金额￥200.00", Jobs.text(choose, R.id.total_price)); // 1 card x 2 x 100
        // own() picks the screen's add button, which raises the card count, and not a row's add
        // button with the same id, which raises the product quantity. The total becomes 2 cards x
        // 2 x 100 = 400.
        own(choose, R.id.add).performClick();
        Jobs.idle();
        assertEquals("金额￥400.00", Jobs.text(choose, R.id.total_price)); // 2 cards
        row.findViewById(R.id.reduce).performClick();
        assertEquals("金额￥200.00", Jobs.text(choose, R.id.total_price)); // 2 cards x 1 x 100
        own(choose, R.id.confirm_button).performClick();
        Jobs.idle();
        // Checkout is started only after some queued or asynchronous work, so the test waits for
        // the intent before taking it.
        Jobs.waitUntil(() -> shadowOf(choose).peekNextStartedActivity() != null);
        assertEquals(CheckOrderByEcardAcivity.class.getName(), next(choose).getComponent().getClassName());
    }

    @Test
    public void ecardCheckoutShowsTheOrderAndPlacesIt() {
        // G4
        Jobs.login("13900000512");
        // checkout() adds one of the product on its row, then one more card, which gives two cards
        // of one item each.
        CheckOrderByEcardAcivity check = checkout("电子礼品卡100元", 2);
        String shown = Jobs.texts(check);
        // two cards of one 100-yuan product each: unit price 100, total 200
        assertTrue(shown, shown.contains("x2") && shown.contains("¥100.00") && shown.contains("实付金额:¥200.00"));
        assertTrue(shown, shown.contains("电子礼品卡100元") && shown.contains("￥100.00 x1") && shown.contains("生日快乐"));
        payWith(check, R.id.rb_alipay);
        assertEquals("支付宝支付", Jobs.text(check, R.id.pay_way));
        // The count is taken before submitting so the test can prove that exactly one order was
        // added.
        int before = ServerSide.orderCount();
        check.findViewById(R.id.confirm_button).performClick();
        Jobs.waitUntil(() -> dialogShows("订单已成功提交"));
        JsonObject order = ServerSide.lastOrder("13900000512");
        assertEquals(before + 1, ServerSide.orderCount());
        // totalPrice is held in hundredths of a yuan, so 200.00 yuan is 20000.
        assertEquals(20000, order.get("totalPrice").getAsInt());
        assertEquals(0, order.get("payStatus").getAsInt()); // the payment stand-in answers unpaid
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals(CaroMainActivity.class.getName(), next(check).getComponent().getClassName());
    }

    @Test
    public void myGiftCardsListsPaidCards() {
        // G5
        Jobs.login("13900000513");
        // Two cards are bought and then paid, so the owned list should show two rows.
        ownCards("13900000513", "电子礼品卡200元", 2);
        EcardListActivity list = Jobs.launch(EcardListActivity.class, Jobs.intent(EcardListActivity.class));
        RecyclerView cards = (RecyclerView) list.findViewById(R.id.rv_ecards);
        Jobs.waitUntil(() -> cards.getChildCount() == 2);
        assertTrue(Jobs.texts(list).contains("面值￥200.00"));
        // Tapping an owned card opens the exchange screen for it.
        cards.getChildAt(0).performClick();
        assertEquals(ExchangeByEcardAcivity.class.getName(), next(list).getComponent().getClassName());
    }

    @Test
    public void exchangesACardForItsGoods() {
        // G6
        Jobs.login("13900000514");
        ExchangeByEcardAcivity exchange = exchangeScreen("13900000514");
        assertTrue(Jobs.texts(exchange).contains("电子礼品卡100元"));
        // Confirming before an address is picked must stop with the address toast.
        exchange.findViewById(R.id.confirm_button).performClick();
        Jobs.idle();
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        exchange.findViewById(R.id.address_rl).performClick();
        Jobs.idle();
        Intent pick = next(exchange);
        assertEquals(AddressSelectionActivity.class.getName(), pick.getComponent().getClassName());
        // Hands the address back as AddressSelectionActivity's result under the "address" key,
        // without running that screen.
        shadowOf(exchange).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("address", address()));
        // The time field gains text only after the returned address has been applied, so it serves
        // as the signal to go on.
        Jobs.waitUntil(() -> Jobs.text(exchange, R.id.time).length() > 0);
        payWith(exchange, R.id.rb_alipay);
        exchange.findViewById(R.id.confirm_button).performClick();
        Jobs.waitUntil(() -> dialogShows("兑换成功"));
        JsonObject order = ServerSide.lastOrder("13900000514");
        // 1000 hundredths is 10.00 yuan.
        assertEquals(1000, order.get("totalPrice").getAsInt()); // the shipping only
        assertTrue(order.getAsJsonObject("receiver").get("address").getAsString().endsWith("五四路88号"));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        Intent detail = next(exchange);
        assertEquals(EcardOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(order.get("id").getAsString(), detail.getStringExtra("key_order_id"));
        // key_code 2 is the value G7 also passes when it opens an order detail directly.
        assertEquals(2, detail.getIntExtra("key_code", 0));
    }

    @Test
    public void giftCardOrderDetailShowsTheOrderAndCopiesItsNumber() {
        // G7
        Jobs.login("13900000515");
        // Two 200-yuan cards are bought and paid, and their order's detail is opened the way the
        // exchange screen opens it.
        ownCards("13900000515", "电子礼品卡200元", 2);
        JsonObject order = ServerSide.lastOrder("13900000515");
        EcardOrderDetailActivity detail = Jobs.launch(EcardOrderDetailActivity.class, Jobs.intent(EcardOrderDetailActivity.class)
                .putExtra("key_order_id", order.get("id").getAsString()).putExtra("key_code", 2));
        String orderNo = order.get("orderNo").getAsString();
        // The order number appears only after the detail has loaded, so all other texts are read
        // once it is shown.
        Jobs.waitUntil(() -> Jobs.texts(detail).contains(orderNo));
        String shown = Jobs.texts(detail);
        assertTrue(shown, shown.contains("生日快乐") && shown.contains("￥198.00") && shown.contains("X2")
                && shown.contains("电子礼品卡200元") && shown.contains("￥396.00"));
        detail.findViewById(R.id.copy).performClick();
        Jobs.idle();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager cm = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button must put exactly the order number into the clip's first item.
        assertEquals(orderNo, cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    // ---------------------------------------------------------------- helpers

    private static Intent next(Activity screen) {
        // getNextStartedActivity removes the intent it returns, so each call yields the next
        // launch. The assert gives a readable failure in place of a null in the caller.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertTrue("no Activity was started", next != null);
        return next;
    }

    /** The gift-card hub, as the home screen opens it, with its themes loaded. */
    private static GiftCardsActivity hub() {
        Jobs.server();
        // The permission is granted before the hub is created, so the hub finds it already granted
        // from its first check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION);
        GiftCardsActivity hub = Jobs.launch(GiftCardsActivity.class, Jobs.intent(GiftCardsActivity.class));
        // Both theme rows must be loaded, because callers go on to click the birthday row.
        Jobs.waitUntil(() -> Jobs.texts(hub).contains("生日") && Jobs.texts(hub).contains("感谢"));
        return hub;
    }

    /** The e-card chooser for the birthday theme, opened from the hub, with its products loaded. */
    private static ChooseEcardActivity chooseScreen() {
        GiftCardsActivity hub = hub();
        Jobs.row(hub, "生日").performClick();
        // The cast relies on the birthday row opening ChooseEcardActivity, which G1 asserts.
        ChooseEcardActivity choose = (ChooseEcardActivity) Jobs.follow(hub);
        Jobs.waitUntil(() -> Jobs.texts(choose).contains("电子礼品卡100元") && Jobs.texts(choose).contains("电子礼品卡200元"));
        return choose;
    }

    /** Checkout of `cards` cards, each holding one of the product, chosen on the chooser. */
    private static CheckOrderByEcardAcivity checkout(String product, int cards) {
        ChooseEcardActivity choose = chooseScreen();
        Jobs.row(choose, product).findViewById(R.id.add).performClick();
        // The row's add sets one of the product, and the loop then adds cards - 1 more cards with
        // the screen's own add button. For cards = 2 the loop runs once. Idling between clicks
        // lets each click's work finish before the next one.
        for (int i = 1; i < cards; i++) {
            own(choose, R.id.add).performClick();
            Jobs.idle();
        }
        own(choose, R.id.confirm_button).performClick();
        // The wait covers the work before checkout starts, and the extra idle runs whatever is
        // still queued before the activity is followed.
        Jobs.waitUntil(() -> shadowOf(choose).peekNextStartedActivity() != null);
        Jobs.idle();
        return (CheckOrderByEcardAcivity) Jobs.follow(choose);
    }

    /** Cards bought through the chooser and checkout, then paid as the payment provider's notice says. */
    private static void ownCards(String phone, String product, int cards) {
        CheckOrderByEcardAcivity check = checkout(product, cards);
        // There is no dialog to wait on here, so the submit is confirmed by the server's order
        // count growing by one.
        int before = ServerSide.orderCount();
        check.findViewById(R.id.confirm_button).performClick();
        Jobs.waitUntil(() -> ServerSide.orderCount() == before + 1);
        Jobs.idle();
        // lastOrder looks up by phone, so phone must be the signed-in number. The notice then
        // marks that order paid, as the provider's notice would.
        ServerSide.payNotice(ServerSide.lastOrder(phone).get("id").getAsString());
    }

    /** The exchange screen of one owned 100-yuan card, opened from "my gift cards". */
    private static ExchangeByEcardAcivity exchangeScreen(String phone) {
        // Only one card is bought, so the list below waits for exactly one row.
        ownCards(phone, "电子礼品卡100元", 1);
        EcardListActivity list = Jobs.launch(EcardListActivity.class, Jobs.intent(EcardListActivity.class));
        RecyclerView cards = (RecyclerView) list.findViewById(R.id.rv_ecards);
        Jobs.waitUntil(() -> cards.getChildCount() == 1);
        cards.getChildAt(0).performClick();
        return (ExchangeByEcardAcivity) Jobs.follow(list);
    }

    /**
     * Receiver returned in G6; its street ends with the text G6 checks on the placed order.
     */
    private static Address address() {
        Address a = new Address();
        a.setName("张三");
        a.setPhone("13900000514");
        a.setProvince("福建省");
        a.setCity("福州市");
        a.setDistrict("鼓楼区");
        a.setAddress("福州市鼓楼区五四路88号");
        a.setBuildingRoomNum("2单元301");
        a.setLatY(26.0790);
        a.setLngX(119.2980);
        return a;
    }

    /** Picks a pay way in the screen's pay-way dialog. */
    private static void payWith(Activity screen, int radio) {
        // The pay-way row opens a MaterialDialog whose custom view holds the radio buttons.
        screen.findViewById(R.id.pay_way).performClick();
        Jobs.idle();
        MaterialDialog d = (MaterialDialog) ShadowDialog.getLatestDialog();
        ((RadioButton) d.getCustomView().findViewById(radio)).setChecked(true);
        // The positive button applies the checked way, and the pay_way text then shows it, as G4
        // checks.
        d.getActionButton(DialogAction.POSITIVE).performClick();
        Jobs.idle();
    }

    /**
     * Matches only a showing MaterialDialog whose content text equals message exactly. A dialog
     * without a content view yields false instead of throwing.
     */
    private static boolean dialogShows(String message) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d instanceof MaterialDialog && d.isShowing() && ((MaterialDialog) d).getContentView() != null
                && message.equals(((MaterialDialog) d).getContentView().getText().toString());
    }

    private static String texts(View view) {
        // A hidden view is skipped together with all of its children, so only visible text is
        // collected.
        if (!view.isShown()) {
            return "";
        }
        // Each TextView, including subclasses such as buttons, adds its text and a newline.
        // Children are then added in order, depth first.
        String out = view instanceof TextView ? ((TextView) view).getText() + "\n" : "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out += texts(((ViewGroup) view).getChildAt(i));
        }
        return out;
    }

    /** The screen's own view of this id, not one in a list row of the same id. */
    private static View own(Activity screen, int id) {
        // The search starts at the decor view so the whole window is covered, including views
        // outside the content layout.
        return own(screen.getWindow().getDecorView(), id);
    }

    /**
     * A depth-first search that never enters a RecyclerView, so ids reused inside list rows can't
     * match; it returns the first view found, or null when there is none.
     */
    private static View own(View view, int id) {
        if (view.getId() == id) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && !(view instanceof RecyclerView) && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = own(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
