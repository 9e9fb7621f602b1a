/*
 * Accessors for the CaroGiftCardBean model, one getter and one setter per stored field; Realm
 * reads and writes the card's data through these methods, and each setter takes the same type its
 * getter returns.
 */
package io.realm;

public interface com_dalvonix_mall_bean_CaroGiftCardBeanRealmProxyInterface {
    public String realmGet$id();
    public String realmGet$ownerId();
    public String realmGet$ownerName();
    public String realmGet$activePassword();
    public String realmGet$activeUserId();
    public String realmGet$activeUserName();
    /**
     * startDate, endDate and the other date and time fields of this card are kept as strings, so
     * any ordering or range check on them depends on how the text is formatted.
     */
    public String realmGet$startDate();
    public String realmGet$endDate();
    public String realmGet$num();
    public String realmGet$name();
    /**
     * faceValue and price are primitive int, so they read 0 when unset and cannot exceed
     * 2,147,483,647.
     */
    public int realmGet$faceValue();
    public int realmGet$price();
    public String realmGet$picUrl();
    public int realmGet$saleStatus();
    public String realmGet$activePhone();
    /**
     * income is a string, unlike the int price fields, so it cannot be summed with them without
     * parsing.
     */
    public String realmGet$income();
    public int realmGet$type();
    public String realmGet$exchangeStoreId();
    public String realmGet$exchangeStoreTime();
    public int realmGet$activeIdType();
    public String realmGet$activeIdNum();
    public String realmGet$remark();
    public String realmGet$ownStoreId();
    public String realmGet$ownStoreTime();
    public String realmGet$createBy();
    public String realmGet$createTime();
    public String realmGet$updateBy();
    public String realmGet$updateTime();
    /**
     * isDelete is an int rather than a boolean, so a card that was never flagged reads 0.
     */
    public int realmGet$isDelete();
    public void realmSet$id(String value);
    public void realmSet$ownerId(String value);
    public void realmSet$ownerName(String value);
    public void realmSet$activePassword(String value);
    public void realmSet$activeUserId(String value);
    public void realmSet$activeUserName(String value);
    public void realmSet$startDate(String value);
    public void realmSet$endDate(String value);
    public void realmSet$num(String value);
    public void realmSet$name(String value);
    public void realmSet$faceValue(int value);
    public void realmSet$price(int value);
    public void realmSet$picUrl(String value);
    public void realmSet$saleStatus(int value);
    public void realmSet$activePhone(String value);
    public void realmSet$income(String value);
    public void realmSet$type(int value);
    public void realmSet$exchangeStoreId(String value);
    public void realmSet$exchangeStoreTime(String value);
    public void realmSet$activeIdType(int value);
    public void realmSet$activeIdNum(String value);
    public void realmSet$remark(String value);
    public void realmSet$ownStoreId(String value);
    public void realmSet$ownStoreTime(String value);
    public void realmSet$createBy(String value);
    public void realmSet$createTime(String value);
    public void realmSet$updateBy(String value);
    public void realmSet$updateTime(String value);
    public void realmSet$isDelete(int value);
}
