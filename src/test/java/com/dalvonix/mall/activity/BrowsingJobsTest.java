/*
 * Robolectric tests that drive the store-browsing screens against the stub server and check what
 * each tap leads to. Each test starts that server first, either directly or through login,
 * openStore or openPopularSearch. The tests then launch a screen and use Jobs.waitUntil to poll
 * until asynchronous loads show up. The private helpers find views by their visible text, build
 * touch gestures and wrap query maps into extras. Results are read from the intents the shadow
 * records, from toasts, from the server-side cart and from the local Realm cart rows.
 */
package com.dalvonix.mall.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvonix.mall.Jobs;
import com.dalvonix.mall.R;
import com.dalvonix.mall.app.UserManager;
import com.dalvonix.mall.bean.ShoppingCartItem;
import com.dalvonix.mall.fragment.ClassificationFragment;
import com.dalvonix.mall.fragment.FragmentBizInfo;
import com.dalvonix.mall.util.SerializableMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.realm.Realm;

import java.util.HashMap;
import java.util.Map;

import stubserver.MallServer;
import stubserver.ServerSide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs of area C: browsing stores and goods, on the phone screen of robolectric.properties. */
@RunWith(RobolectricTestRunner.class)
public class BrowsingJobsTest {

    @Test
    public void addsAChosenSpecFromTheStorePageAndChecksOut() {
        // C5: spec and count from ProductSkuDialog reach the cart
        String phone = "13900003001";
        // Logging in first lets the server-side cart hold the item, and the assertion further down
        // reads that cart for this phone number.
        login(phone);
        NewBusinessDetailActivity store = openStore("s-gulou-fresh");
        // The goods list loads asynchronously, so the row lookup below would throw if it ran
        // before the text appears.
        Jobs.waitUntil(() -> Jobs.texts(store).contains("有机小白菜"));
        View row = row(store.findViewById(R.id.rv_items), "有机小白菜");
        click(row);
        // The row is tapped first and then its cart icon, and the spec dialog that the icon opens
        // is taken as the latest dialog the shadow recorded.
        click(row.findViewById(R.id.iv_hint_cart));
        Dialog sku = ShadowDialog.getLatestDialog();
        View dialog = sku.getWindow().getDecorView();
        click(find(dialog, "1kg"));
        // The dialog starts at a count of 1, as the submit-with-defaults test later shows, so the
        // two plus taps raise it to 3, the count expected on the server and in Realm.
        click(dialog.findViewById(R.id.btn_sku_quantity_plus));
        click(dialog.findViewById(R.id.btn_sku_quantity_plus));
        click(dialog.findViewById(R.id.btn_submit));
        // A valid submit closes the dialog, whereas a refused submit in the next test leaves it
        // showing.
        assertTrue(!sku.isShowing());
        // The server cart is polled because the add request is asynchronous, while the local Realm
        // row is only checked once the server already shows the count.
        Jobs.waitUntil(() -> ServerSide.cartCount(phone, "k-cabbage-1000") == 3);
        Jobs.waitUntil(() -> Jobs.texts(store).contains("¥25.50"));
        assertEquals(3, localCount("s-gulou-fresh", "k-cabbage-1000"));
        assertEquals("3", ((TextView) store.findViewById(R.id.tv_cart_count)).getText().toString());
        View added = row(store.findViewById(R.id.rv_items), "有机小白菜");
        assertEquals("3", ((TextView) added.findViewById(R.id.tv_buy_num)).getText().toString());
        assertTrue(added.findViewById(R.id.iv_remove).isShown());
        // The cart bar shows this checkout label only once the cart holds goods; with an empty
        // cart it shows the minimum text asserted in other tests.
        assertEquals("去结算 ▶", ((TextView) store.findViewById(R.id.btn_commit)).getText().toString());
        click(store.findViewById(R.id.btn_commit));
        // getNextStartedActivity removes the intent it returns, so each later call sees only the
        // activities started after it.
        Intent next = shadowOf(store).getNextStartedActivity();
        assertEquals(CheckOrderActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * This test does not log in, because every check here happens inside the dialog before
     * anything is sent to the cart.
     */
    @Test
    public void specDialogAsksForASpecAndRefusesMoreThanTheStock() {
        // C5 (ProductSkuDialog's own checks before anything reaches the cart)
        NewBusinessDetailActivity store = openStore("s-gulou-fresh");
        Jobs.waitUntil(() -> Jobs.texts(store).contains("有机小白菜"));
        View row = row(store.findViewById(R.id.rv_items), "有机小白菜");
        click(row);
        click(row.findViewById(R.id.iv_hint_cart));
        Dialog sku = ShadowDialog.getLatestDialog();
        View dialog = sku.getWindow().getDecorView();
        assertNotNull(find(dialog, "请选择规格"));
        // Submitting before any spec is picked raises the same prompt text that the dialog
        // displays.
        click(dialog.findViewById(R.id.btn_submit));
        assertEquals("请选择规格", ShadowToast.getTextOfLatestToast());
        click(find(dialog, "1kg"));
        ((EditText) dialog.findViewById(R.id.et_sku_quantity_input)).setText("41");
        click(dialog.findViewById(R.id.btn_submit));
        assertEquals("超过库存数量", ShadowToast.getTextOfLatestToast());
        assertTrue(sku.isShowing());
        ((EditText) dialog.findViewById(R.id.et_sku_quantity_input)).setText("40");
        assertTrue(!dialog.findViewById(R.id.btn_sku_quantity_plus).isEnabled());
        // A count of zero confirms that neither the refused submit nor the typed count wrote a
        // cart row.
        assertEquals(0, localCount("s-gulou-fresh", "k-cabbage-1000"));
    }

    @Test
    public void storePageOffersItsVouchersAndCollectsTheStore() {
        // C5: each voucher row offers the claim; the collect control says what it does
        login("13900003011");
        // Login comes first because both the voucher claim and the collect action belong to a
        // user.
        NewBusinessDetailActivity store = openStore("s-taijiang-fruit");
        Jobs.waitUntil(() -> Jobs.texts(store).contains("满30.00减3.00"));
        assertEquals("领取", ((TextView) row(store.findViewById(R.id.discount_rv), "满30.00减3.00")
                .findViewById(R.id.discount_button)).getText().toString());
        click(find(store.getWindow().getDecorView(), "收藏"));
        // The collect request is asynchronous, so the test polls for its toast instead of
        // asserting right after the tap.
        Jobs.waitUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void opensAStoreFromACategorysStoreList() {
        // C2
        Jobs.server();
        // homeQuery returns a fresh map, so adding the category key here does not leak into other
        // tests.
        Map<String, Object> classify = homeQuery();
        classify.put("categoryid", "c-fruit");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ClassifyDetailActivity.class);
        i.putExtras(mapExtras(ClassifyDetailActivity.KEY_CLASSIFY_INFO, classify, null));
        ClassifyDetailActivity screen = Jobs.launch(ClassifyDetailActivity.class, i);
        // The expected text has the store name and the sales label on consecutive lines of the
        // screen's text.
        Jobs.waitUntil(() -> Jobs.texts(screen).contains("台江果园水果铺\n销量："));
        assertTrue(Jobs.texts(screen).contains("起送费：￥15.00"));
        click(row(screen.findViewById(R.id.rv_items), "台江果园水果铺"));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(NewBusinessDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("s-taijiang-fruit", next.getStringExtra(NewBusinessDetailActivity.KEY_STORE_ID));
        // the picker opens its store on a tap, though the gesture before it moved; a swipe opens none
        View picker = screen.findViewById(R.id.picker);
        // The gestures need laid-out items under the touch points, which the picker has only after
        // its adapter is set.
        Jobs.waitUntil(() -> ((RecyclerView) picker).getAdapter() != null);
        // The picker gets three gestures: a drag 40 pixels up from (100,100) to (100,60), a tap at
        // (200,100), and a sideways drag from (300,100) to (100,100). The first assertion takes
        // one started intent, and the null after the swipe shows that no other intent was left. So
        // exactly one store screen was started by these three gestures.
        touch(picker, 100, 100, 100, 60);
        touch(picker, 200, 100);
        assertEquals(NewBusinessDetailActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        touch(picker, 300, 100, 100, 100);
        assertNull(shadowOf(screen).getNextStartedActivity());
        // a banner opens its item, which names no minimum: with an empty cart there is none
        ViewGroup banner = screen.findViewById(R.id.banner);
        // The banner's first child holds the pages, so the test waits until at least one page
        // exists before tapping it.
        Jobs.waitUntil(() -> ((ViewGroup) banner.getChildAt(0)).getChildCount() > 0);
        click(((ViewGroup) banner.getChildAt(0)).getChildAt(0));
        Activity item = Jobs.follow(screen);
        assertEquals("起送0元", Jobs.text(item, R.id.btn_commit));
    }

    @Test
    public void searchesStoresByNameOnTheFilteredResults() {
        // C3
        Jobs.server();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ClassificationSearchActivity.class);
        // The search screen gets the home query under a literal key, plus a classify name that
        // mapExtras stores under key_classify_name.
        i.putExtras(mapExtras("key_classify_info", homeQuery(), "订单返现"));
        ClassificationSearchActivity screen = Jobs.launch(ClassificationSearchActivity.class, i);
        EditText box = screen.findViewById(R.id.search_content);
        box.setText("便利");
        // The query is sent with the search editor action, which is what the keyboard's search key
        // sends, after the text is set.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Jobs.waitUntil(() -> Jobs.texts(screen).contains("仓山邻里便利店"));
        click(row(screen.findViewById(R.id.rv_biz), "仓山邻里便利店"));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(NewBusinessDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("s-cangshan-mart", next.getStringExtra(NewBusinessDetailActivity.KEY_STORE_ID));
    }

    @Test
    public void searchesAHotWordAndOpensAFoundStore() {
        // C4
        PopularSearchActivity screen = openPopularSearch();
        Jobs.waitUntil(() -> Jobs.texts(screen).contains("水果"));
        // The hot-word chip is found by its text inside the hot-word flow layout and tapped, which
        // runs the search that the result list below then shows.
        click(find(screen.findViewById(R.id.afl_cotent), "水果"));
        Jobs.waitUntil(() -> Jobs.texts(screen).contains("台江果园水果铺"));
        click(row(screen.findViewById(R.id.rv_biz), "台江果园水果铺"));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(NewBusinessDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("s-taijiang-fruit", next.getStringExtra(NewBusinessDetailActivity.KEY_STORE_ID));
    }

    @Test
    public void keepsEachSearchedWordOnceNewestFirst() {
        // C4: the HistorySearchBean history the screen queries
        PopularSearchActivity screen = openPopularSearch();
        Jobs.waitUntil(() -> Jobs.texts(screen).contains("鸡蛋"));
        // Three taps on two words: the repeated word leaves one entry and moves to the front. The
        // expected history is therefore two chips, with the word tapped last first.
        click(find(screen.findViewById(R.id.afl_cotent), "水果"));
        click(find(screen.findViewById(R.id.afl_cotent), "鸡蛋"));
        click(find(screen.findViewById(R.id.afl_cotent), "水果"));
        // Jobs.settle gives the history time to be written and redrawn before the flow layout is
        // read.
        Jobs.settle(300);
        ViewGroup history = screen.findViewById(R.id.flowlayout);
        assertEquals(2, history.getChildCount());
        // Searching for the empty string matches the first shown TextView inside each chip, so the
        // chip's own text can be compared.
        assertEquals("水果", find(history.getChildAt(0), "").getText().toString());
        assertEquals("鸡蛋", find(history.getChildAt(1), "").getText().toString());
    }

    @Test
    public void addsAProductFoundInAStoreToTheCart() {
        // C10: the adapter's convert and child click through BaseQuickAdapter
        String phone = "13900003010";
        login(phone);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), SearchProductForBusinessActivity.class);
        i.putExtra(SearchProductForBusinessActivity.KEY_STORE_ID, "s-cangshan-mart");
        i.putExtra(SearchProductForBusinessActivity.KEY_STORE_NAME, "仓山邻里便利店");
        // The minimum is passed as the string 1000. The final expectation of 1.1 missing after an
        // 8.90 item shows it is read in hundredths: 10.00 less 8.90.
        i.putExtra(SearchProductForBusinessActivity.KEY_FREESTARTING, "1000");
        SearchProductForBusinessActivity screen = Jobs.launch(SearchProductForBusinessActivity.class, i);
        EditText box = screen.findViewById(R.id.search_content);
        box.setText("薯片");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Jobs.waitUntil(() -> Jobs.texts(screen).contains("原味薯片"));
        click(row(screen.findViewById(R.id.rv_items), "原味薯片").findViewById(R.id.iv_hint_cart));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Submitting without touching the dialog adds the default count of 1.
        click(dialog.findViewById(R.id.btn_submit));
        Jobs.waitUntil(() -> ServerSide.cartCount(phone, "k-chips-1") == 1);
        assertEquals(1, localCount("s-cangshan-mart", "k-chips-1"));
        // The expected text joins the count, the total and the amount still missing before
        // delivery.
        Jobs.waitUntil(() -> Jobs.texts(screen).contains("1\n¥8.90\n差¥1.1起送"));
    }

    @Test
    public void showsAnItemAndSharesIt() {
        // C12
        Jobs.server();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ItemDetailActivity.class);
        i.putExtra(ItemDetailActivity.KEY_ID, "p-egg");
        i.putExtra(ItemDetailActivity.KEY_STORE_ID, "s-gulou-fresh");
        i.putExtra(ItemDetailActivity.KEY_FREESTARTING, "2000");
        // The item screen here is opened as if from the main screen, with the from-main flag set.
        i.putExtra(ItemDetailActivity.KEY_IS_FROM_MAIN, true);
        ItemDetailActivity screen = Jobs.launch(ItemDetailActivity.class, i);
        Jobs.waitUntil(() -> Jobs.texts(screen).contains("土鸡蛋"));
        click(screen.findViewById(R.id.share_iv));
        // The share result arrives after a delay, so the test settles before reading the latest
        // toast.
        Jobs.settle(200);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        click(screen.findViewById(R.id.iv_shopping_cart));
        assertEquals(ShoppingCartActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bannerOnTheStorePageOpensItsLink() {
        // C5: a ConvenientBanner item click reaches the screen
        NewBusinessDetailActivity store = openStore("s-taijiang-fruit");
        ViewGroup banner = store.findViewById(R.id.banner);
        Jobs.waitUntil(() -> ((ViewGroup) banner.getChildAt(0)).getChildCount() > 0);
        click(((ViewGroup) banner.getChildAt(0)).getChildAt(0));
        Intent next = shadowOf(store).getNextStartedActivity();
        assertEquals(ItemDetailActivity.class.getName(), next.getComponent().getClassName());
        // The item id comes from the banner's own data, while the store id is the one the page was
        // opened with.
        assertEquals("p-cabbage", next.getStringExtra(ItemDetailActivity.KEY_ID));
        assertEquals("s-taijiang-fruit", next.getStringExtra(ItemDetailActivity.KEY_STORE_ID));
    }

    @Test
    public void refusesMoreThanTheStockOnTheItemsCountButton() {
        // C12: AnimShopButton add reaching the screen's listener
        Jobs.server();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ItemDetailActivity.class);
        i.putExtra(ItemDetailActivity.KEY_ID, "p-cherry");
        i.putExtra(ItemDetailActivity.KEY_STORE_ID, "s-taijiang-fruit");
        i.putExtra(ItemDetailActivity.KEY_FREESTARTING, "1500");
        ItemDetailActivity screen = Jobs.launch(ItemDetailActivity.class, i);
        Jobs.waitUntil(() -> Jobs.texts(screen).contains("智利车厘子"));
        // The add control is the third child of the count button; its first two children are not
        // used here.
        View add = ((ViewGroup) screen.findViewById(R.id.btn_shopping)).getChildAt(2);
        // Fifteen adds are all accepted without a toast and all stored locally, so the stock for
        // this spec is 15.
        for (int n = 0; n < 15; n++) {
            click(add);
        }
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        assertEquals(15, localCount("s-taijiang-fruit", "k-cherry-500"));
        // The sixteenth add goes past that stock and raises the cant_buy_more string as a toast.
        click(add);
        assertEquals(screen.getString(R.string.cant_buy_more), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchesAStoreByNameAndOpensIt() {
        // C9
        Jobs.server();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), SearchBizActivity.class);
        // The type extra is passed as the literal key TYPE_KEY with the string 10.
        i.putExtra("TYPE_KEY", "10");
        SearchBizActivity screen = Jobs.launch(SearchBizActivity.class, i);
        ((EditText) screen.findViewById(R.id.et_search)).setText("台江");
        Jobs.waitUntil(() -> Jobs.texts(screen).contains("台江果园水果铺"));
        click(row(screen.findViewById(R.id.rv_biz), "台江果园水果铺"));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShoppingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("s-taijiang-fruit", next.getStringExtra(ShoppingActivity.KEY_STORE_ID));
        // Opening a found store also finishes the search screen, unlike the shell test further
        // down, which checks that the shell itself stays open.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void showsAProductsDetailFromTheStoreList() {
        // C11 (opened with the map the store's product list puts)
        Jobs.server();
        // The keys copy the map that the store's product list puts, including the freeStarting
        // minimum.
        Map<String, Object> map = new HashMap<>();
        map.put("key_id", "p-cabbage");
        map.put("key_product_id", "p-cabbage");
        map.put("key_store_id", "s-gulou-fresh");
        map.put("key_store_name", "鼓楼鲜果生鲜店");
        map.put("freeStarting", "2000");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class);
        i.putExtras(mapExtras("map", map, null));
        GoodsDetailActivity screen = Jobs.launch(GoodsDetailActivity.class, i);
        Jobs.waitUntil(() -> Jobs.texts(screen).contains("有机小白菜"));
        // The expected price text reads as a lowest price followed by a suffix, which suggests a
        // per-spec range, shown next to the store name passed in.
        assertTrue(Jobs.texts(screen).contains("4.50起"));
        assertTrue(Jobs.texts(screen).contains("鼓楼鲜果生鲜店"));
    }

    @Test
    public void browsesTwoLevelCategoriesBesideTheHomeTab() {
        // C1 (hosted in the 4-tab shell, whose home page carries the tag the category clicks look up)
        Jobs.server();
        // The shell is opened on tab 0, the home page, which carries the tag that the category
        // clicks look up.
        CaroMainActivity main = Jobs.launch(CaroMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CaroMainActivity.class).putExtra(CaroMainActivity.KEY_POSITION, 0));
        ClassificationFragment fragment = ClassificationFragment.newInstance();
        // commitNow attaches the fragment synchronously, so getView on the next line already
        // returns its view.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View screen = fragment.getView();
        // Before any tap, the second-level list shows the first category's entries, so the test
        // waits for one of them to load.
        Jobs.waitUntil(() -> find(screen.findViewById(R.id.category_rl), "零食") != null);
        click(row(screen.findViewById(R.id.type_rl), "水果"));
        // Tapping the fruit category replaces the second-level list, and the test waits for an
        // entry that only this category has.
        Jobs.waitUntil(() -> find(screen.findViewById(R.id.category_rl), "柑橘") != null);
        click(row(screen.findViewById(R.id.category_rl), "柑橘"));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ClassificationSearchActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("柑橘", next.getStringExtra("key_classify_name"));
        assertNotNull(next.getSerializableExtra("key_classify_info"));
        // Launching the recorded intent checks that the extras the fragment put are enough for the
        // search screen to load results.
        Activity found = Jobs.launch(ClassificationSearchActivity.class, next);
        Jobs.waitUntil(() -> Jobs.texts(found).contains("台江果园水果铺"));
        click(screen.findViewById(R.id.fl_search));
        assertEquals(PopularSearchActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void switchesCategoryOnTheLegacyStorePageAndOpensABanner() {
        // C6
        Jobs.server();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), BusinessDetailActivity.class);
        i.putExtra(BusinessDetailActivity.KEY_STORE_ID, "s-taijiang-fruit");
        i.putExtra(BusinessDetailActivity.KEY_STORE_NAME, "台江果园水果铺");
        // The minimum is given here as 20 in yuan, not in hundredths as on the newer screens.
        i.putExtra(BusinessDetailActivity.KEY_FREESTARTING, "20");
        BusinessDetailActivity store = Jobs.launch(BusinessDetailActivity.class, i);
        // The category column loads asynchronously, and its three names are expected in this
        // order.
        Jobs.waitUntil(() -> Jobs.texts(store).contains("本地农场\n柑橘\n进口水果"));
        assertTrue(Jobs.texts(store).contains("台江果园水果铺\n当季水果，当日送达"));
        // the first category's goods, and the cart bar following one put in
        Jobs.waitUntil(() -> find(store.findViewById(R.id.rv_items), "永春芦柑") != null);
        View orange = row(store.findViewById(R.id.rv_items), "永春芦柑");
        click(orange);
        click(orange.findViewById(R.id.iv_hint_cart));
        // The local count is checked right after the tap with no wait, so this page writes the
        // Realm row within the idled tap.
        assertEquals(1, localCount("s-taijiang-fruit", "k-orange-1"));
        assertEquals("1", Jobs.text(store, R.id.tv_cart_count));
        assertEquals("¥12.00", Jobs.text(store, R.id.tv_price));
        // this page's minimum is in yuan: 20 less 12
        assertEquals("差¥8.0起送", Jobs.text(store, R.id.btn_commit));
        click(row(store.findViewById(R.id.category), "进口水果"));
        // Switching category changes the header's first name, while the other two category names
        // stay.
        Jobs.waitUntil(() -> Jobs.texts(store).contains("进口优选\n柑橘\n进口水果"));
        ViewGroup banner = store.findViewById(R.id.banner);
        Jobs.waitUntil(() -> ((ViewGroup) banner.getChildAt(0)).getChildCount() > 0);
        click(((ViewGroup) banner.getChildAt(0)).getChildAt(0));
        Intent next = shadowOf(store).getNextStartedActivity();
        assertEquals(ItemDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("s-taijiang-fruit", next.getStringExtra(ItemDetailActivity.KEY_STORE_ID));
    }

    @Test
    public void legacyStorePageOpenedWithTheStoreIdAloneHasNoMinimum() {
        // C6, through the one-argument launch
        Jobs.server();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), BusinessDetailActivity.class);
        i.putExtra(BusinessDetailActivity.KEY_STORE_ID, "s-taijiang-fruit");
        // Only the store id is passed, so the page has neither a name nor a minimum extra to read.
        BusinessDetailActivity store = Jobs.launch(BusinessDetailActivity.class, i);
        Jobs.waitUntil(() -> Jobs.texts(store).contains("本地农场\n柑橘\n进口水果"));
        assertEquals("起送0元", Jobs.text(store, R.id.btn_commit));
    }

