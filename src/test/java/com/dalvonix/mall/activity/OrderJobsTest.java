/*
 * Covers the order and reservation jobs: the orders tab of CaroMainActivity, order detail, history
 * screens, the delivery map, the logistics trace, and table and KTV bookings. unpaidOrder sets up
 * orders through the app's own ApiService. ServerSide helpers make paid or shipped orders
 * directly, and the tests read results back through ServerSide.lastOrder. Screens are started with
 * Jobs.launch or followed from a recorded intent, and the tests wait for server replies before
 * asserting on shown text. The booking tests share bookingForm and latestPopup, which take each
 * PopupWindow as soon as it opens.
 */
package com.dalvonix.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.baidu.mapapi.map.MapView;
import com.dalvonix.mall.Jobs;
import com.dalvonix.mall.R;
import com.dalvonix.mall.bean.PostOrderInfo;
import com.dalvonix.mall.bean.PreOrderCreateDataV2;
import com.dalvonix.mall.bean.Store;
import com.dalvonix.mall.fragment.FragmentKTVInfo;
import com.google.gson.JsonObject;
import com.dalvonix.mall.http.ApiService;
import com.dalvonix.mall.http.ServiceCreator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import stubserver.MallServer;
import stubserver.ServerSide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs E1-E10 of jobs.md: orders and reservations. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    /**
     * The Gulou store, shown as 鼓楼鲜果生鲜店, where most orders here are placed.
     */
    private static final String GULOU = "s-gulou-fresh";

    /** The signed-in user orders 3 eggs of the Gulou store to a point nearby, as checkout would; the order stays unpaid. */
    private static String unpaidOrder() {
        // The service comes from ServiceCreator, the same way the app makes it, so each call
        // carries the signature of the user logged in by Jobs.login.
        ApiService api = ServiceCreator.createService(ApiService.class);
        Map<String, Object> q = new HashMap<>();
        q.put("count", 3);
        q.put("productspecid", "k-egg-10");
        q.put("addOrDetele", true);
        q.put("storeid", GULOU);
        // The cart call must succeed (errCode 0) before addOrder, which names no items of its own,
        // only the store, the receiver point and the signature.
        assertEquals(0, api.addOrDelCart(Jobs.sign(), q).blockingFirst().getErrCode());
        PostOrderInfo order = new PostOrderInfo();
        order.setStoreId(GULOU);
        PostOrderInfo.CaroOrderReceiverModelBean receiver = new PostOrderInfo.CaroOrderReceiverModelBean();
        // The receiver point, 26.08 N 119.299 E, lies near the store. The delivery map test counts
        // on this to find the courier on screen.
        receiver.setLatY("26.08");
        receiver.setLngX("119.299");
        order.setCaroOrderReceiverModel(receiver);
        order.setCaroSignModel(Jobs.sign());
        // Returns the new order's id. Nothing pays for the order, so it stays unpaid.
        return api.addOrder(order).blockingFirst().getData().getId();
    }

    private static Activity ordersTab() {
        Intent tab = new Intent(RuntimeEnvironment.getApplication(), CaroMainActivity.class);
        // Position 1 opens the main screen on its orders tab.
        tab.putExtra(CaroMainActivity.KEY_POSITION, 1);
        return Jobs.launch(CaroMainActivity.class, tab);
    }

    @Test
    public void ordersTabListsTheUnpaidOrderAndCancelsIt() {
        // E1, E2
        String phone = "13900004011";
        Jobs.login(phone);
        unpaidOrder();
        // Two orders fill two rows, and the newer one, made second, is listed first. The first
        // cancel button findViewById finds therefore belongs to it, and that id must be the
        // server's last order.
        String id = unpaidOrder();
        Activity main = ordersTab();
        // both order rows lay out in the list of the first tab, on a phone's screen
        Jobs.waitUntil(() -> ((ViewGroup) main.findViewById(R.id.rv_orders)).getChildCount() == 2);
        assertTrue(Jobs.texts(main).contains("鼓楼鲜果生鲜店"));
        View cancel = main.findViewById(R.id.tv_cancel_order);
        cancel.performClick();
        // The confirm button of the latest dialog is found by its id and tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.sweet_confirm).performClick();
        // Waits until the server holds status 20 for the last order, the value every cancel test
        // here expects.
        Jobs.waitUntil(() -> ServerSide.lastOrder(phone).get("orderStatus").getAsInt() == 20);
        assertEquals(id, ServerSide.lastOrder(phone).get("id").getAsString());
    }

    @Test
    public void orderRowBoundAgainShowsOnlyItsOwnOrdersButtons() {
        // E2: a row reused for another order drops the buttons of the order it showed before
        String phone = "13900004012";
        Jobs.login(phone);
        // A paid and shipped order plus a newer unpaid one give two rows that carry different
        // buttons.
        ServerSide.ship(ServerSide.paidOrder(phone, GULOU, "k-cabbage-1000", 1));
        unpaidOrder();
        Activity main = ordersTab();
        android.support.v7.widget.RecyclerView list = main.findViewById(R.id.rv_orders);
        Jobs.waitUntil(() -> list.getChildCount() == 2);
        // the newest first: the unpaid order (取消订单 and 去付款), then the one on its way (neither)
        android.support.v7.widget.RecyclerView.ViewHolder unpaid = list.getChildViewHolder(list.getChildAt(0));
        android.support.v7.widget.RecyclerView.ViewHolder shipping = list.getChildViewHolder(list.getChildAt(1));
        assertEquals("待付款", ((TextView) unpaid.itemView.findViewById(R.id.tv_order_status)).getText().toString());
        // Adapter positions are read before any rebinding so each row's order can be bound into
        // the other holder.
        int unpaidAt = unpaid.getAdapterPosition();
        int shippingAt = shipping.getAdapterPosition();
        // Binding each holder to the other's position checks that a bind resets visibility. The
        // holder that showed the shipped order must now show the cancel button, and the unpaid one
        // must hide tv_onemore_order.
        list.getAdapter().bindViewHolder(shipping, unpaidAt);
        assertEquals(View.VISIBLE, shipping.itemView.findViewById(R.id.tv_cancel_order).getVisibility());
        list.getAdapter().bindViewHolder(unpaid, shippingAt);
        assertEquals(View.GONE, unpaid.itemView.findViewById(R.id.tv_onemore_order).getVisibility());
    }

    @Test
    public void orderDetailShowsThePaidOrder() {
        // E4
        String phone = "13900004014";
        Jobs.login(phone);
        // Three cabbages give the 25.50 total that the detail must show.
        String id = ServerSide.paidOrder(phone, GULOU, "k-cabbage-1000", 3);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra(OrderDetailActivity.KEY_ORDER_ID, id);
        Activity detail = Jobs.launch(OrderDetailActivity.class, open);
        Jobs.waitUntil(() -> Jobs.texts(detail).contains("有机小白菜"));
        String shown = Jobs.texts(detail);
        assertTrue(shown, shown.contains("鼓楼鲜果生鲜店") && shown.contains("25.50"));
    }

    @Test
    public void unpaidOrderDetailPaysAgainThenCancelsTheSameOrder() {
        // E4: the continued payment's reply names the order (errMsg), which 取消订单 then cancels
        String phone = "13900004015";
        Jobs.login(phone);
        String id = unpaidOrder();
        Activity detail = Jobs.launch(OrderDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                OrderDetailActivity.class).putExtra(OrderDetailActivity.KEY_ORDER_ID, id));
        Jobs.waitUntil(() -> Jobs.texts(detail).contains("土鸡蛋"));
        // the 15 minutes to pay count down from the order's creation
        assertTrue(Jobs.text(detail, R.id.tv_go_pay), Jobs.text(detail, R.id.tv_go_pay).startsWith("去支付（还剩余14分钟"));
        detail.findViewById(R.id.tv_go_pay).performClick();
        MaterialDialog pay = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The rb_alipay option is picked in the dialog's custom view. The wait below checks that
        // the server then records payType 10.
        pay.getCustomView().findViewById(R.id.rb_alipay).performClick();
        pay.getActionButton(DialogAction.POSITIVE).performClick();
        Jobs.waitUntil(() -> ServerSide.lastOrder(phone).get("payType").getAsInt() == 10);
        // settle(500) gives the payment reply time to land before the cancel, which acts on the
        // order that reply names.
        Jobs.settle(500);
        detail.findViewById(R.id.tv_cancel_order).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        Jobs.waitUntil(() -> ServerSide.lastOrder(phone).get("orderStatus").getAsInt() == 20);
    }

    @Test
    public void standAloneHistoryScreensShowTheOrdersOfTheChosenTab() {
        // E3
        String phone = "13900007031";
        Jobs.login(phone);
        unpaidOrder();
        ServerSide.paidOrder(phone, GULOU, "k-cabbage-1000", 3);
        // A bare Activity is only a starting point. HistoryOrderActivity.launch records its intent
        // there, and Jobs.follow starts it.
        Activity from = Robolectric.setupActivity(Activity.class);
        HistoryOrderActivity.launch(from, 1);
        HistoryOrderActivity pager = (HistoryOrderActivity) Jobs.follow(from);
        ViewPager pages = (ViewPager) pager.findViewById(R.id.vp_content);
        // Launching with 1 must open on the 待付款 page.
        assertEquals("待付款", pages.getAdapter().getPageTitle(pages.getCurrentItem()));
        // Page 1 must list only the unpaid ¥59.00 order and page 2 only the paid ¥25.50 one, so
        // each page shows the orders of its own tab.
        Jobs.waitUntil(() -> page(pager, 1).contains("¥59.00") && page(pager, 2).contains("¥25.50"));
        assertFalse(page(pager, 1).contains("¥25.50"));
        assertFalse(page(pager, 2).contains("¥59.00"));

        HistoryOrderListActivity.launch(from);
        Activity list;
        TabLayout tabs;
        // a tab chosen while the first list still loads: the server answers nothing meanwhile
        synchronized (MallServer.state()) {
            // Everything inside the block, including the tap on the third tab and the fragment
            // transactions it needs, runs while the first tab's request is still waiting. Once the
            // block ends, the late reply must not change what the chosen tab shows.
            list = Jobs.follow(from);
            tabs = (TabLayout) list.findViewById(R.id.tabs);
            ((ViewGroup) tabs.getChildAt(0)).getChildAt(2).performClick();
            ((FragmentActivity) list).getSupportFragmentManager().executePendingTransactions();
        }
        // Only the paid order may show after the late replies arrive.
        Jobs.waitUntil(() -> !Jobs.texts(list).contains("¥59.00") && Jobs.texts(list).contains("¥25.50"));
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(0).performClick();
        // Going back to the first tab shows both orders again.
        Jobs.waitUntil(() -> Jobs.texts(list).contains("¥59.00") && Jobs.texts(list).contains("¥25.50"));
    }

    @Test
    public void paidOrderRowOpensTheDeliveryMap() {
        // E5
        String phone = "13900007051";
        Jobs.login(phone);
        String id = ServerSide.paidOrder(phone, GULOU, "k-cabbage-1000", 3);
        Activity main = ordersTab();
        Jobs.waitUntil(() -> Jobs.texts(main).contains("¥25.50"));
        // Tapping the paid order row's item list must open MapActivity with that order's id.
        main.findViewById(R.id.ll_item_list).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MapActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getStringExtra(MapActivity.KEY_ORDER_ID));
        Activity map = Jobs.launch(MapActivity.class, next);
        Jobs.waitUntil(() -> Jobs.texts(map).contains("合计：¥25.50"));
        String shown = Jobs.texts(map);
        assertTrue(shown, shown.contains("鼓楼鲜果生鲜店") && shown.contains("备货中，预计30分钟后送达"));
        // once the courier carries an order, the courier shows on the map around the receiver's point
        // (26.08 N, 119.29 E): it sets out from the store, a few hundred metres away
        String carried = unpaidOrder();
        ServerSide.payNotice(carried);
        ServerSide.ship(carried);
        Activity tracked = Jobs.launch(MapActivity.class, new Intent(next).putExtra(MapActivity.KEY_ORDER_ID, carried));
        MapView courierMap = tracked.findViewById(R.id.map);
        Jobs.waitUntil(() -> marker(courierMap, "骑手正在配送") != null);
        // One more idle lets the marker lay out before its bounds are read.
        Jobs.idle();
        // The marker must overlap the map's own bounds, so at least part of it is on screen.
        View courier = marker(courierMap, "骑手正在配送");
        assertTrue(courier.getRight() > 0 && courier.getLeft() < courierMap.getWidth()
                && courier.getBottom() > 0 && courier.getTop() < courierMap.getHeight());
    }

    /** The marker of the map that shows this text. */
    private static View marker(MapView map, String text) {
        // Climbs from the view showing the text up to the map's direct child, which is taken as
        // the marker. It returns null when no view shows the text.
        View v = Jobs.find(map, text);
        while (v != null && v.getParent() != map) {
            v = (View) v.getParent();
        }
        return v;
    }

    @Test
    public void orderDetailOpensTheLogisticsTrace() {
        // E6
        String phone = "13900007061";
        Jobs.login(phone);
        String id = ServerSide.paidOrder(phone, GULOU, "k-cabbage-1000", 3);
        Activity detail = Jobs.launch(OrderDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                OrderDetailActivity.class).putExtra(OrderDetailActivity.KEY_ORDER_ID, id));
        Jobs.waitUntil(() -> Jobs.texts(detail).contains("有机小白菜"));
        ((View) Jobs.find(detail.getWindow().getDecorView(), "查看物流").getParent()).performClick();
        // Tapping the parent of the 查看物流 label starts the trace screen, which the test follows.
        Activity trace = Jobs.follow(detail);
        Jobs.waitUntil(() -> Jobs.texts(trace).contains("已支付，商家备货中"));
        String shown = Jobs.texts(trace);
        assertTrue(shown, shown.contains("同城配送") && shown.contains("订单已提交")
                && shown.contains(ServerSide.lastOrder(phone).get("orderNo").getAsString()));
        // the trace still open comes forward for the next order's, and shows that one
        ServerSide.paidOrder(phone, GULOU, "k-egg-10", 1);
        // lastOrder is read after the new paid order is made, so it names the egg order. Its
        // orderNo must replace the first one on the trace.
        JsonObject next = ServerSide.lastOrder(phone);
        ExpInfoActivity.launch(detail, next.get("id").getAsString());
        ((ExpInfoActivity) trace).onNewIntent(shadowOf(detail).getNextStartedActivity());
        Jobs.waitUntil(() -> Jobs.texts(trace).contains(next.get("orderNo").getAsString()));
    }

    @Test
    public void myReservationsListNearbyStoresBelowTheBookings() {
        // E7
        String phone = "13900007071";
        Jobs.login(phone);
        PreOrderCreateDataV2 table = new PreOrderCreateDataV2();
        table.setPre_store_id("s-taijiang-fruit");
        table.setName("陈先生");
        table.setPhone(phone);
        // The booking goes through placeOrder with "20", the same order type that the table card's
        // booking is checked for below.
        ServiceCreator.createService(ApiService.class).placeOrder("20", table).blockingFirst();
        Activity bookings = Jobs.launch(BookingOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BookingOrderActivity.class));
        // With no location fix, the screen toasts 暂未定位 right after launch.
        assertEquals("暂未定位", ShadowToast.getTextOfLatestToast());
        // The nearby stores, including Gulou, load beside the booking row and its cancel action.
        Jobs.waitUntil(() -> Jobs.texts(bookings).contains("鼓楼鲜果生鲜店") && Jobs.texts(bookings).contains("取消订单"));
        String shown = Jobs.texts(bookings);
        assertTrue(shown, shown.contains("我的预约") && shown.contains("附近商家") && shown.contains("台江果园水果铺"));
        // Jobs.row gives the booking's row. It must show the Taijiang store and a ¥0.00 total,
        // while the more button stays hidden.
        View booking = Jobs.row(bookings, "取消订单");
        assertTrue(Jobs.find(booking, "台江果园水果铺") != null && Jobs.find(booking, "¥0.00") != null);
        assertFalse(bookings.findViewById(R.id.more).isShown());
        Jobs.find(booking, "取消订单").performClick();
        Jobs.waitUntil(() -> ServerSide.lastOrder(phone).get("orderStatus").getAsInt() == 20);
        // After the server cancels the booking, the list must drop its cancel action.
        Jobs.waitUntil(() -> !Jobs.texts(bookings).contains("取消订单"));
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void bookingCardBooksATableForTwo() {
        // E8
        String phone = "13900007081";
        Jobs.login(phone);
        MainActivity home = Jobs.launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ViewPager cards = (ViewPager) home.findViewById(R.id.viewpager);
        // The cards exist only once the nearby stores have loaded into the pager.
        Jobs.waitUntil(() -> cards.getAdapter() != null && cards.getAdapter().getCount() > 0);
        ((TabLayout) home.findViewById(R.id.tabLayout)).getTabAt(2).select();
        Jobs.idle();
        // After tab 2 is selected, instantiateItem hands back the fragment the adapter already
        // holds for position 0.
        Fragment card = (Fragment) cards.getAdapter().instantiateItem(cards, 0);
        View form = bookingForm(card, "2人");
        // The zh-rCN qualifier makes the summary read in Chinese: the chosen party first, then 今天.
        assertTrue(((TextView) form.findViewById(R.id.config_info)).getText().toString().startsWith("2人，今天"));
        ((EditText) form.findViewById(R.id.info_name)).setText("陈先生");
        ((EditText) form.findViewById(R.id.info_phone)).setText("13900007082");
        form.findViewById(R.id.config_order).performClick();
        // The detail screen starts only after the server replies, so the test waits for a recorded
        // intent.
        Jobs.waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(BookingDetailActivity.class.getName(), next.getComponent().getClassName());
        JsonObject booking = ServerSide.lastOrder(phone);
        assertEquals(booking.get("id").getAsString(), next.getStringExtra("id"));
        // The table card's booking is stored with order type 20, and the contact name typed into
        // the form reaches the receiver.
        assertEquals(20, booking.get("orderType").getAsInt());
        assertEquals("陈先生", booking.getAsJsonObject("receiver").get("name").getAsString());
        assertBookedToday(booking);
    }

    @Test
    public void bookingFormChecksNameAndPhoneBeforeBooking() {
        // E8: name, then phone, then its format; nothing is booked until all hold
        Jobs.login("13900007083");
        // The order count taken before the taps shows that none of the three invalid attempts
        // placed an order.
        int orders = ServerSide.orderCount();
        View form = bookingForm(ktvCard(), "1人");
        EditText name = (EditText) form.findViewById(R.id.info_name);
        EditText phone = (EditText) form.findViewById(R.id.info_phone);
        phone.setText("13900007084");
        form.findViewById(R.id.config_order).performClick();
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        name.setText("陈先生");
        phone.setText("");
        form.findViewById(R.id.config_order).performClick();
        assertEquals("手机号码不能为空", ShadowToast.getTextOfLatestToast());
        // Ten digits pass the empty check but fail the format check.
        phone.setText("1390000708");
        form.findViewById(R.id.config_order).performClick();
        assertEquals("手机号码格式有误", ShadowToast.getTextOfLatestToast());
        // settle(300) gives any stray request time to reach the server before the orders are
        // counted.
        Jobs.settle(300);
        assertEquals(orders, ServerSide.orderCount());
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void ktvCardBooksARoom() {
        // E9
        String phone = "13900007091";
        Jobs.login(phone);
        Fragment card = ktvCard();
        // The KTV card's commit button reads 我要包间 rather than a table booking label.
        assertEquals("我要包间", ((TextView) card.getView().findViewById(R.id.btn_commit)).getText().toString());
        View form = bookingForm(card, "3人");
        ((EditText) form.findViewById(R.id.info_name)).setText("周女士");
        ((EditText) form.findViewById(R.id.info_phone)).setText("13900007092");
        form.findViewById(R.id.config_order).performClick();
        Jobs.waitUntil(() -> shadowOf(card.getActivity()).peekNextStartedActivity() != null);
        Intent next = shadowOf(card.getActivity()).getNextStartedActivity();
        assertEquals(BookingDetailActivity.class.getName(), next.getComponent().getClassName());
        JsonObject booking = ServerSide.lastOrder(phone);
        assertEquals(booking.get("id").getAsString(), next.getStringExtra("id"));
        // A KTV booking is stored with order type 30, against 20 for a table.
        assertEquals(30, booking.get("orderType").getAsInt());
        assertBookedToday(booking);
    }

    /** The booking reached the server dated the day the card offered first, today, year included. */
    private static void assertBookedToday(JsonObject booking) {
        // The ROOT locale keeps the date's digits and pattern free of the device locale. The
        // prefix check lets any time part follow the date.
        String day = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ROOT).format(new java.util.Date());
        assertTrue(booking.get("deliveryPromiseTime").getAsString(),
                booking.get("deliveryPromiseTime").getAsString().startsWith(day));
    }

    @Test
    public void bookingDetailShowsTheBookingAndCancelsIt() {
        // E10
        String phone = "13900007101";
        Jobs.login(phone);
        PreOrderCreateDataV2 booking = new PreOrderCreateDataV2();
        booking.setPre_store_id(GULOU);
        booking.setName("林小姐");
        booking.setPhone("13900007102");
        booking.setNum("4");
        booking.setSex("0");
        booking.setPre_time(System.currentTimeMillis());
        // The booking, with the party size, contact, sex and the current time, is placed through
        // the API, and its order_id opens the detail.
        String id = ServiceCreator.createService(ApiService.class).placeOrder("20", booking)
                .blockingFirst().getData().getOrder_id();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BookingDetailActivity.class);
        open.putExtra("id", id);
        Activity detail = Jobs.launch(BookingDetailActivity.class, open);
        Jobs.waitUntil(() -> Jobs.texts(detail).contains("预订成功"));
        String shown = Jobs.texts(detail);
        assertTrue(shown, shown.contains("鼓楼鲜果生鲜店") && shown.contains("林小姐") && shown.contains("13900007102"));
        detail.findViewById(R.id.cancel_button).performClick();
        Jobs.waitUntil(() -> Jobs.texts(detail).contains("已取消"));
        assertEquals("已取消预订", ShadowToast.getTextOfLatestToast());
        // The screen's cancel also reaches the server, which holds status 20, and the cancel
        // button is then hidden.
        assertEquals(20, ServerSide.lastOrder(phone).get("orderStatus").getAsInt());
        assertFalse(detail.findViewById(R.id.cancel_button).isShown());
    }

    /** A KTV card of the nearest store, as the map home's pager makes it, on a screen of its own. */
    private static Fragment ktvCard() {
        Map<String, Object> here = new HashMap<>();
        here.put("lng_x", 0);
        here.put("lat_y", 0);
        here.put("is_gps", true);
        // Asks for stores around 0,0 with the GPS flag set and takes the first store returned.
        Store store = ServiceCreator.createService(ApiService.class)
                .getStoreByLocation(here, new ArrayList<>()).blockingFirst().getData().getStores().get(0);
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        Fragment card = FragmentKTVInfo.newInstance(store, 0, 0);
        // commitNow adds the card right away, so its view exists when the helper returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, card).commitNow();
        Jobs.idle();
        return card;
    }

    /** Opens a card's booking picker, taps the party size and confirms; the contact form that opens. */
    private static View bookingForm(Fragment card, String party) {
        card.getView().findViewById(R.id.btn_commit).performClick();
        // each popup is taken as it opens: the home tab of an earlier test may still open its own later
        View picker = latestPopup();
        // The party sizes may appear only after the picker opens, so the helper waits for the
        // label before tapping it.
        Jobs.waitUntil(() -> Jobs.find(picker, party) != null);
        Jobs.find(picker, party).performClick();
        Jobs.idle();
        // config_tv confirms the picker, which opens the contact form popup taken next.
        picker.findViewById(R.id.config_tv).performClick();
        View form = latestPopup();
        Jobs.idle();
        return form;
    }

    private static View latestPopup() {
        // Robolectric keeps the last PopupWindow shown in the application, so a popup opened by
        // any later tap replaces it. Returns null when none has been shown.
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup == null ? null : popup.getContentView();
    }

    /** The texts of a page of the history pager. */
    private static String page(HistoryOrderActivity pager, int position) {
        // FragmentPagerAdapter tags each page as android:switcher:<pager id>:<position>, so this
        // finds the fragment already made for that page.
        Fragment f = pager.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp_content + ":" + position);
        StringBuilder out = new StringBuilder();
        collect(f.getView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // Walks the tree depth first and writes each TextView's text on its own line, in child
        // order.
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
