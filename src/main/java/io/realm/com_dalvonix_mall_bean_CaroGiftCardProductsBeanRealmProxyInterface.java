/*
 * Accessors for the CaroGiftCardProductsBean model's stored fields; its cardId and productId hold
 * identifiers as plain strings rather than Realm links to other objects.
 */
package io.realm;

public interface com_dalvonix_mall_bean_CaroGiftCardProductsBeanRealmProxyInterface {
    public String realmGet$id();
    public String realmGet$cardId();
    public String realmGet$productId();
    public String realmGet$productName();
    public String realmGet$productSpecId();
    public String realmGet$specName();
    public String realmGet$specId();
    public String realmGet$picUrl();
    /**
     * count and price are primitive int and read 0 when unset; no total of the two is stored here.
     */
    public int realmGet$count();
    public int realmGet$price();
    public String realmGet$storeId();
    public String realmGet$createBy();
    /**
     * createTime and updateTime are strings, unlike the models that keep time as long.
     */
    public String realmGet$createTime();
    public String realmGet$updateBy();
    public String realmGet$updateTime();
    /**
     * isDelete is an int flag that reads 0 when never set.
     */
    public int realmGet$isDelete();
    public void realmSet$id(String value);
    public void realmSet$cardId(String value);
    public void realmSet$productId(String value);
    public void realmSet$productName(String value);
    public void realmSet$productSpecId(String value);
    public void realmSet$specName(String value);
    public void realmSet$specId(String value);
    public void realmSet$picUrl(String value);
    public void realmSet$count(int value);
    public void realmSet$price(int value);
    public void realmSet$storeId(String value);
    public void realmSet$createBy(String value);
    public void realmSet$createTime(String value);
    public void realmSet$updateBy(String value);
    public void realmSet$updateTime(String value);
    public void realmSet$isDelete(int value);
}
