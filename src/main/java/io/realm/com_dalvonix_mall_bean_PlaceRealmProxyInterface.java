/*
 * Realm accessors for a named place with city, name and address strings. Its coordinates latY and
 * lngX are primitive doubles and cannot be null.
 */
package io.realm;

public interface com_dalvonix_mall_bean_PlaceRealmProxyInterface {
    public String realmGet$city();
    public void realmSet$city(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public double realmGet$latY();
    public void realmSet$latY(double value);
    public double realmGet$lngX();
    public void realmSet$lngX(double value);
}
