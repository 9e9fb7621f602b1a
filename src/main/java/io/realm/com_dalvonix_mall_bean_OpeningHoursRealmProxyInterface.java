/*
 * Realm accessors for an opening-hours record. Apart from the id and the two updater strings,
 * every field is a primitive int or long, so none of them can be null.
 */
package io.realm;

public interface com_dalvonix_mall_bean_OpeningHoursRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$updater_name();
    public void realmSet$updater_name(String value);
    public long realmGet$time_update();
    public void realmSet$time_update(long value);
    public String realmGet$userid_update();
    public void realmSet$userid_update(String value);
    /**
     * start_time and end_time sit beside separate hour and minute fields. Each field is stored and
     * set on its own, and no accessor derives one form from the other.
     */
    public int realmGet$start_time();
    public void realmSet$start_time(int value);
    public int realmGet$end_time();
    public void realmSet$end_time(int value);
    public int realmGet$start_hour();
    public void realmSet$start_hour(int value);
    public int realmGet$start_min();
    public void realmSet$start_min(int value);
    public int realmGet$end_hour();
    public void realmSet$end_hour(int value);
    public int realmGet$end_min();
    public void realmSet$end_min(int value);
}
