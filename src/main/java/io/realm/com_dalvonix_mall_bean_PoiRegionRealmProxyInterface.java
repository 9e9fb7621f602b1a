/*
 * Realm accessors for a point-of-interest region described by three nullable strings: name, tag
 * and directionDesc.
 */
package io.realm;

public interface com_dalvonix_mall_bean_PoiRegionRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$tag();
    public void realmSet$tag(String value);
    public String realmGet$directionDesc();
    public void realmSet$directionDesc(String value);
}
