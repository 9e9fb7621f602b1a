// Stand-in helper for the Baidu search SDK (not an SDK class): the places the search stand-ins answer
// with, computed from their input and from the location setting (com.baidu.location.LocationSetting).
package com.baidu.mapapi.search.core;

import com.baidu.location.LocationSetting;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class Places {

    private Places() {
    }

    /**
     * Centre of a city or district by name: the location setting's point for its own city and
     * district, otherwise a point inside China fixed by the name.
     */
    public static LatLng centreOf(String name) {
        if (name == null || name.equals(LocationSetting.city()) || name.equals(LocationSetting.district())) {
            return new LatLng(LocationSetting.latitude(), LocationSetting.longitude());
        }
        int h = name.hashCode() & 0x7fffffff;
        return new LatLng(22.0 + (h % 18000) / 1000.0, 100.0 + ((h / 18000) % 21000) / 1000.0);
    }

    /** A made-up city code, fixed by the city name. */
    public static int cityCodeOf(String name) {
        return name == null ? 0 : 1 + (name.hashCode() & 0x7fffffff) % 999;
    }

    /** Places along the setting's street near a point; house numbers follow from the point. */
    public static List<PoiInfo> near(LatLng point, int count) {
        List<PoiInfo> list = new ArrayList<>();
        int number = 1 + (int) (Math.abs(Math.round(point.latitude * 10000) + Math.round(point.longitude * 10000)) % 300);
        for (int i = 0; i < count; i++) {
            PoiInfo poi = new PoiInfo();
            poi.name = LocationSetting.street() + (number + 2 * i) + "号";
            poi.address = LocationSetting.district() + poi.name;
            poi.city = LocationSetting.city();
            poi.location = new LatLng(point.latitude + 0.0005 * i, point.longitude + 0.0005 * i);
            list.add(poi);
        }
        return list;
    }

    /** Places in a city whose names contain the keyword. */
    public static List<PoiInfo> inCity(String city, String keyword, int count) {
        List<PoiInfo> list = new ArrayList<>();
        if (keyword == null || keyword.trim().isEmpty()) {
            return list;
        }
        LatLng centre = centreOf(city);
        for (int i = 0; i < count; i++) {
            PoiInfo poi = new PoiInfo();
            poi.name = i == 0 ? keyword.trim() : keyword.trim() + "(" + (i + 1) + ")";
            poi.address = city + LocationSetting.street() + (10 * (i + 1)) + "号";
            poi.city = city;
            poi.location = new LatLng(centre.latitude + 0.002 * i, centre.longitude - 0.002 * i);
            list.add(poi);
        }
        return list;
    }
}
