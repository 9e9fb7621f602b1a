/*
 * Application base that, in onCreate after super, records itself statically, starts the network
 * status monitor and initialises Bugly crash reporting with the subclass's app id and the build's
 * debug flag.
 */
package com.dalvonix.adk;

import android.support.multidex.MultiDexApplication;

import com.dalvonix.adk.util.NetworkStatusMonitor;
import com.tencent.bugly.crashreport.CrashReport;

public abstract class CaroBaseApplication extends MultiDexApplication {

    private static CaroBaseApplication sApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        baseInit();
    }

    private void baseInit() {
        sApplication = this;
        NetworkStatusMonitor.init(this);
        CrashReport.initCrashReport(getApplicationContext(), getBuglyAppId(), BuildConfig.DEBUG);
    }

    /**
     * Null until onCreate has run.
     */
    public static CaroBaseApplication getApplication() {
        return sApplication;
    }

    public abstract String getBuglyAppId();
}
