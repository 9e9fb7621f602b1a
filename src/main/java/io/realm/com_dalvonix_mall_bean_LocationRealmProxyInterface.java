/*
 * Realm accessors for a coordinate pair; lat and lng are nullable Double values.
 */
package io.realm;

public interface com_dalvonix_mall_bean_LocationRealmProxyInterface {
    public Double realmGet$lat();
    public void realmSet$lat(Double value);
    public Double realmGet$lng();
    public void realmSet$lng(Double value);
}
