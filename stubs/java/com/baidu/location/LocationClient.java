// Stand-in for the Baidu location SDK's LocationClient: a location device. After start() it reports,
// on the main looper, the place given by LocationSetting (system properties baidu.location.*) to
// every registered listener, once per start (city and street only when the option asks for the address).
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        started = true;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                report();
            }
        });
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    void report() {
        if (!started) {
            return;
        }
        boolean address = option.isNeedAddress;
        BDLocation location = new BDLocation(LocationSetting.latitude(), LocationSetting.longitude(), 30f,
                address ? LocationSetting.city() : null, address ? LocationSetting.street() : null);
        for (BDLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(location);
        }
    }
}
