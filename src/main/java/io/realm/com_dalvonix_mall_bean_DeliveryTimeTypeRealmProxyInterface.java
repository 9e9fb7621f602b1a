/*
 * Accessors for DeliveryTimeType: an int type code with its description, a sendTime string and a
 * minutes count that reads 0 when unset.
 */
package io.realm;

public interface com_dalvonix_mall_bean_DeliveryTimeTypeRealmProxyInterface {
    public int realmGet$deliveryTimeType();
    public String realmGet$deliveryTimeTypeDesc();
    public String realmGet$sendTime();
    public int realmGet$minutes();
    public void realmSet$deliveryTimeType(int value);
    public void realmSet$deliveryTimeTypeDesc(String value);
    public void realmSet$sendTime(String value);
    public void realmSet$minutes(int value);
}
