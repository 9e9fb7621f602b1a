/*
 * Realm accessor pairs for a saved address record, with four nullable string fields: place,
 * address, receiver and phoneNum.
 */
package io.realm;

public interface com_dalvonix_mall_bean_HistoryAddressRealmProxyInterface {
    public String realmGet$place();
    public void realmSet$place(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public String realmGet$receiver();
    public void realmSet$receiver(String value);
    public String realmGet$phoneNum();
    public void realmSet$phoneNum(String value);
}
