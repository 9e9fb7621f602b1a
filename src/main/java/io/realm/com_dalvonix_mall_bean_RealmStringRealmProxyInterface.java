/*
 * Realm accessors for a wrapper object holding one string, val, which Item uses as the element
 * type of imgUrls.
 */
package io.realm;

public interface com_dalvonix_mall_bean_RealmStringRealmProxyInterface {
    public String realmGet$val();
    public void realmSet$val(String value);
}
