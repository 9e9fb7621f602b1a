/*
 * Accessors for the CaroOrderBean model's stored order fields.
 */
package io.realm;

public interface com_dalvonix_mall_bean_CaroOrderBeanRealmProxyInterface {
    public String realmGet$id();
    public String realmGet$orderNo();
    public String realmGet$userId();
    public String realmGet$storeId();
    /**
     * payStatus, logisticsStatus, orderType and orderStatus are primitive int codes that read 0
     * when unset; totalPrice is also an int, so it holds whole numbers only.
     */
    public int realmGet$payStatus();
    public int realmGet$logisticsStatus();
    public int realmGet$orderType();
    public int realmGet$orderStatus();
    public int realmGet$totalPrice();
    /**
     * createTime is a string, not a numeric timestamp.
     */
    public String realmGet$createTime();
    public void realmSet$id(String value);
    public void realmSet$orderNo(String value);
    public void realmSet$userId(String value);
    public void realmSet$storeId(String value);
    public void realmSet$payStatus(int value);
    public void realmSet$logisticsStatus(int value);
    public void realmSet$orderType(int value);
    public void realmSet$orderStatus(int value);
    public void realmSet$totalPrice(int value);
    public void realmSet$createTime(String value);
}
