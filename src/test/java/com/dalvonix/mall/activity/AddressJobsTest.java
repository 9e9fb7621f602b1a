/*
 * Robolectric tests for addresses and places; each test first signs in with its own phone through
 * Jobs.login. They cover picking and keeping a saved address, adding one with a place from the map
 * screen, the form's checks, and editing and deleting. They also cover choosing a saved address as
 * the home tab's place so stores are ranked again, searching a place by city, picking a spot near
 * the map centre, and the navigation screen's arrival QR code. Saved addresses are created through
 * the app's own ApiService, and map results are fed back with receiveResult. Expected location
 * values come from LocationSetting.
 */
package com.dalvonix.mall.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.baidu.location.LocationSetting;
import com.dalvonix.mall.bean.Store;
import com.dalvonix.mall.fragment.FragmentBizInfo;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvonix.mall.Jobs;
import com.dalvonix.mall.R;
import com.dalvonix.mall.bean.Address;
import com.dalvonix.mall.bean.AddressBody;
import com.dalvonix.mall.bean.CaroSignModel;
import com.dalvonix.mall.bean.StoreListBean;
import com.dalvonix.mall.bean.Location;
import com.dalvonix.mall.http.ApiService;
import com.dalvonix.mall.http.ServiceCreator;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** I: addresses and maps. Each test signs in with its own phone. */
@RunWith(RobolectricTestRunner.class)
public class AddressJobsTest {

    /** Runs what a last click left queued (ButterKnife re-enables clicks from the main looper). */
    @After
    public void idleAfter() {
        Jobs.idle();
    }

    private static void click(View view) {
        // Clicks synchronously and then runs the main looper, so dialogs, toasts and started
        // Activities are in place for the next assert.
        view.performClick();
        Jobs.idle();
    }

