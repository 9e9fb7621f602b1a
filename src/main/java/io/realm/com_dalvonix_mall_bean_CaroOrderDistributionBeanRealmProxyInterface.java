/*
 * Accessors for the CaroOrderDistributionBean model's stored fields.
 */
package io.realm;

public interface com_dalvonix_mall_bean_CaroOrderDistributionBeanRealmProxyInterface {
    public String realmGet$id();
    public String realmGet$dmMobile();
    public String realmGet$dmName();
    public int realmGet$orderStatus();
    public String realmGet$orderId();
    public String realmGet$signature();
    /**
     * updateTime is an int, while timeUpdate is a separate string field; the two are stored and
     * set independently.
     */
    public int realmGet$updateTime();
    /**
     * tips and insurancefee are primitive int and read 0 when unset.
     */
    public int realmGet$tips();
    public int realmGet$insurancefee();
    public int realmGet$isDelete();
    public String realmGet$timeCreate();
    public String realmGet$timeUpdate();
    /**
     * dmId is a primitive int, although the other id fields here are strings, so it reads 0 when
     * unset.
     */
    public int realmGet$dmId();
    public void realmSet$id(String value);
    public void realmSet$dmMobile(String value);
    public void realmSet$dmName(String value);
    public void realmSet$orderStatus(int value);
    public void realmSet$orderId(String value);
    public void realmSet$signature(String value);
    public void realmSet$updateTime(int value);
    public void realmSet$tips(int value);
    public void realmSet$insurancefee(int value);
    public void realmSet$isDelete(int value);
    public void realmSet$timeCreate(String value);
    public void realmSet$timeUpdate(String value);
    public void realmSet$dmId(int value);
}
