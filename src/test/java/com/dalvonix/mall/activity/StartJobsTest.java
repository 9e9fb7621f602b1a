/*
 * Robolectric tests of the app's start screens: the splash advert, the map home with its store
 * cards and mode tabs, the tabbed main shell, its home tab, the map store picker and a few stub
 * screens. Every test except the stub-screen one calls Jobs.server() before launching a screen,
 * then waits on the screen's own views or Realm rows before asserting. The helpers below find
 * views by id or by shown text and climb from a label to the ancestor that takes the click. They
 * read the map's children as its markers, each carrying its title as content description.
 */
package com.dalvonix.mall.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.location.LocationSetting;
import com.baidu.mapapi.map.MapView;
import com.dalvonix.mall.Jobs;
import com.dalvonix.mall.R;
import com.dalvonix.mall.bean.AppAdPage;
import com.dalvonix.mall.bean.BaseDataVersion;
import com.dalvonix.mall.bean.StoreListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvonix.mall.fragment.FragmentBizInfo;
import com.dalvonix.mall.fragment.FragmentBookingInfo;
import com.dalvonix.mall.fragment.FragmentKTVInfo;
import com.dalvonix.mall.fragment.OrderFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import io.realm.Realm;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Area A of jobs.md: splash advert, map home, tabbed shell, home tab, map store picker, stub screens. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    /**
     * The Robolectric application, used as the context for every Intent and for the shared
     * preferences read in the home-tab test.
     */
    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The map, whose children are the markers it shows. */
    private static MapView map(Activity screen) {
        return (MapView) screen.findViewById(R.id.map);
    }

    /** Whether the marker described by the title stands at the map's middle, where the map's centre is. */
    private static boolean centred(MapView map, CharSequence title) {
        for (int i = 0; i < map.getChildCount(); i++) {
            android.view.View m = map.getChildAt(i);
            if (title.equals(m.getContentDescription())) {
                // Matches on the marker's horizontal middle and its bottom edge, each within 1px
                // to absorb integer halving; e.g. on a 1080x1920 map, a marker with left 520,
                // width 40 and bottom 960 gives 540 and 960, so it counts as centred.
                return Math.abs(m.getLeft() + m.getWidth() / 2 - map.getWidth() / 2) <= 1
                        && Math.abs(m.getBottom() - map.getHeight() / 2) <= 1;
            }
        }
        // A title no child carries gives false, so the assertion fails rather than throwing.
        return false;
    }

    /**
     * The same view id holds the store cards on both the map home and the store picker, so both
     * tests share this helper.
     */
    private static ViewPager cards(Activity screen) {
        return (ViewPager) screen.findViewById(R.id.viewpager);
    }

    /** Opens the splash advert from its intent; returns it once its ad has loaded and the countdown runs. */
    private static AdPageActivity advert(Intent intent) {
        AdPageActivity ad = Jobs.launch(AdPageActivity.class, intent);
        // "跳过 3" is the countdown's first value, so waiting for it means the ad has loaded and the
        // timer has begun.
        Jobs.waitUntil(() -> "跳过 3".equals(Jobs.text(ad, R.id.btn_skip)));
        return ad;
    }

    @Test
    public void splashAdvertLeadsToMapHomeOrStorePicker() {
        // A2: the start (the map home) fetches the adverts the splash advert shows
        Jobs.server();
        // Launching the map home is what fills Realm with the advert data; the splash screens
        // below read that stored row.
        Jobs.launch(MainActivity.class, new Intent(app(), MainActivity.class));
        Realm realm = Realm.getDefaultInstance();
        Jobs.waitUntil(() -> realm.where(BaseDataVersion.class).findAll().size() == 1);
        // Exactly one BaseDataVersion row, carrying three adverts from the server's data.
        assertEquals(3, realm.where(BaseDataVersion.class).findFirst().getAppAdPageWrapper().getList().size());
        // With homepageEnabled the advert ends at MainActivity; without it, as in toPicker below,
        // it ends at BizSelectionActivity.
        AdPageActivity toHome = advert(new Intent(app(), AdPageActivity.class).putExtra("homepageEnabled", true));
        assertNotNull(((ImageView) toHome.findViewById(R.id.iv_ad)).getDrawable());
        // Countdown trace: it starts at 3, shows 1 after 2 seconds, and 2 seconds later the screen
        // is finishing and has started MainActivity.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("跳过 1", Jobs.text(toHome, R.id.btn_skip));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(toHome.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(toHome).getNextStartedActivity().getComponent().getClassName());
        AdPageActivity toPicker = advert(new Intent(app(), AdPageActivity.class));
        // Tapping skip ends the countdown at once.
        toPicker.findViewById(R.id.btn_skip).performClick();
        assertTrue(toPicker.isFinishing());
        assertEquals(BizSelectionActivity.class.getName(),
                shadowOf(toPicker).getNextStartedActivity().getComponent().getClassName());
        // with no advert in date the splash goes on at once
        realm.executeTransaction(r -> {
            // copyFromRealm gives a detached copy, so its adverts can be edited and stored again
            // after the managed row is deleted.
            BaseDataVersion stale = r.copyFromRealm(r.where(BaseDataVersion.class).findFirst());
            for (AppAdPage page : stale.getAppAdPageWrapper().getList()) {
                // A close time of 0 puts every advert out of date.
                page.setTimeClose(0);
            }
            // Deleting before copying back keeps exactly one row for findFirst to read.
            r.delete(BaseDataVersion.class);
            r.copyToRealm(stale);
        });
        // Launched directly, not through advert(), since with no advert in date the skip button
        // never counts down.
        AdPageActivity none = Jobs.launch(AdPageActivity.class, new Intent(app(), AdPageActivity.class));
        assertTrue(none.isFinishing());
        assertEquals(BizSelectionActivity.class.getName(),
                shadowOf(none).getNextStartedActivity().getComponent().getClassName());
        // Closes the instance opened by getDefaultInstance above.
        realm.close();
    }

    @Test
    public void mapHomeLocatesAndTapOnStoreMarkerShowsItsCard() {
        // A3
        Jobs.server();
        MainActivity home = Jobs.launch(MainActivity.class, new Intent(app(), MainActivity.class));
        // More than one card is needed so that a second marker exists to tap.
        Jobs.waitUntil(() -> cards(home).getAdapter() != null && cards(home).getAdapter().getCount() > 1);
        assertTrue(Jobs.texts(home).contains(LocationSetting.street()));
        assertTrue(Jobs.texts(home).contains("进入店铺"));
        // One marker per card, in card order; the tap below relies on child 1 being card 1's
        // marker.
        assertEquals(cards(home).getAdapter().getCount(), map(home).getChildCount());
        CharSequence second = map(home).getChildAt(1).getContentDescription();
        map(home).getChildAt(1).performClick();
        Jobs.idle();
        // Tapping marker 1 moves the pager to card 1 and centres the map on that marker.
        assertEquals(1, cards(home).getCurrentItem());
        assertTrue(centred(map(home), second));
        assertTrue(Jobs.texts(home).contains(second));
    }

    @Test
    public void mapHomeModeTabsChooseTheCards() {
        // A3: modes 10/20 show store cards, 30 only bookable stores, 40 only stores with rooms
        Jobs.server();
        MainActivity home = Jobs.launch(MainActivity.class, new Intent(app(), MainActivity.class));
        // Tab indices 0, 2 and 3 stand for modes 10, 30 and 40 here. With the server's data every
        // store is bookable, so the count is unchanged, and one store has rooms.
        Jobs.waitUntil(() -> cards(home).getAdapter() != null && cards(home).getAdapter().getCount() > 0);
        int stores = cards(home).getAdapter().getCount();
        TabLayout modes = (TabLayout) home.findViewById(R.id.tabLayout);
        assertTrue(cardAt(home, 0) instanceof FragmentBizInfo);
        modes.getTabAt(2).select();
        Jobs.idle();
        assertEquals(stores, cards(home).getAdapter().getCount());
        assertTrue(cardAt(home, 0) instanceof FragmentBookingInfo);
        modes.getTabAt(3).select();
        Jobs.idle();
        assertEquals(1, cards(home).getAdapter().getCount());
        assertTrue(cardAt(home, 0) instanceof FragmentKTVInfo);
    }

    private static Fragment cardAt(MainActivity home, int position) {
        // Asks the pager's adapter for the object of that page; with a fragment adapter that is
        // the fragment shown there.
        return (Fragment) cards(home).getAdapter().instantiateItem(cards(home), position);
    }

    @Test
    public void mainShellOpensOnTheAskedTabAndSwitchesOnTap() {
        // A4: from the map home's drawer
        Jobs.server();
        MainActivity home = Jobs.launch(MainActivity.class, new Intent(app(), MainActivity.class));
        DrawerLayout drawer = (DrawerLayout) home.findViewById(R.id.drawer_layout);
        // Opened without animation so the drawer's items are laid out at once.
        drawer.openDrawer(GravityCompat.START, false);
        android.view.View item = labelled(home.findViewById(R.id.nav_view), "订单");
        // Climbs from the "订单" label to the first ancestor with a click listener, the row that
        // handles the tap.
        while (!item.hasOnClickListeners()) {
            item = (android.view.View) item.getParent();
        }
        item.performClick();
        // the drawer slides shut: a frame after the slide's time
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Idling alone does not finish the slide; computeScroll lets the drawer's scroller reach
        // its end before the check.
        drawer.computeScroll();
        Jobs.idle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // The screen the drawer item started, opened by Jobs.follow.
        CaroMainActivity shell = (CaroMainActivity) Jobs.follow(home);
        ViewPager pages = (ViewPager) shell.findViewById(R.id.content_vp);
        // The "订单" item opens the shell on page 1, with the OrderFragment marked visible.
        assertEquals(1, pages.getCurrentItem());
        assertTrue(shell.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof OrderFragment && f.getUserVisibleHint()));
        ((android.view.View) labelled(shell.findViewById(R.id.main_nav_bar), "首页").getParent()).performClick();
        Jobs.idle();
        assertEquals(0, pages.getCurrentItem());
    }

    /**
     * Depth-first, in child order; gives the first TextView whose text equals the given one, or
     * null when none does. contentEquals also matches styled CharSequence text.
     */
    private static TextView labelled(android.view.View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = labelled(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void homeTabSavesTheLocationAndListsNearbyStores() {
        // A5
        Jobs.server();
        // Launched directly, since the shell opens on its home tab, page 0.
        CaroMainActivity shell = Jobs.launch(CaroMainActivity.class, new Intent(app(), CaroMainActivity.class));
        BaseQuickAdapter<?, ?> stores = (BaseQuickAdapter<?, ?>)
                ((RecyclerView) shell.findViewById(R.id.shop_list_rv)).getAdapter();
        Jobs.waitUntil(() -> !stores.getData().isEmpty());
        // nearest first: the gift card centre stands at the located point
        assertEquals("平台礼品卡中心", ((StoreListBean) stores.getData().get(0)).getStoreName());
        // The located city is saved under "City" in the "location" preferences.
        assertEquals(LocationSetting.city(), app().getSharedPreferences("location", Context.MODE_PRIVATE)
                .getString("City", null));
        assertTrue(Jobs.texts(shell).contains(LocationSetting.street()));
        assertEquals(ClassifyDetailActivity.class.getName(), tapCategory(shell, "生鲜"));
        assertEquals(ShareUserActivity.class.getName(), tapCategory(shell, "邀请有礼"));
    }

    /** Taps the category cell with the given name; returns the screen it opens. */
    private static String tapCategory(Activity shell, String name) {
        // Category cells are looked up inside the store RecyclerView, so they must be among its
        // laid-out rows.
        android.view.View cell = labelled(shell.findViewById(R.id.shop_list_rv), name);
        while (!cell.hasOnClickListeners()) {
            cell = (android.view.View) cell.getParent();
        }
        cell.performClick();
        Jobs.idle();
        // getNextStartedActivity consumes the Intent, so each call reads the screen opened by its
        // own tap.
        return shadowOf(shell).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void storePickerMarksStoresAndFollowsTheCards() {
        // A6
        Jobs.server();
        BizSelectionActivity picker = Jobs.launch(BizSelectionActivity.class,
                new Intent(app(), BizSelectionActivity.class));
        Jobs.waitUntil(() -> cards(picker).getAdapter() != null && cards(picker).getAdapter().getCount() > 1);
        assertTrue(Jobs.texts(picker).contains(LocationSetting.street()));
        int stores = cards(picker).getAdapter().getCount();
        // The picker shows one more map child than there are cards; e.g. 5 cards give 6 children.
        assertEquals(stores + 1, map(picker).getChildCount());
        cards(picker).setCurrentItem(1);
        Jobs.idle();
        // Paging leaves the marker count unchanged.
        assertEquals(stores + 1, map(picker).getChildCount());
        // The extra child comes first, so card 1's marker is child 2.
        assertTrue(centred(map(picker), map(picker).getChildAt(2).getContentDescription()));
    }

    @Test
    public void stubScreensOpen() {
        // A7
        EnjoyLifeActivity enjoy = Jobs.launch(EnjoyLifeActivity.class, new Intent(app(), EnjoyLifeActivity.class));
        assertTrue(Jobs.texts(enjoy).contains("会生活"));
        enjoy.findViewById(R.id.apply_tv).performClick();
        // The last PopupWindow the application showed, as recorded by Robolectric.
        PopupWindow sorry = shadowOf(app()).getLatestPopupWindow();
        assertNotNull(sorry);
        assertTrue(sorry.isShowing());
        // The close button inside the popup's content dismisses it.
        sorry.getContentView().findViewById(R.id.close_popup).performClick();
        assertFalse(sorry.isShowing());
        // The remaining stub screens need only launch; ScrollingActivity must also hold its banner
        // view.
        assertNotNull(Jobs.launch(ScrollingActivity.class, new Intent(app(), ScrollingActivity.class))
                .findViewById(R.id.banner));
        assertNotNull(Jobs.launch(BookingStoreInfoActivity.class, new Intent(app(), BookingStoreInfoActivity.class)));
    }
}
