// Stand-in for the Baidu Map SDK's PoiSearch: a search in a city answers on the main looper with the known
// places in that city whose names or addresses contain the keyword (com.baidu.mapapi.search.core.Places;
// none for an empty keyword or one that matches nothing), at most pageCapacity and at most 10.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.Places;

public class PoiSearch {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;
    private boolean destroyed;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(final PoiCitySearchOption option) {
        if (option == null || option.city == null || destroyed) {
            return false;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null || destroyed) {
                    return;
                }
                listener.onGetPoiResult(new PoiResult(Places.inCity(option.city, option.keyword, Math.min(option.pageCapacity, 10))));
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
