/*
 * Tells whether the screen counts as tablet-sized, using the application's current configuration;
 * CaroBaseApplication.getApplication() must already return the application.
 */
package com.dalvonix.adk.util;

import android.content.res.Configuration;

import com.dalvonix.adk.CaroBaseApplication;

public class AppTools {

    private AppTools() {
    }

    /**
     * 是否为平板：屏幕尺寸为 large 及以上
     */
    public static boolean isTablet() {
        int size = CaroBaseApplication.getApplication().getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
