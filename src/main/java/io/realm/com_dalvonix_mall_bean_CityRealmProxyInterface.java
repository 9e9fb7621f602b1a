/*
 * Accessors for City's name and zip; zip is a string here but an int in the Address accessors.
 */
package io.realm;

public interface com_dalvonix_mall_bean_CityRealmProxyInterface {
    public String realmGet$name();
    public String realmGet$zip();
    public void realmSet$name(String value);
    public void realmSet$zip(String value);
}
