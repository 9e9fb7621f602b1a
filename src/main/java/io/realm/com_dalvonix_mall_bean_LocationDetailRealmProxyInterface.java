/*
 * Realm accessors for a detailed location. latY and lngX are boxed Double coordinates and zip is a
 * Long, so all three may be null; district, province and city are strings.
 */
package io.realm;

public interface com_dalvonix_mall_bean_LocationDetailRealmProxyInterface {
    public Double realmGet$latY();
    public void realmSet$latY(Double value);
    public Double realmGet$lngX();
    public void realmSet$lngX(Double value);
    public String realmGet$district();
    public void realmSet$district(String value);
    public String realmGet$province();
    public void realmSet$province(String value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public Long realmGet$zip();
    public void realmSet$zip(Long value);
}
