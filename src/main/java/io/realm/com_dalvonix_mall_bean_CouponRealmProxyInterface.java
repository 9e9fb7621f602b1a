/*
 * Accessors for the Coupon model's stored fields; all are strings or primitives, so none of the
 * int or boolean fields can be null.
 */
package io.realm;

public interface com_dalvonix_mall_bean_CouponRealmProxyInterface {
    public String realmGet$id();
    public String realmGet$ruleId();
    public String realmGet$num();
    public String realmGet$ruleName();
    public String realmGet$ruleContent();
    public int realmGet$ruleDiscountType();
    public boolean realmGet$isAvailable();
    /**
     * conditionAmount and discountAmount are primitive int; the discount is only stored here, not
     * computed.
     */
    public int realmGet$conditionAmount();
    public int realmGet$discountAmount();
    /**
     * startDate, endDate and getTime are strings, while startMinute and endMinute are int, so the
     * date and minute parts are stored apart.
     */
    public String realmGet$startDate();
    public String realmGet$endDate();
    public String realmGet$getTime();
    /**
     * isUsed is an int, unlike the boolean isAvailable, so it reads 0 when never set.
     */
    public int realmGet$isUsed();
    public int realmGet$getType();
    public String realmGet$storeId();
    public String realmGet$storeName();
    public int realmGet$useContinueDay();
    public int realmGet$validDateType();
    public int realmGet$startMinute();
    public int realmGet$endMinute();
    public void realmSet$id(String value);
    public void realmSet$ruleId(String value);
    public void realmSet$num(String value);
    public void realmSet$ruleName(String value);
    public void realmSet$ruleContent(String value);
    public void realmSet$ruleDiscountType(int value);
    public void realmSet$isAvailable(boolean value);
    public void realmSet$conditionAmount(int value);
    public void realmSet$discountAmount(int value);
    public void realmSet$startDate(String value);
    public void realmSet$endDate(String value);
    public void realmSet$getTime(String value);
    public void realmSet$isUsed(int value);
    public void realmSet$getType(int value);
    public void realmSet$storeId(String value);
    public void realmSet$storeName(String value);
    public void realmSet$useContinueDay(int value);
    public void realmSet$validDateType(int value);
    public void realmSet$startMinute(int value);
    public void realmSet$endMinute(int value);
}
