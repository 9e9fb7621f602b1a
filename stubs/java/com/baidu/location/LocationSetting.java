// Stand-in helper for the Baidu location SDK (not an SDK class): the place this machine "is" at,
// read from system properties, with a default point. Shared by LocationClient and the search stand-ins.
package com.baidu.location;

public final class LocationSetting {

    public static final String LAT = "baidu.location.lat";
    public static final String LNG = "baidu.location.lng";
    public static final String PROVINCE = "baidu.location.province";
    public static final String CITY = "baidu.location.city";
    public static final String DISTRICT = "baidu.location.district";
    public static final String STREET = "baidu.location.street";

    private LocationSetting() {
    }

    public static double latitude() {
        return number(LAT, 26.074508);
    }

    public static double longitude() {
        return number(LNG, 119.296494);
    }

    public static String province() {
        return System.getProperty(PROVINCE, "福建省");
    }

    public static String city() {
        return System.getProperty(CITY, "福州市");
    }

    public static String district() {
        return System.getProperty(DISTRICT, "鼓楼区");
    }

    public static String street() {
        return System.getProperty(STREET, "五一中路");
    }

    private static double number(String key, double def) {
        String value = System.getProperty(key);
        if (value == null || value.trim().isEmpty()) {
            return def;
        }
        return Double.parseDouble(value.trim());
    }
}
