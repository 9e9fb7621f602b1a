// Stand-in for the Baidu Map SDK's GeoCoder: a reverse geocode answers on the main looper with the
// setting's province/city/district (com.baidu.location.LocationSetting) and places near the point.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.location.LocationSetting;
import com.baidu.mapapi.search.core.Places;

public class GeoCoder {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;
    private boolean destroyed;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(final ReverseGeoCodeOption option) {
        if (option == null || option.location == null || destroyed) {
            return false;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null || destroyed) {
                    return;
                }
                ReverseGeoCodeResult.AddressComponent address = new ReverseGeoCodeResult.AddressComponent();
                address.province = LocationSetting.province();
                address.city = LocationSetting.city();
                address.district = LocationSetting.district();
                listener.onGetReverseGeoCodeResult(new ReverseGeoCodeResult(address, Places.near(option.location, 5)));
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
