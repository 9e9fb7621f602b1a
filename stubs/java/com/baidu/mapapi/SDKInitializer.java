// Stand-in for the Baidu Map SDK's SDKInitializer: nothing native to load; keeps the application context.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    private static Context context;

    public static void initialize(Context ctx) {
        context = ctx.getApplicationContext();
    }
}
