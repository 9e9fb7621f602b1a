/*
 * Accessors for the CaroOrderProductListBean model; each object names its order through the
 * orderId string rather than a Realm link.
 */
package io.realm;

public interface com_dalvonix_mall_bean_CaroOrderProductListBeanRealmProxyInterface {
    public String realmGet$id();
    public String realmGet$orderId();
    public String realmGet$productName();
    public String realmGet$productSpecId();
    public String realmGet$picUrl();
    public String realmGet$specName();
    /**
     * count, price and commission are primitive int, so they read 0 when unset and hold whole
     * numbers only.
     */
    public int realmGet$count();
    public int realmGet$price();
    public String realmGet$storeId();
    public int realmGet$commission();
    public String realmGet$createBy();
    /**
     * createTime and updateTime are strings, not numeric timestamps.
     */
    public String realmGet$createTime();
    public String realmGet$updateBy();
    public String realmGet$updateTime();
    /**
     * isDelete is an int flag that reads 0 when never set.
     */
    public int realmGet$isDelete();
    public void realmSet$id(String value);
    public void realmSet$orderId(String value);
    public void realmSet$productName(String value);
    public void realmSet$productSpecId(String value);
    public void realmSet$picUrl(String value);
    public void realmSet$specName(String value);
    public void realmSet$count(int value);
    public void realmSet$price(int value);
    public void realmSet$storeId(String value);
    public void realmSet$commission(int value);
    public void realmSet$createBy(String value);
    public void realmSet$createTime(String value);
    public void realmSet$updateBy(String value);
    public void realmSet$updateTime(String value);
    public void realmSet$isDelete(int value);
}
