// Stand-in for the Baidu location SDK's BDLocation: one position fix with the getters the app reads.
package com.baidu.location;

/**
 * Values are set only in the constructor; the SDK's class also has setters and getLocType, which
 * this stub lacks.
 */
public class BDLocation {

    private final double latitude;
    private final double longitude;
    private final float radius;
    private final String city;
    private final String street;

    public BDLocation(double latitude, double longitude, float radius, String city, String street) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.city = city;
        this.street = street;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public String getCity() {
        return city;
    }

    public String getStreet() {
        return street;
    }
}