    @Test
    public void opensTheShoppingShellFromAFoundStore() {
        // C7
        Jobs.server();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), SearchBizActivity.class);
        i.putExtra("TYPE_KEY", "10");
        SearchBizActivity search = Jobs.launch(SearchBizActivity.class, i);
        ((EditText) search.findViewById(R.id.et_search)).setText("仓山");
        RecyclerView found = search.findViewById(R.id.rv_biz);
        // The condition scrolls the results on each poll until the store's row is laid out. It
        // returns false while the adapter is still empty, so the wait keeps retrying until results
        // arrive.
        Jobs.waitUntil(() -> scrollTo(found, "仓山邻里便利店") && Jobs.texts(search).contains("仓山邻里便利店"));
        click(row(found, "仓山邻里便利店"));
        // Jobs.follow yields the shell started by the tap, so its own intent extras can be read.
        Activity shopping = Jobs.follow(search);
        assertEquals(ShoppingActivity.class, shopping.getClass());
        assertEquals("s-cangshan-mart", shopping.getIntent().getStringExtra(ShoppingActivity.KEY_STORE_ID));
        assertEquals("仓山邻里便利店", shopping.getIntent().getStringExtra(ShoppingActivity.KEY_STORE_NAME));
        assertTrue(!shopping.isFinishing());
    }

    @Test
    public void startsShoppingFromAStoreCardOnTheMapHome() {
        // C8
        Jobs.server();
        // MainActivity is the map home, whose store cards are FragmentBizInfo fragments located by
        // the helper card.
        MainActivity home = Jobs.launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        Jobs.waitUntil(() -> card(home, "鼓楼鲜果生鲜店") != null);
        TextView time = card(home, "鼓楼鲜果生鲜店").getView().findViewById(R.id.tv_time);
        // The delivery time is filled in after the card appears, so the test waits for a full date
        // and minute to match the pattern.
        Jobs.waitUntil(() -> time.getText().toString().matches("配送时间：\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
        ((ViewPager) home.findViewById(R.id.viewpager)).setCurrentItem(1);
        // The card is looked up again after the page switch instead of reusing the earlier
        // reference.
        click(card(home, "鼓楼鲜果生鲜店").getView().findViewById(R.id.btn_commit));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ShoppingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("s-gulou-fresh", next.getStringExtra(ShoppingActivity.KEY_STORE_ID));
        assertEquals("鼓楼鲜果生鲜店", next.getStringExtra(ShoppingActivity.KEY_STORE_NAME));
    }

    // ------------------------------------------------------------------ helpers

    /** The store query the home tab keeps and hands to the category and search screens. */
    private static Map<String, Object> homeQuery() {
        // The coordinates, the distance sort and the first page of 10 are the fields the category
        // and search screens expect in this map.
        Map<String, Object> map = new HashMap<>();
        map.put("latY", 26.08);
        map.put("lngX", 119.30);
        map.put("DistanceOrSale", "Distance");
        map.put("pageNo", 1);
        map.put("pageSize", 10);
        return map;
    }

    /** A gesture from the first point through the others, as the finger lifts at the last one. */
    private static void touch(View view, float... xy) {
        // The values are x,y pairs, so a caller must pass an even count of at least two. For
        // example, (100,100,100,60) sends DOWN at time 0, MOVE at time 2 and UP at time 3 at the
        // last point. A single pair sends DOWN then UP at the same point, which is a tap.
        int last = xy.length - 2;
        for (int i = 0; i <= last; i += 2) {
            // The pair index doubles as the event time, so the events go out in increasing time
            // from a shared down time of 0.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(0, i, action, xy[i], xy[i + 1], 0));
        }
        // UP repeats the last point so that the lift adds no movement of its own.
        view.dispatchTouchEvent(MotionEvent.obtain(0, last + 1, MotionEvent.ACTION_UP, xy[last], xy[last + 1], 0));
    }

    private static Bundle mapExtras(String key, Map<String, Object> map, String name) {
        // The map is wrapped in SerializableMap so that it can travel as one Serializable extra
        // under the given key.
        SerializableMap wrapped = new SerializableMap();
        wrapped.setMap(map);
        Bundle extras = new Bundle();
        extras.putSerializable(key, wrapped);
        // A null name leaves the classify-name extra out entirely, rather than storing a null.
        if (name != null) {
            extras.putString("key_classify_name", name);
        }
        return extras;
    }

    private static PopularSearchActivity openPopularSearch() {
        Jobs.server();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PopularSearchActivity.class);
        // The hot-word screen receives the same home query as the category screens, under its own
        // key.
        i.putExtras(mapExtras(PopularSearchActivity.KEY_CLASSIFY_INFO, homeQuery(), null));
        return Jobs.launch(PopularSearchActivity.class, i);
    }

    /** Logs in on the login screen, typing into the phone field the screen reads. */
    private static void login(String phone) {
        Jobs.server();
        LoginActivityPresenter login = Jobs.launch(LoginActivityPresenter.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivityPresenter.class));
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        click(login.findViewById(R.id.btn_get_verify_code));
        // The code is read from the stub server's state, and the wait is needed because the code
        // request is asynchronous.
        Jobs.waitUntil(() -> MallServer.state().smsCode(phone) != null);
        ((EditText) login.findViewById(R.id.et_verify_code)).setText(MallServer.state().smsCode(phone));
        click(login.findViewById(R.id.btn_sign_in));
        // Waiting for the user manager to report a login keeps later cart requests from running
        // before the session exists.
        Jobs.waitUntil(() -> UserManager.getInstance().isLogined());
    }

    /** A tap on a view; the main looper then runs what the tap posted. */
    private static void click(View view) {
        view.performClick();
        Jobs.idle();
    }

    /**
     * Only the store id is passed, so the page loads its name and minimum from the server.
     */
    private static NewBusinessDetailActivity openStore(String storeId) {
        Jobs.server();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), NewBusinessDetailActivity.class);
        i.putExtra(NewBusinessDetailActivity.KEY_STORE_ID, storeId);
        return Jobs.launch(NewBusinessDetailActivity.class, i);
    }

    /** The store card of the map home that shows the store's name. */
    private static FragmentBizInfo card(MainActivity home, String name) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            // Fragments without a view are skipped, so the method returns null while cards are
            // still being created, which lets callers poll with it.
            if (f instanceof FragmentBizInfo && f.getView() != null && find(f.getView(), name) != null) {
                return (FragmentBizInfo) f;
            }
        }
        return null;
    }

    private static int localCount(String storeId, String specId) {
        // Each call opens its own Realm instance and closes it in finally, so a failing query
        // still releases it.
        Realm realm = Realm.getDefaultInstance();
        try {
            ShoppingCartItem item = realm.where(ShoppingCartItem.class).equalTo("StoreId", storeId)
                    .equalTo("productSpecId", specId).findFirst();
            // A missing row counts as 0, which lets tests assert that nothing was added.
            return item == null ? 0 : item.getCount();
        } finally {
            realm.close();
        }
    }

    /** Scrolls the list down row by row, as a user does, until a row shows the text; false if none does. */
    private static boolean scrollTo(RecyclerView list, String text) {
        // Without an adapter there are no rows, and the method only reports whether the text is
        // already shown.
        int rows = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        for (int i = 0; i < rows && find(list, text) == null; i++) {
            list.scrollToPosition(i);
            // Idling after each scroll lets the layout bind the new rows before the next lookup.
            Jobs.idle();
        }
        return find(list, text) != null;
    }

    /** The row of a list that shows the text. */
    private static View row(RecyclerView list, String text) {
        // Only laid-out children are searched, so off-screen rows are missed, and lists that may
        // be long go through scrollTo first.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), text) != null) {
                // The whole row is returned, not the matching TextView, so callers can reach the
                // row's buttons by id.
                return list.getChildAt(i);
            }
        }
        // Throwing rather than returning null makes a missing row fail the test with the text it
        // looked for.
        throw new AssertionError("no row shows " + text);
    }

    /** The shown TextView whose text contains the given text, or null. */
    private static TextView find(View view, String text) {
        // isShown is false for a hidden view or a hidden ancestor, so hidden subtrees are skipped
        // entirely.
        if (!view.isShown()) {
            return null;
        }
        // Matching uses contains, so an empty text matches the first shown TextView found.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            // The search goes depth first in child order and returns the first match.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
