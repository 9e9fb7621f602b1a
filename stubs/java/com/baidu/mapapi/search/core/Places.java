// Stand-in helper for the Baidu search SDK (not an SDK class): the places the search stand-ins know and
// answer from: the location setting's place (com.baidu.location.LocationSetting) and the stores of the
// backend stand-in's seed (stubserver/mall-seed.json, read from the class path when it is there), each
// with its point, province, city and district.
package com.baidu.mapapi.search.core;

import com.baidu.location.LocationSetting;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class Places {

    private static final String SEED = "stubserver/mall-seed.json";
    private static List<Place> seedStores;

    private Places() {
    }

    /** A known place and the areas it lies in. */
    public static final class Place {
        final String name;
        final String address;
        public final String province;
        public final String city;
        public final String district;
        final LatLng point;

        Place(String name, String address, String province, String city, String district, LatLng point) {
            this.name = name;
            this.address = address;
            this.province = province;
            this.city = city;
            this.district = district;
            this.point = point;
        }

        PoiInfo poi() {
            PoiInfo poi = new PoiInfo();
            poi.name = name;
            poi.address = address;
            poi.city = city;
            poi.location = point;
            return poi;
        }
    }

    /** The setting's place first, then the seed's stores. */
    private static List<Place> known() {
        List<Place> places = new ArrayList<>();
        places.add(new Place(LocationSetting.street(), LocationSetting.district() + LocationSetting.street(),
                LocationSetting.province(), LocationSetting.city(), LocationSetting.district(),
                new LatLng(LocationSetting.latitude(), LocationSetting.longitude())));
        places.addAll(seedStores());
        return places;
    }

    private static synchronized List<Place> seedStores() {
        if (seedStores == null) {
            seedStores = new ArrayList<>();
            InputStream in = Places.class.getClassLoader().getResourceAsStream(SEED);
            if (in != null) {
                JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                for (JsonElement e : seed.getAsJsonArray("stores")) {
                    JsonObject s = e.getAsJsonObject();
                    seedStores.add(new Place(s.get("name").getAsString(), s.get("address").getAsString(),
                            s.get("province").getAsString(), s.get("city").getAsString(), s.get("district").getAsString(),
                            new LatLng(s.get("lat").getAsDouble(), s.get("lng").getAsDouble())));
                }
            }
        }
        return seedStores;
    }

    /** The point of the first known place in the province, city or district of that name; null for a name it doesn't know. */
    public static LatLng centreOf(String name) {
        for (Place place : known()) {
            if (place.province.equals(name) || place.city.equals(name) || place.district.equals(name)) {
                return place.point;
            }
        }
        return null;
    }

    /** A made-up city code, fixed by the city name. */
    public static int cityCodeOf(String name) {
        return name == null ? 0 : 1 + (name.hashCode() & 0x7fffffff) % 999;
    }

    /** The known place nearest a point. */
    public static Place nearest(LatLng point) {
        return byDistance(point).get(0);
    }

    /** The known places nearest a point, nearest first, at most count. */
    public static List<PoiInfo> near(LatLng point, int count) {
        List<PoiInfo> list = new ArrayList<>();
        for (Place place : byDistance(point)) {
            if (list.size() < count) {
                list.add(place.poi());
            }
        }
        return list;
    }

    /** Known places in a city whose names or addresses contain the keyword. */
    public static List<PoiInfo> inCity(String city, String keyword, int count) {
        List<PoiInfo> list = new ArrayList<>();
        if (keyword == null || keyword.trim().isEmpty()) {
            return list;
        }
        for (Place place : known()) {
            if (list.size() < count && place.city.equals(city)
                    && (place.name.contains(keyword.trim()) || place.address.contains(keyword.trim()))) {
                list.add(place.poi());
            }
        }
        return list;
    }

    private static List<Place> byDistance(final LatLng point) {
        List<Place> places = known();
        Collections.sort(places, new Comparator<Place>() {
            @Override
            public int compare(Place a, Place b) {
                return Double.compare(distance(a.point, point), distance(b.point, point));
            }
        });
        return places;
    }

    private static double distance(LatLng a, LatLng b) {
        double dx = (a.longitude - b.longitude) * Math.cos(Math.toRadians(a.latitude));
        double dy = a.latitude - b.latitude;
        return dx * dx + dy * dy;
    }
}
