package com.dalvonix.adk.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dalvonix.adk.event.NetworkChangeEvent;

/**
 * 网络状态监听
 * Watches connectivity changes for the whole process and posts each one as a NetworkChangeEvent on
 * RxRelayBus. init must run once (CaroBaseApplication does it) before getInstance is used.
 */
public class NetworkStatusMonitor {

    private static NetworkStatusMonitor sInstance;

    private final ConnectivityManager mConnectivityManager;

    private NetworkStatusMonitor(Context context) {
        mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public static void init(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        sInstance = new NetworkStatusMonitor(appContext);
        appContext.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                NetworkInfo info = sInstance.getActiveNetworkInfo();
                boolean available = info != null && info.isConnected();
                // The type is -1 while no network is active.
                RxRelayBus.post(new NetworkChangeEvent(info != null ? info.getType() : -1, available));
            }
        }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public static NetworkStatusMonitor getInstance() {
        return sInstance;
    }

    private NetworkInfo getActiveNetworkInfo() {
        return mConnectivityManager == null ? null : mConnectivityManager.getActiveNetworkInfo();
    }

    /**
     * The active network's type name, e.g. "WIFI" or "MOBILE", or "NONE" without one.
     */
    public String getNetworkTypeName() {
        NetworkInfo info = getActiveNetworkInfo();
        return info == null ? "NONE" : info.getTypeName();
    }
}
