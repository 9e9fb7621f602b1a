/*
 * Describes one coupon as received in JSON and stored in Realm. It holds an id and number, a
 * validity window given as date strings plus minute values, a spend threshold with a discount
 * amount, the rule it comes from, the issuing store and an availability flag. Every public
 * accessor goes through its realmGet$/realmSet$ pair, so a proxy subclass can serve the value, and
 * the fields are plain storage on unmanaged instances. No method computes anything from these
 * values, so validity and discount checks are left to callers.
 */
package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_dalvonix_mall_bean_CouponRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Coupon extends RealmObject implements com_dalvonix_mall_bean_CouponRealmProxyInterface {

    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Kept as a String, not a number, so leading zeros or non-digit characters are preserved as
     * received.
     */
    @SerializedName("num")
    @Expose
    private String num;
    /**
     * Dates stay raw JSON strings; nothing here parses or compares them, and a missing key leaves
     * null.
     */
    @SerializedName("startDate")
    @Expose
    private String startDate;
    @SerializedName("endDate")
    @Expose
    private String endDate;
    /**
     * Minute values are ints that default to 0 when absent, so 0 cannot be told apart from a
     * missing key.
     */
    @SerializedName("startMinute")
    @Expose
    private int startMinute;
    @SerializedName("endMinute")
    @Expose
    private int endMinute;
    /**
     * Integer code; this class gives its values no meaning and does not check their range.
     */
    @SerializedName("validDateType")
    @Expose
    private int validDateType;
    @SerializedName("useContinueDay")
    @Expose
    private int useContinueDay;
    /**
     * Flag held as an int rather than a boolean, so any integer from the JSON is stored as-is.
     */
    @SerializedName("isUsed")
    @Expose
    private int isUsed;
    /**
     * Both amounts are ints: a fractional JSON number such as 9.5 makes Gson fail the parse
     * instead of rounding it.
     */
    @SerializedName("conditionAmount")
    @Expose
    private int conditionAmount;
    @SerializedName("discountAmount")
    @Expose
    private int discountAmount;
    /**
     * The field name getType makes its accessors getGetType and setGetType; getTime likewise gives
     * getGetTime and setGetTime.
     */
    @SerializedName("getType")
    @Expose
    private int getType;
    @SerializedName("getTime")
    @Expose
    private String getTime;
    @SerializedName("ruleId")
    @Expose
    private String ruleId;
    @SerializedName("ruleName")
    @Expose
    private String ruleName;
    @SerializedName("ruleContent")
    @Expose
    private String ruleContent;
    @SerializedName("ruleDiscountType")
    @Expose
    private int ruleDiscountType;
    @SerializedName("storeId")
    @Expose
    private String storeId;
    @SerializedName("storeName")
    @Expose
    private String storeName;
    /**
     * The JSON key is "is_available". The public pair is isAvailable() and setAvailable(), not a
     * getIsAvailable form, and a missing key leaves false.
     */
    @SerializedName("is_available")
    @Expose
    private boolean isAvailable;

    /**
     * Only a RealmObjectProxy gets its object context injected; a coupon made with new keeps every
     * field at its default.
     */
    public Coupon() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * storeName and useContinueDay have getters but no public setters, so outside code changes
     * them only through realmSet$storeName and realmSet$useContinueDay, while Gson fills them by
     * field reflection during parsing.
     */
    public String getStoreName() {
        return realmGet$storeName();
    }

    public int getUseContinueDay() {
        return realmGet$useContinueDay();
    }

    public int getValidDateType() {
        return realmGet$validDateType();
    }

    public void setValidDateType(int validDateType) {
        realmSet$validDateType(validDateType);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getNum() {
        return realmGet$num();
    }

    public void setNum(String num) {
        realmSet$num(num);
    }

    public String getStartDate() {
        return realmGet$startDate();
    }

    public void setStartDate(String startDate) {
        realmSet$startDate(startDate);
    }

    public String getEndDate() {
        return realmGet$endDate();
    }

    public void setEndDate(String endDate) {
        realmSet$endDate(endDate);
    }

    public int getStartMinute() {
        return realmGet$startMinute();
    }

    public void setStartMinute(int startMinute) {
        realmSet$startMinute(startMinute);
    }

    public int getEndMinute() {
        return realmGet$endMinute();
    }

    public void setEndMinute(int endMinute) {
        realmSet$endMinute(endMinute);
    }

    public int getIsUsed() {
        return realmGet$isUsed();
    }

    public void setIsUsed(int isUsed) {
        realmSet$isUsed(isUsed);
    }

    public int getConditionAmount() {
        return realmGet$conditionAmount();
    }

    public void setConditionAmount(int conditionAmount) {
        realmSet$conditionAmount(conditionAmount);
    }

    public int getDiscountAmount() {
        return realmGet$discountAmount();
    }

    public void setDiscountAmount(int discountAmount) {
        realmSet$discountAmount(discountAmount);
    }

    public int getGetType() {
        return realmGet$getType();
    }

    public void setGetType(int getType) {
        realmSet$getType(getType);
    }

    public String getGetTime() {
        return realmGet$getTime();
    }

    public void setGetTime(String getTime) {
        realmSet$getTime(getTime);
    }

    public String getRuleId() {
        return realmGet$ruleId();
    }

    public void setRuleId(String ruleId) {
        realmSet$ruleId(ruleId);
    }

    public String getRuleName() {
        return realmGet$ruleName();
    }

    public void setRuleName(String ruleName) {
        realmSet$ruleName(ruleName);
    }

    public String getRuleContent() {
        return realmGet$ruleContent();
    }

    public void setRuleContent(String ruleContent) {
        realmSet$ruleContent(ruleContent);
    }

    public int getRuleDiscountType() {
        return realmGet$ruleDiscountType();
    }

    public void setRuleDiscountType(int ruleDiscountType) {
        realmSet$ruleDiscountType(ruleDiscountType);
    }

    public String getStoreId() {
        return realmGet$storeId();
    }

    public void setStoreId(String storeId) {
        realmSet$storeId(storeId);
    }

    /**
     * The this. prefix changes nothing: the call dispatches to realmSet$isAvailable exactly as the
     * other setters do.
     */
    public void setAvailable(boolean isAvailable) {
        this.realmSet$isAvailable(isAvailable);
    }

    public boolean isAvailable() {
        return this.realmGet$isAvailable();
    }


    /**
     * On a plain instance these realmGet$ methods are direct field reads; logic added here runs
     * only where the method is not overridden.
     */
    @Override
    public int realmGet$conditionAmount() {
        return conditionAmount;
    }

    @Override
    public int realmGet$discountAmount() {
        return discountAmount;
    }

    @Override
    public String realmGet$endDate() {
        return endDate;
    }

    @Override
    public int realmGet$endMinute() {
        return endMinute;
    }

    @Override
    public String realmGet$getTime() {
        return getTime;
    }

    @Override
    public int realmGet$getType() {
        return getType;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$isAvailable() {
        return isAvailable;
    }

    @Override
    public int realmGet$isUsed() {
        return isUsed;
    }

    @Override
    public String realmGet$num() {
        return num;
    }

    @Override
    public String realmGet$ruleContent() {
        return ruleContent;
    }

    @Override
    public int realmGet$ruleDiscountType() {
        return ruleDiscountType;
    }

    @Override
    public String realmGet$ruleId() {
        return ruleId;
    }

    @Override
    public String realmGet$ruleName() {
        return ruleName;
    }

    @Override
    public String realmGet$startDate() {
        return startDate;
    }

    @Override
    public int realmGet$startMinute() {
        return startMinute;
    }

    @Override
    public String realmGet$storeId() {
        return storeId;
    }

    @Override
    public String realmGet$storeName() {
        return storeName;
    }

    @Override
    public int realmGet$useContinueDay() {
        return useContinueDay;
    }

    @Override
    public int realmGet$validDateType() {
        return validDateType;
    }

    /**
     * Stores the value unchecked, so a negative or zero threshold is kept as given;
     * realmSet$discountAmount behaves the same.
     */
    @Override
    public void realmSet$conditionAmount(int conditionAmount) {
        this.conditionAmount = conditionAmount;
    }

    @Override
    public void realmSet$discountAmount(int discountAmount) {
        this.discountAmount = discountAmount;
    }

    @Override
    public void realmSet$endDate(String endDate) {
        this.endDate = endDate;
    }

    @Override
    public void realmSet$endMinute(int endMinute) {
        this.endMinute = endMinute;
    }

    @Override
    public void realmSet$getTime(String getTime) {
        this.getTime = getTime;
    }

    @Override
    public void realmSet$getType(int getType) {
        this.getType = getType;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$isAvailable(boolean isAvailable) {
        this.isAvailable = isAvailable;
    }

    @Override
    public void realmSet$isUsed(int isUsed) {
        this.isUsed = isUsed;
    }

    @Override
    public void realmSet$num(String num) {
        this.num = num;
    }

    @Override
    public void realmSet$ruleContent(String ruleContent) {
        this.ruleContent = ruleContent;
    }

    @Override
    public void realmSet$ruleDiscountType(int ruleDiscountType) {
        this.ruleDiscountType = ruleDiscountType;
    }

    @Override
    public void realmSet$ruleId(String ruleId) {
        this.ruleId = ruleId;
    }

    @Override
    public void realmSet$ruleName(String ruleName) {
        this.ruleName = ruleName;
    }

    @Override
    public void realmSet$startDate(String startDate) {
        this.startDate = startDate;
    }

    @Override
    public void realmSet$startMinute(int startMinute) {
        this.startMinute = startMinute;
    }

    @Override
    public void realmSet$storeId(String storeId) {
        this.storeId = storeId;
    }

    /**
     * Together with Gson, this is the only way the storeName field gets a value, since no public
     * setter exists.
     */
    @Override
    public void realmSet$storeName(String storeName) {
        this.storeName = storeName;
    }

    @Override
    public void realmSet$useContinueDay(int useContinueDay) {
        this.useContinueDay = useContinueDay;
    }

    /**
     * Accepts any int, with no check against known codes, like every other setter here.
     */
    @Override
    public void realmSet$validDateType(int validDateType) {
        this.validDateType = validDateType;
    }
}
