/*
 * Declares one getter and one setter per stored field of the AddressComponent model, which Realm
 * calls to read and write each field on managed and unmanaged instances; a getter and its setter
 * share the field name after the $ sign.
 */
package io.realm;

public interface com_dalvonix_mall_bean_AddressComponentRealmProxyInterface {
    public String realmGet$country();
    /**
     * Boxed Long, so the country code may be null, unlike a primitive long field.
     */
    public Long realmGet$countryCode();
    public String realmGet$adcode();
    public String realmGet$streetNumber();
    public String realmGet$direction();
    public String realmGet$distance();
    public String realmGet$city();
    public String realmGet$province();
    public String realmGet$district();
    public String realmGet$street();
    public void realmSet$country(String value);
    public void realmSet$countryCode(Long value);
    public void realmSet$adcode(String value);
    public void realmSet$streetNumber(String value);
    public void realmSet$direction(String value);
    public void realmSet$distance(String value);
    public void realmSet$city(String value);
    public void realmSet$province(String value);
    public void realmSet$district(String value);
    public void realmSet$street(String value);
}
