/*
 * Accessors for GetWayBean, whose fields are strings and primitives plus a to-one link to a stored
 * Rule object.
 */
package io.realm;

import com.dalvonix.mall.bean.Rule;

public interface com_dalvonix_mall_bean_GetWayBeanRealmProxyInterface {
    public String realmGet$id();
    public String realmGet$ref_id();
    public String realmGet$channel_id();
    public String realmGet$get_way();
    /**
     * The getter returns null when no Rule is linked.
     */
    public Rule realmGet$rule();
    /**
     * is_used, is_expired and is_available are stored as separate booleans, so nothing here keeps
     * them consistent with each other or with the dates.
     */
    public boolean realmGet$is_used();
    public boolean realmGet$is_expired();
    public int realmGet$get_type();
    public long realmGet$get_time();
    public String realmGet$num();
    /**
     * date_start, date_end, get_time and used_time are primitive longs that read 0 when unset,
     * while minute_start and minute_end are int.
     */
    public long realmGet$date_start();
    public long realmGet$date_end();
    public String realmGet$use_way();
    public int realmGet$minute_start();
    public int realmGet$minute_end();
    public long realmGet$used_time();
    public String realmGet$qrcode_url();
    public boolean realmGet$is_available();
    public void realmSet$id(String value);
    public void realmSet$ref_id(String value);
    public void realmSet$channel_id(String value);
    public void realmSet$get_way(String value);
    public void realmSet$rule(Rule value);
    public void realmSet$is_used(boolean value);
    public void realmSet$is_expired(boolean value);
    public void realmSet$get_type(int value);
    public void realmSet$get_time(long value);
    public void realmSet$num(String value);
    public void realmSet$date_start(long value);
    public void realmSet$date_end(long value);
    public void realmSet$use_way(String value);
    public void realmSet$minute_start(int value);
    public void realmSet$minute_end(int value);
    public void realmSet$used_time(long value);
    public void realmSet$qrcode_url(String value);
    public void realmSet$is_available(boolean value);
}
