/*
 * Accessors for the CaroOrderGiftsBean model, which refers to its order and card through the
 * orderId, orderNo, cardId and cardNum strings rather than Realm links.
 */
package io.realm;

public interface com_dalvonix_mall_bean_CaroOrderGiftsBeanRealmProxyInterface {
    public String realmGet$id();
    public String realmGet$orderNo();
    public String realmGet$orderId();
    public String realmGet$cardId();
    public String realmGet$cardNum();
    /**
     * price and faceValue are both primitive int and are stored separately, so neither is derived
     * from the other here.
     */
    public int realmGet$price();
    public int realmGet$faceValue();
    public String realmGet$picUrl();
    /**
     * count is a primitive int and reads 0 when unset.
     */
    public int realmGet$count();
    public String realmGet$cardName();
    public String realmGet$storeId();
    public String realmGet$createBy();
    public String realmGet$createTime();
    public String realmGet$updateBy();
    public String realmGet$updateTime();
    /**
     * isDelete is an int flag, not a boolean.
     */
    public int realmGet$isDelete();
    public void realmSet$id(String value);
    public void realmSet$orderNo(String value);
    public void realmSet$orderId(String value);
    public void realmSet$cardId(String value);
    public void realmSet$cardNum(String value);
    public void realmSet$price(int value);
    public void realmSet$faceValue(int value);
    public void realmSet$picUrl(String value);
    public void realmSet$count(int value);
    public void realmSet$cardName(String value);
    public void realmSet$storeId(String value);
    public void realmSet$createBy(String value);
    public void realmSet$createTime(String value);
    public void realmSet$updateBy(String value);
    public void realmSet$updateTime(String value);
    public void realmSet$isDelete(int value);
}
