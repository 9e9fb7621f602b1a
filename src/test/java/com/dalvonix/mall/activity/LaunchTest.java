/*
 * Starts the app from the package's launch intent and checks that the splash screen finishes
 * itself and hands over to MainActivity. MainActivity's layout must hold a MapView and a visible
 * cart button. Once a nearby store loads, its cart bar shows 去结算. Jobs.server() runs first so the
 * screens have a server to load from.
 */
package com.dalvonix.mall.activity;

import android.app.Activity;
import android.content.Intent;

import com.baidu.mapapi.map.MapView;
import com.dalvonix.mall.Jobs;
import com.dalvonix.mall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A1: the launcher opens the map home, which shows its map and the cart bar of a nearby store. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherOpensTheMapHome() {
        Jobs.server();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = Jobs.launch(RxSplashActivity.class, launch);
        // The splash closes itself, so it must already be finishing before the activity it started
        // is followed.
        assertTrue(splash.isFinishing());
        Activity home = Jobs.follow(splash);
        assertEquals(MainActivity.class, home.getClass());
        assertTrue(home.findViewById(R.id.map) instanceof MapView);
        assertTrue(home.findViewById(R.id.iv_shopping_cart).isShown());
        Jobs.waitUntil(() -> Jobs.texts(home).contains("去结算"));
    }
}
