/*
 * Exercises the coupon, promotion, red-packet and bonus-point screens under Robolectric against a
 * stub server. Tests seed state through ServerSide or by claiming a coupon on screen. They launch
 * a screen, poll until its asynchronous load shows expected text, then click or tap and check the
 * started intent's target and extras. Paging tests scroll to the last loaded row and poll the
 * adapter's data size, which grows as each further page arrives. tap sends raw touches because
 * list rows react to touch events. dialogTitle reads the latest dialog's sweet_title text to
 * observe claim results.
 */
package com.dalvonix.mall.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvonix.mall.Jobs;
import com.dalvonix.mall.R;
import com.dalvonix.mall.bean.RedPacketBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ServerSide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Section F: coupons, promotions, red packets, bonus points. */
@RunWith(RobolectricTestRunner.class)
public class CouponJobsTest {

    @Test
    public void myCouponsListsPlatformAndStoreCouponsAndUsesThem() {
        // F1
        Jobs.login("13900000501");
        // Claims GULOU's first coupon so the store tab has a row, 满50减5, to use.
        claimFirstCoupon("s-gulou-fresh");
        CouponActivity screen = Jobs.launch(CouponActivity.class, Jobs.intent(CouponActivity.class));
        Jobs.waitUntil(() -> Jobs.texts(screen).contains("新人立减10元"));
        assertTrue(Jobs.texts(screen).contains("满20.00减10.00"));
        assertTrue(Jobs.find(Jobs.row(screen, "新人立减10元"), "仅限于全平台使用") == null); // platform tab: dates, not a store
        // Using a platform coupon leads home, to position 0.
        tap(Jobs.row(screen, "新人立减10元"), "立即使用");
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(CaroMainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(0, home.getIntExtra(CaroMainActivity.KEY_POSITION, -1));

        ((TabLayout) screen.findViewById(R.id.tabs)).getTabAt(1).select();
        Jobs.waitUntil(() -> Jobs.texts(screen).contains("仅限于鼓楼鲜果生鲜店使用"));
        tap(Jobs.row(screen, "满50减5"), "立即使用");
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(NewBusinessDetailActivity.class.getName(), store.getComponent().getClassName());
        assertEquals("s-gulou-fresh", store.getStringExtra(NewBusinessDetailActivity.KEY_STORE_ID));
    }

    @Test
    public void couponDetailFetchesTheCoupon() {
        // F2
        Jobs.server();
        CouponDetailActivity screen = Jobs.launch(CouponDetailActivity.class,
                Jobs.intent(CouponDetailActivity.class).putExtra("key_coupon_id", "r-tj-30-3"));
        assertTrue(Jobs.texts(screen).contains("优惠券详情"));
        // screen.coupon is set once the fetch returns, so polling it shows the data arrived.
        Jobs.waitUntil(() -> screen.coupon != null);
        assertEquals("满30减3", screen.coupon.getRuleName());
        String shown = Jobs.texts(screen);
        // The joined texts put rule name, threshold and amount on consecutive lines; the message
        // argument prints the whole screen on failure.
        assertTrue(shown, shown.contains("满30减3\n满30.00元可用\n3.0") && shown.contains("台江果园满30元减3元"));
        screen.findViewById(R.id.tv_use_coupon_now).performClick();
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(NewBusinessDetailActivity.class.getName(), store.getComponent().getClassName());
        assertEquals("s-taijiang-fruit", store.getStringExtra(NewBusinessDetailActivity.KEY_STORE_ID));
    }

    @Test
    public void promotionDetailGoesShopping() {
        // F3
        Jobs.server();
        PromotionDetailActivity screen = Jobs.launch(PromotionDetailActivity.class,
                Jobs.intent(PromotionDetailActivity.class).putExtra("key_coupon_id", "r-pf-80-8"));
        assertTrue(Jobs.texts(screen).contains("活动券详情"));
        Jobs.waitUntil(() -> Jobs.texts(screen).contains("鼓楼鲜果生鲜店"));
        assertTrue(Jobs.texts(screen).contains("平台满80减8\n全平台店铺满80元可用"));
        screen.findViewById(R.id.tv).performClick();
        // Runs the click's queued work before the started intent is read.
        Jobs.idle();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(CaroMainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void claimsAStoreCouponOnceOnly() {
        // F4
        Jobs.login("13900000502");
        SelectDiscountRulesActivity screen = Jobs.launch(SelectDiscountRulesActivity.class,
                Jobs.intent(SelectDiscountRulesActivity.class).putExtra(SelectDiscountRulesActivity.KEY_STORE_ID, "s-taijiang-fruit"));
        Jobs.waitUntil(() -> Jobs.texts(screen).contains("满30.00减3.00"));
        assertTrue(Jobs.texts(screen).contains("有效期：领取后15天"));
        View claim = Jobs.row(screen, "满30.00减3.00").findViewById(R.id.discount_button);
        claim.performClick();
        // The first claim shows 领取成功, and the server then holds the rule for this user.
        Jobs.waitUntil(() -> "领取成功".equals(dialogTitle()));
        assertTrue(ServerSide.couponRules("13900000502").contains("r-tj-30-3"));
        // The row is redrawn after a claim: tap the button it shows now.
        Jobs.row(screen, "满30.00减3.00").findViewById(R.id.discount_button).performClick();
        Jobs.waitUntil(() -> "您已领取过该优惠券".equals(dialogTitle()));
        // A second claim must not add a duplicate: the rule is held exactly once.
        assertEquals(1, java.util.Collections.frequency(ServerSide.couponRules("13900000502"), "r-tj-30-3"));
    }

    @Test
    public void storeCouponsPageOnToTheLast() {
        // F4: 31 rules come as a page of 30 and a page of 1, and paging ends there
        Jobs.login("13900000506");
        // Seeds 31 rules, which arrive as 30 rows first.
        ServerSide.storeRules("s-many-rules", 31);
        SelectDiscountRulesActivity screen = Jobs.launch(SelectDiscountRulesActivity.class,
                Jobs.intent(SelectDiscountRulesActivity.class).putExtra(SelectDiscountRulesActivity.KEY_STORE_ID, "s-many-rules"));
        RecyclerView rules = screen.findViewById(R.id.rv_discount_rule);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rules.getAdapter();
        Jobs.waitUntil(() -> adapter.getData().size() == 30);
        // Scrolling to the last loaded row asks for the next page.
        rules.scrollToPosition(29);
        Jobs.waitUntil(() -> adapter.getData().size() == 31);
        // After the short last page, scrolling to row 31 and settling 300 ms must not add rows.
        rules.scrollToPosition(30);
        Jobs.settle(300);
        assertEquals(31, adapter.getData().size());
    }

    @Test
    public void redPacketPageShowsBalanceHistoryAndOpensEntryAndRules() {
        // F5
        Jobs.login("13900000503");
        RedPacketDetailActivity screen = Jobs.launch(RedPacketDetailActivity.class, Jobs.intent(RedPacketDetailActivity.class));
        Jobs.waitUntil(() -> Jobs.texts(screen).contains("注册赠送"));
        String shown = Jobs.texts(screen);
        // Shows a 5.00 balance from the registration gift as income, with no spending yet.
        assertTrue(shown, shown.contains("5.00") && shown.contains("总收入：5.00") && shown.contains("总支出：0.00"));
        Jobs.row(screen, "注册赠送").performClick();
        Intent entry = shadowOf(screen).getNextStartedActivity();
        assertEquals(RedPacketItemActivity.class.getName(), entry.getComponent().getClassName());
        screen.findViewById(R.id.rule_tv).performClick();
        Jobs.idle(); // lets ButterKnife's click debounce (static, across tests) open again
        assertEquals(RedPacketRuleActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void redPacketEntryOpensWithTheTappedEntry() {
        // F6
        Jobs.login("13900000504");
        RedPacketDetailActivity list = Jobs.launch(RedPacketDetailActivity.class, Jobs.intent(RedPacketDetailActivity.class));
        Jobs.waitUntil(() -> Jobs.texts(list).contains("注册赠送"));
        Jobs.row(list, "注册赠送").performClick();
        RedPacketItemActivity entry = (RedPacketItemActivity) Jobs.follow(list);
        assertTrue(Jobs.texts(entry).contains("累积详情"));
        String shown = Jobs.texts(entry);
        assertTrue(shown, shown.contains("新人红包\n5.00\n收入") && shown.contains("余额：5.00\n注册赠送"));
        // The tapped RedPacketBean travels in the intent as the "itemId" entry of serializableMap.
        assertEquals("注册赠送", ((RedPacketBean) entry.serializableMap.getMap().get("itemId")).getRemark());
        // the entry screen still open comes forward for another entry, and shows that one
        ServerSide.giveRedPacket("13900000504", 300);
        // A fresh list shows the new 好友分享 entry; its intent is passed to onNewIntent by hand, as
        // the system would for an entry screen brought forward.
        RedPacketDetailActivity again = Jobs.launch(RedPacketDetailActivity.class, Jobs.intent(RedPacketDetailActivity.class));
        Jobs.waitUntil(() -> Jobs.texts(again).contains("好友分享"));
        Jobs.row(again, "好友分享").performClick();
        entry.onNewIntent(shadowOf(again).getNextStartedActivity());
        assertTrue(Jobs.texts(entry), Jobs.texts(entry).contains("好友分享"));
        // opened with no entry, the screen shows none
        assertTrue(Jobs.texts(Jobs.launch(RedPacketItemActivity.class, Jobs.intent(RedPacketItemActivity.class))).contains("累积详情"));
    }

    @Test
    public void redPacketRulesShowTheServersText() {
        // F7
        Jobs.server();
        RedPacketRuleActivity screen = Jobs.launch(RedPacketRuleActivity.class, Jobs.intent(RedPacketRuleActivity.class));
        Jobs.waitUntil(() -> Jobs.texts(screen).contains("红包不可提现"));
        assertTrue(Jobs.texts(screen).contains("红包规则说明"));
    }

    @Test
    public void bonusPointsListEarningsPerTab() {
        // F8
        Jobs.login("13900000505");
        // One paid order of two k-pork-500; its orderNo labels the earning row.
        ServerSide.paidOrder("13900000505", "s-gulou-fresh", "k-pork-500", 2);
        String orderNo = ServerSide.lastOrder("13900000505").get("orderNo").getAsString();
        BonusPointActivity screen = Jobs.launch(BonusPointActivity.class, Jobs.intent(BonusPointActivity.class));
        Jobs.waitUntil(() -> Jobs.texts(screen).contains("订单" + orderNo));
        assertTrue(Jobs.texts(screen).contains("我的积分"));
        // one tab per change_type: all and earnings list the 52 points of the 52-yuan order, spending none
        Jobs.waitUntil(() -> tabRows(screen).get(0L) == 1 && tabRows(screen).get(10L) == 1);
        // Settles 500 ms so a late load on the spending tab would appear before it is asserted
        // empty.
        Jobs.settle(500);
        java.util.Map<Long, Integer> rows = tabRows(screen);
        assertEquals(Integer.valueOf(1), rows.get(10L));
        assertEquals(Integer.valueOf(0), rows.get(20L));
        assertTrue(Jobs.find(Jobs.row(screen, "订单" + orderNo), "52") != null);
        assertEquals("52", Jobs.text(screen, R.id.bonus_point));
    }

    @Test
    public void bonusPointsPageOnPastTwenty() {
        // F8: 21 earnings come as a page of 20 and then the last one
        String phone = "13900000507";
        Jobs.login(phone);
        // Twenty-one one-unit orders, one earning each.
        for (int i = 0; i < 21; i++) {
            ServerSide.paidOrder(phone, "s-gulou-fresh", "k-pork-500", 1);
        }
        BonusPointActivity screen = Jobs.launch(BonusPointActivity.class, Jobs.intent(BonusPointActivity.class));
        // The first page holds 20 rows.
        Jobs.waitUntil(() -> tabRows(screen).get(0L) == 20);
        // Each tab scrolls to row 19, the last of its first page, to ask for the next page.
        for (android.support.v4.app.Fragment tab : screen.getSupportFragmentManager().getFragments()) {
            ((RecyclerView) tab.getView().findViewById(R.id.rv_items)).scrollToPosition(19);
        }
        // Both the all tab and the earnings tab must reach 21.
        Jobs.waitUntil(() -> tabRows(screen).get(0L) == 21 && tabRows(screen).get(10L) == 21);
    }

    // ---------------------------------------------------------------- helpers

    /** Rows each bonus-point tab lists, by the change_type it was made for. */
    private static java.util.Map<Long, Integer> tabRows(BonusPointActivity screen) {
        // Keys come from each fragment's "arg_counpon_status" argument; every fragment must have
        // an rv_items list with a BonusPointAdapter, or the casts fail.
        java.util.Map<Long, Integer> rows = new java.util.HashMap<>();
        for (android.support.v4.app.Fragment tab : screen.getSupportFragmentManager().getFragments()) {
            RecyclerView list = (RecyclerView) tab.getView().findViewById(R.id.rv_items);
            rows.put(tab.getArguments().getLong("arg_counpon_status"),
                    ((com.dalvonix.mall.adapter.BonusPointAdapter) list.getAdapter()).getData().size());
        }
        return rows;
    }

    /** Claims a store's first coupon on the claim screen, as F4 does. */
    private static void claimFirstCoupon(String storeId) {
        SelectDiscountRulesActivity claim = Jobs.launch(SelectDiscountRulesActivity.class,
                Jobs.intent(SelectDiscountRulesActivity.class).putExtra(SelectDiscountRulesActivity.KEY_STORE_ID, storeId));
        // 立即领取 appearing shows the rules have loaded; the first discount_button found is clicked.
        Jobs.waitUntil(() -> Jobs.texts(claim).contains("立即领取"));
        claim.findViewById(R.id.discount_button).performClick();
        Jobs.waitUntil(() -> "领取成功".equals(dialogTitle()));
    }

    private static String dialogTitle() {
        // Returns null when no dialog has shown or it has no sweet_title view, so polls keep
        // waiting instead of throwing.
        Dialog d = ShadowDialog.getLatestDialog();
        TextView title = d == null ? null : (TextView) d.findViewById(R.id.sweet_title);
        return title == null ? null : title.getText().toString();
    }

    /** A finger tap on the row's view showing the text, delivered to the list as touches. */
    private static void tap(View row, String text) {
        View target = Jobs.find(row, text);
        // The row must be a direct child of the list, since its parent is cast to RecyclerView.
        RecyclerView list = (RecyclerView) row.getParent();
        Rect r = new Rect(0, 0, target.getWidth(), target.getHeight());
        list.offsetDescendantRectToMyCoords(target, r);
        long t = SystemClock.uptimeMillis();
        // Down and up at the target's centre, 50 ms apart, then the looper runs what the tap
        // queued.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.exactCenterX(), r.exactCenterY(), 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, r.exactCenterX(), r.exactCenterY(), 0));
        Jobs.idle();
    }
}
