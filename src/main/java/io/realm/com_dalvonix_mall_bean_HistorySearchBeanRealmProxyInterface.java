/*
 * Realm accessors for a search-history entry: a nullable search_name string and a primitive long
 * time that cannot be null.
 */
package io.realm;

public interface com_dalvonix_mall_bean_HistorySearchBeanRealmProxyInterface {
    public String realmGet$search_name();
    public void realmSet$search_name(String value);
    public long realmGet$time();
    public void realmSet$time(long value);
}
