// Stand-in for the Baidu Map SDK's GeoCoder: a reverse geocode answers on the main looper with the
// province/city/district of the known place nearest the point and the known places nearest it
// (com.baidu.mapapi.search.core.Places).
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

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
                Places.Place nearest = Places.nearest(option.location);
                ReverseGeoCodeResult.AddressComponent address = new ReverseGeoCodeResult.AddressComponent();
                address.province = nearest.province;
                address.city = nearest.city;
                address.district = nearest.district;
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
