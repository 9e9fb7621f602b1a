/*
 * Realm accessors for a popular search term stored as a single content string.
 */
package io.realm;

public interface com_dalvonix_mall_bean_PopularSearchBeanRealmProxyInterface {
    public String realmGet$content();
    public void realmSet$content(String value);
}