    /** The shown dialog whose message is this text, or null. */
    private static MaterialDialog dialogSaying(String text) {
        // Scans every dialog Robolectric has seen shown but returns only a MaterialDialog that is
        // still showing and whose content text equals the given text exactly. A dismissed dialog
        // with the same message is skipped.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof MaterialDialog && d.isShowing() && ((MaterialDialog) d).getContentView() != null
                    && text.contentEquals(((MaterialDialog) d).getContentView().getText())) {
                return (MaterialDialog) d;
            }
        }
        return null;
    }

    /** The spot the map screen hands back to the address form. */
    private static PoiInfo place() {
        // A fixed spot in 福州市 whose coordinates (latitude 26.08, longitude 119.299) match those
        // savedAddress stores.
        PoiInfo poi = new PoiInfo();
        poi.name = "鼓楼区";
        poi.address = "五四路100号";
        poi.city = "福州市";
        poi.location = new LatLng(26.08, 119.299);
        return poi;
    }

    /** Saves an address through the app's own API, as the address form sends it. */
    private static void savedAddress(String name, String phone) {
        // Door number, area, street, city and coordinates are fixed; only the name and the phone
        // vary between callers.
        AddressBody body = new AddressBody();
        body.setName(name);
        body.setPhone(phone);
        body.setDoorNumber("1单元101");
        body.setArea("鼓楼区");
        body.setAddress("五四路100号");
        body.setCity("福州市");
        body.setLatY(26.08);
        body.setLngX(119.299);
        // The body carries a fresh CaroSignModel, and the call is made straight through the API,
        // outside any screen.
        body.setCaroSignModel(new CaroSignModel());
        ApiService api = ServiceCreator.createService(ApiService.class);
        // blockingFirst waits on the test thread for the reply, so the address exists on the
        // server before any screen loads the list; a non-zero errCode fails the test here.
        assertEquals(0, api.addAddress(body).blockingFirst().getErrCode());
    }

    @Test
    public void pickSavedAddressReturnsItAndKeepsItInRealm() {
        // I1
        Jobs.login("13900006101");
        savedAddress("王五", "13900006101");
        // These extras open the list in select mode, not managing and not from the store picker;
        // the last one keeps the place search bar hidden, as asserted below.
        Intent open = Jobs.intent(AddressSelectionActivity.class).putExtra("key_is_select_address", true)
                .putExtra("key_is_manager", false).putExtra("key_is_from_select_biz", false);
        AddressSelectionActivity list = Jobs.launch(AddressSelectionActivity.class, open);
        RecyclerView rows = list.findViewById(R.id.rv_address);
        Jobs.waitUntil(() -> Jobs.texts(list).contains("王五"));
        assertTrue(Jobs.texts(list).contains("五四路100号"));
        assertFalse(list.findViewById(R.id.tv_place_search).isShown());
        // Tapping a row's place name picks that address. The screen finishes with RESULT_OK and
        // the address as the parcelable extra named address.
        click(Jobs.inRows(rows, R.id.tv_place_name));
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        Address picked = shadowOf(list).getResultIntent().getParcelableExtra("address");
        assertEquals("王五", picked.getName());
        // The picked address is also kept in Realm, exactly once.
        Address kept = Realm.getDefaultInstance().where(Address.class).findFirst();
        assertEquals("王五", kept.getName());
        assertEquals(1, Realm.getDefaultInstance().where(Address.class).findAll().size());
    }

    @Test
    public void addAddressWithPlaceFromTheMap() {
        // I2 (add)
        Jobs.login("13900006102");
        AddressSelectionActivity mine = Jobs.launch(AddressSelectionActivity.class, Jobs.intent(AddressSelectionActivity.class));
        // The 新增地址 label's parent is the clickable entry, so the click is sent to that parent.
        click((View) Jobs.find(mine.getWindow().getDecorView(), "新增地址").getParent());
        AddressAddActivity form = (AddressAddActivity) Jobs.follow(mine);
        click(form.findViewById(R.id.ll_address_selection));
        Intent map = shadowOf(form).getNextStartedActivity();
        assertEquals(AddressPlaceSelectionActivity.class.getName(), map.getComponent().getClassName());
        // Instead of running the map screen, its result is delivered directly with place(), as if
        // that spot had been picked.
        shadowOf(form).receiveResult(map, Activity.RESULT_OK, new Intent().putExtra("data", place()));
        assertTrue(Jobs.texts(form).contains("五四路100号"));
        ((EditText) form.findViewById(R.id.et_name)).setText("赵六");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13900006102");
        ((EditText) form.findViewById(R.id.et_building)).setText("2号楼301");
        click(form.findViewById(R.id.btn_commit));
        // Success shows a MaterialDialog rather than a toast. Confirming it with the positive
        // button closes the form.
        Jobs.waitUntil(() -> dialogSaying("新增成功") != null);
        dialogSaying("新增成功").getActionButton(DialogAction.POSITIVE).performClick();
        Jobs.idle();
        assertTrue(form.isFinishing());
        // A fresh list loads from the server and must show the new name along with the area that
        // came from place().
        AddressSelectionActivity list = Jobs.launch(AddressSelectionActivity.class, Jobs.intent(AddressSelectionActivity.class));
        Jobs.waitUntil(() -> Jobs.texts(list).contains("赵六"));
        assertTrue(Jobs.texts(list).contains("鼓楼区"));
    }

    @Test
    public void addressFormAsksForNamePhoneDoorAndPlace() {
        // I2: one toast per missing field, in the order the form checks them
        Jobs.login("13900006103");
        AddressAddActivity form = Jobs.launch(AddressAddActivity.class, Jobs.intent(AddressAddActivity.class));
        EditText name = form.findViewById(R.id.et_name);
        EditText phone = form.findViewById(R.id.et_phone);
        click(form.findViewById(R.id.btn_commit));
        assertEquals("请输入收货人名", ShadowToast.getTextOfLatestToast());
        name.setText("赵六");
        // Ten digits are rejected as an invalid phone; the eleven-digit number below passes on to
        // the next check.
        phone.setText("1390000610");
        click(form.findViewById(R.id.btn_commit));
        assertEquals("请输入有效的手机号", ShadowToast.getTextOfLatestToast());
        phone.setText("13900006103");
        click(form.findViewById(R.id.btn_commit));
        assertEquals("请输入门牌号", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_building)).setText("2号楼301");
        click(form.findViewById(R.id.btn_commit));
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editThenDeleteSavedAddress() {
        // I2 (edit, delete)
        Jobs.login("13900006104");
        savedAddress("钱七", "13900006104");
        AddressSelectionActivity list = Jobs.launch(AddressSelectionActivity.class, Jobs.intent(AddressSelectionActivity.class));
        RecyclerView rows = list.findViewById(R.id.rv_address);
        // An edit icon among the rows means the saved address has loaded.
        Jobs.waitUntil(() -> Jobs.inRows(rows, R.id.iv_edit) != null);
        click(Jobs.inRows(rows, R.id.iv_edit));
        // The edit icon opens AddressAddActivity filled with the saved address.
        AddressAddActivity form = (AddressAddActivity) Jobs.follow(list);
        EditText name = form.findViewById(R.id.et_name);
        assertEquals("钱七", name.getText().toString());
        name.setText("钱八");
        click(form.findViewById(R.id.btn_commit));
        Jobs.waitUntil(() -> dialogSaying("修改成功") != null);
        // The form is left open with its success dialog unconfirmed; it is used again below for
        // deletion.
        AddressSelectionActivity again = Jobs.launch(AddressSelectionActivity.class, Jobs.intent(AddressSelectionActivity.class));
        Jobs.waitUntil(() -> Jobs.texts(again).contains("钱八"));
        // The delete button asks first. NEGATIVE cancels, so nothing is deleted yet.
        click(form.findViewById(R.id.btn_delect));
        dialogSaying("确认删除该地址？").getActionButton(DialogAction.NEGATIVE).performClick();
        // the menu's 删除 asks the same before it deletes
        shadowOf(form).clickMenuItem(R.id.menu_delete_address);
        Jobs.idle();
        // Only the positive answer deletes, and the result comes back as a 删除成功 dialog.
        dialogSaying("确认删除该地址？").getActionButton(DialogAction.POSITIVE).performClick();
        Jobs.waitUntil(() -> dialogSaying("删除成功") != null);
        AddressSelectionActivity after = Jobs.launch(AddressSelectionActivity.class, Jobs.intent(AddressSelectionActivity.class));
        // The expected outcome is an absence, so settle gives the list half a second of replies
        // before checking that 钱八 is gone.
        Jobs.settle(500);
        assertTrue(!Jobs.texts(after).contains("钱八"));
    }

    @Test
    public void chooseSavedAddressAsPlace() {
        // I5, from the home tab's place name (A5): the stores are ranked again from the chosen address
        Jobs.login("13900006105");
        savedAddress("孙九", "13900006105");
        CaroMainActivity shell = Jobs.launch(CaroMainActivity.class, Jobs.intent(CaroMainActivity.class));
        // The store list's adapter data is read directly to check the ranking order, not the drawn
        // rows.
        BaseQuickAdapter<?, ?> stores = (BaseQuickAdapter<?, ?>)
                ((RecyclerView) shell.findViewById(R.id.shop_list_rv)).getAdapter();
        Jobs.waitUntil(() -> !stores.getData().isEmpty());
        // Before a place is chosen, 平台礼品卡中心 ranks first.
        assertEquals("平台礼品卡中心", ((StoreListBean) stores.getData().get(0)).getStoreName());
        click(shell.findViewById(R.id.tv_place_name_top));
        // idleFor advances the main looper's clock by 200 ms and runs tasks posted with a delay up
        // to then, which a plain idle would leave waiting.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        ChooseSelfAddressActivity choose = (ChooseSelfAddressActivity) Jobs.follow(shell);
        RecyclerView rows = choose.findViewById(R.id.rv_address);
        Jobs.waitUntil(() -> Jobs.texts(choose).contains("孙九"));
        click((View) Jobs.find(choose.getWindow().getDecorView(), "新增地址").getParent());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        // 新增地址 on this screen starts the address form.
        assertEquals(AddressAddActivity.class.getName(), shadowOf(choose).getNextStartedActivity().getComponent().getClassName());
        // Tapping the saved address's detail returns it as a PoiInfo under data. Its name is the
        // saved area, and its latitude is the saved 26.08.
        click(Jobs.inRows(rows, R.id.tv_detail));
        assertTrue(choose.isFinishing());
        PoiInfo poi = shadowOf(choose).getResultIntent().getParcelableExtra("data");
        assertEquals("鼓楼区", poi.name);
        assertEquals(26.08, poi.location.latitude, 1e-6);
        // Handing the result to the shell makes it rank the stores again from that spot, putting
        // 鼓楼鲜果生鲜店 first. It also stores the place in the location preferences.
        shadowOf(shell).receiveResult(choose.getIntent(), Activity.RESULT_OK, shadowOf(choose).getResultIntent());
        Jobs.waitUntil(() -> "鼓楼鲜果生鲜店".equals(((StoreListBean) stores.getData().get(0)).getStoreName()));
        SharedPreferences place = shell.getSharedPreferences("location", Context.MODE_PRIVATE);
        assertEquals("鼓楼区", place.getString("Street", null));
        // The latitude is kept as a string, so 26.08 is read back as "26.08".
        assertEquals("26.08", place.getString("Lat", null));
        // a place that comes back without a location
        shadowOf(shell).receiveResult(choose.getIntent(), Activity.RESULT_OK, new Intent().putExtra("data", new PoiInfo()));
        assertEquals("无法获取地理位置", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchPlaceFromAddressListReturnsItsLocation() {
        // I4 (from I1's search bar, which shows when the list is opened from the store picker)
        Jobs.login("13900006106");
        // Opened from the store picker, the list shows the search bar and the located city.
        AddressSelectionActivity list = Jobs.launch(AddressSelectionActivity.class,
                Jobs.intent(AddressSelectionActivity.class).putExtra("key_is_from_select_biz", true));
        // The expected city comes from LocationSetting rather than being written out, so the test
        // follows whatever city the location setup reports.
        String city = com.baidu.location.LocationSetting.city();
        Jobs.waitUntil(() -> Jobs.texts(list).contains(city));
        click(list.findViewById(R.id.tv_place_search));
        SearchPlaceActivity search = (SearchPlaceActivity) Jobs.follow(list);
        EditText keyword = search.findViewById(R.id.et_search);
        // A keyword with no match in the current city shows 暂无数据.
        keyword.setText("万达广场");
        Jobs.idle();
        assertTrue(Jobs.texts(search).contains("暂无数据"));
        // In 厦门市 the keyword 东街口 also finds nothing; only back in the located city does it find
        // 平台礼品卡中心.
        pickCity(search, "厦门市");
        keyword.setText("东街口");
        Jobs.idle();
        assertTrue(Jobs.texts(search).contains("暂无数据"));
        pickCity(search, city);
        keyword.setText("东街口");
        RecyclerView places = search.findViewById(R.id.rv_places);
        Jobs.waitUntil(() -> Jobs.texts(search).contains("平台礼品卡中心"));
        // The touch tap picks the first result. The search screen finishes and hands its place to
        // the list, which is expected to finish in turn with a Location.
        tap(places, places.getChildAt(0));
        assertTrue(search.isFinishing());
        // The delayed posts and a short settle let the search result reach the list and the list
        // finish.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(150));
        Jobs.settle(200);
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        Location location = shadowOf(list).getResultIntent().getParcelableExtra("location");
        // The returned coordinates are those of the matched place, compared to within 1e-9.
        assertEquals(26.0745, location.getLat(), 1e-9);
        assertEquals(119.2965, location.getLng(), 1e-9);
    }

    /** Turns the city picker's city wheel (the province stays 福建省) to the city and confirms. */
    private static void pickCity(Activity screen, String city) {
        // The dialog's second wheel is taken as the city wheel.
        click(screen.findViewById(R.id.tv_city));
        android.app.AlertDialog picker = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        NumberPicker cities = (NumberPicker) ((ViewGroup) shadowOf(picker).getView()).getChildAt(1);
        // indexOf turns the city name into the wheel's position, so the name must be one of the
        // wheel's displayed values.
        cities.setValue(java.util.Arrays.asList(cities.getDisplayedValues()).indexOf(city));
        click(picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        // After confirming, the label shows the chosen city.
        assertEquals(city, Jobs.text(screen, R.id.tv_city));
    }

    private static void tap(RecyclerView list, View row) {
        // Sends a down and then, 50 ms later, an up at the row's centre through the list, which
        // amounts to a finger tap.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        Jobs.idle();
    }

    @Test
    public void pickSpotNearMapCentreForNewAddress() {
        // I3
        Jobs.login("13900006107");
        AddressAddActivity form = Jobs.launch(AddressAddActivity.class, Jobs.intent(AddressAddActivity.class));
        click(form.findViewById(R.id.ll_address_selection));
        Activity map = Jobs.follow(form);
        String street = com.baidu.location.LocationSetting.street();
        // The map screen lists spots around the located street, read from LocationSetting.
        Jobs.waitUntil(() -> Jobs.texts(map).contains(street));
        // the city label picks another city, and back
        pickCity(map, "厦门市");
        pickCity(map, com.baidu.location.LocationSetting.city());
        // Switching back to the located city reloads its spots; settle gives them 300 ms to
        // arrive.
        Jobs.settle(300);
        RecyclerView places = map.findViewById(R.id.rv_places);
        // The first spot is picked by a click. The map finishes and returns it under data, and its
        // name begins with the located street.
        click(places.getChildAt(0));
        assertTrue(map.isFinishing());
        Intent back = shadowOf(map).getResultIntent();
        PoiInfo spot = back.getParcelableExtra("data");
        assertTrue(spot.name.startsWith(street));
        // Feeding the map's result back to the form must show the spot's address there.
        shadowOf(form).receiveResult(map.getIntent(), Activity.RESULT_OK, back);
        assertTrue(Jobs.texts(form).contains(spot.address));
    }

    @Test
    public void navigationToStoreShowsArrivalQrCode() throws Exception {
        // I6, from the arrival button of the map home's store card
        Jobs.login("13900006108");
        MainActivity home = Jobs.launch(MainActivity.class, Jobs.intent(MainActivity.class));
        ViewPager cards = home.findViewById(R.id.viewpager);
        // The card pager fills asynchronously. instantiateItem returns the fragment for page 0,
        // and that fragment's view must exist before the arrival button can be looked up.
        Jobs.waitUntil(() -> cards.getAdapter() != null && cards.getAdapter().getCount() > 0
                && ((Fragment) cards.getAdapter().instantiateItem(cards, 0)).getView() != null);
        Fragment card = (Fragment) cards.getAdapter().instantiateItem(cards, 0);
        View arrival = card.getView().findViewById(R.id.arrival_btn);
        assertTrue(arrival.isShown());
        click(arrival);
        // the route from the located point (the map's mark of it sits 0.0004 south) to the card's store
        Intent open = shadowOf(home).peekNextStartedActivity();
        Store store = card.getArguments().getParcelable(FragmentBizInfo.KEY_STORE);
        // The start latitude is the located one less 0.0004, so a located 26.0800 would give
        // 26.0796, while the longitude is unchanged. The end point is the card store's own
        // coordinates.
        assertEquals(LocationSetting.latitude() - 0.0004, open.getDoubleExtra(NavigationActivity.STY_key, 0), 1e-9);
        assertEquals(LocationSetting.longitude(), open.getDoubleExtra(NavigationActivity.STX_key, 0), 1e-9);
        assertEquals(store.getLatY(), open.getDoubleExtra(NavigationActivity.ENY_key, 0), 1e-9);
        assertEquals(store.getLngX(), open.getDoubleExtra(NavigationActivity.ENX_key, 0), 1e-9);
        assertTrue(open.getStringExtra("qrcode").startsWith("qrcode/"));
        NavigationActivity nav = (NavigationActivity) Jobs.follow(home);
        android.widget.ImageView qr = nav.findViewById(R.id.qr_code);
        Jobs.waitUntil(() -> qr.getDrawable() != null && nav.findViewById(R.id.tips_get).isShown());
        android.graphics.Bitmap code = ((android.graphics.drawable.BitmapDrawable) qr.getDrawable()).getBitmap();
        // The QR bitmap is 200 by 200 pixels, and its ARGB pixels feed ZXing's luminance source as
        // they are.
        assertEquals(200, code.getWidth());
        int[] pixels = new int[200 * 200];
        code.getPixels(pixels, 0, 200, 0, 0, 200, 200);
        String text = new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(
                new com.google.zxing.common.HybridBinarizer(new com.google.zxing.RGBLuminanceSource(200, 200, pixels))),
                // the code has a one-module margin, which the finder-pattern search misses now and then
                java.util.Collections.singletonMap(com.google.zxing.DecodeHintType.PURE_BARCODE, true)).getText();
        // The decoded text is checked against the signed-in user's id, so a code made for another
        // user fails.
        String userId = com.dalvonix.mall.app.UserManager.getInstance().getUserInfo().getUserInfo().getId();
        assertTrue(text, text.startsWith("qrcode/") && text.endsWith(".png,carowine:," + userId));
        // Once the code is shown, tips_get is visible and tips is hidden.
        assertTrue(nav.findViewById(R.id.tips_get).isShown());
        assertTrue(!nav.findViewById(R.id.tips).isShown());
    }
}
