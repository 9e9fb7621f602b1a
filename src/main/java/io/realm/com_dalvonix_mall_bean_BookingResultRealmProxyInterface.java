/*
 * Accessors for the BookingResult model's stored fields.
 */
package io.realm;

public interface com_dalvonix_mall_bean_BookingResultRealmProxyInterface {
    /**
     * is_room is a boxed Boolean and may be null, so it has three states: true, false or absent.
     */
    public Boolean realmGet$is_room();
    public String realmGet$order_num();
    public String realmGet$order_id();
    public String realmGet$pre_order_id();
    public String realmGet$name();
    public String realmGet$phone();
    public String realmGet$num();
    /**
     * time and pre_time are primitive longs and read 0 when unset, while num is kept as a string.
     */
    public long realmGet$time();
    public long realmGet$pre_time();
    public String realmGet$store_name();
    public void realmSet$is_room(Boolean value);
    public void realmSet$order_num(String value);
    public void realmSet$order_id(String value);
    public void realmSet$pre_order_id(String value);
    public void realmSet$name(String value);
    public void realmSet$phone(String value);
    public void realmSet$num(String value);
    public void realmSet$time(long value);
    public void realmSet$pre_time(long value);
    public void realmSet$store_name(String value);
}
