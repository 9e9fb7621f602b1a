/*
 * Holds one gift card record as delivered in JSON and stored by Realm: the card's id and number,
 * date strings, face value and price, sale status, the active* fields, the own/exchange store
 * fields and the owner fields. Gson fills each @Expose field from the key in its @SerializedName.
 * The public getters and setters call the realmGet$/realmSet$ accessors, which read the fields on
 * an unmanaged instance; a managed Realm proxy overrides them to reach the stored row. No value is
 * validated, converted or derived in this class; every set stores exactly what it is given.
 */
package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_dalvonix_mall_bean_CaroGiftCardBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Unlike BookingResult, this class does not implement Serializable, so instances cannot be written
 * with Java object serialization as they stand.
 */
public class CaroGiftCardBean extends RealmObject implements com_dalvonix_mall_bean_CaroGiftCardBeanRealmProxyInterface {

    /**
     * id and num are plain strings with no primary key annotation, so Realm does not enforce
     * uniqueness. Inserting the same card twice produces two rows.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("num")
    @Expose
    private String num;
    /**
     * Dates and times in this class are kept as the raw strings from the JSON. Nothing here parses
     * or compares them, so any format check belongs to callers.
     */
    @SerializedName("startDate")
    @Expose
    private String startDate;
    @SerializedName("endDate")
    @Expose
    private String endDate;
    /**
     * The int fields (type, faceValue, price, isDelete, saleStatus, activeIdType) default to 0
     * when their key is missing, so 0 cannot be told apart from an absent value. A fractional or
     * out-of-range JSON number for one of them makes Gson fail the whole parse.
     */
    @SerializedName("type")
    @Expose
    private int type;
    @SerializedName("faceValue")
    @Expose
    private int faceValue;
    @SerializedName("price")
    @Expose
    private int price;
    /**
     * income is a String while faceValue and price are int. Its value is kept exactly as sent, so
     * any arithmetic with the two int fields needs an explicit conversion by the caller.
     */
    @SerializedName("income")
    @Expose
    private String income;
    /**
     * isDelete is an int, not a boolean, so whatever number the JSON carries is stored unchanged.
     * This class never filters records on it.
     */
    @SerializedName("isDelete")
    @Expose
    private int isDelete;
    @SerializedName("createTime")
    @Expose
    private String createTime;
    @SerializedName("createBy")
    @Expose
    private String createBy;
    @SerializedName("updateTime")
    @Expose
    private String updateTime;
    @SerializedName("updateBy")
    @Expose
    private String updateBy;
    @SerializedName("remark")
    @Expose
    private String remark;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * picUrl is stored as given; nothing here checks its format or loads it.
     */
    @SerializedName("picUrl")
    @Expose
    private String picUrl;
    @SerializedName("saleStatus")
    @Expose
    private int saleStatus;
    /**
     * The active* fields are independent of one another. Setting one does not set, clear or check
     * any of the others, so keeping them consistent is up to the caller.
     */
    @SerializedName("activeUserId")
    @Expose
    private String activeUserId;
    @SerializedName("activeUserName")
    @Expose
    private String activeUserName;
    @SerializedName("activePhone")
    @Expose
    private String activePhone;
    @SerializedName("activeIdType")
    @Expose
    private int activeIdType;
    @SerializedName("activeIdNum")
    @Expose
    private String activeIdNum;
    @SerializedName("activePassword")
    @Expose
    private String activePassword;
    /**
     * Each store id has a matching time string (ownStoreTime, exchangeStoreTime), but the pairs
     * are set separately. Updating an id leaves its time as it was.
     */
    @SerializedName("ownStoreId")
    @Expose
    private String ownStoreId;
    @SerializedName("ownStoreTime")
    @Expose
    private String ownStoreTime;
    @SerializedName("exchangeStoreId")
    @Expose
    private String exchangeStoreId;
    @SerializedName("exchangeStoreTime")
    @Expose
    private String exchangeStoreTime;
    @SerializedName("ownerId")
    @Expose
    private String ownerId;
    @SerializedName("ownerName")
    @Expose
    private String ownerName;

    /**
     * Gson uses this no-argument constructor when building instances from JSON. For a plain
     * instance the proxy check is false, so every String field starts at null and every int at 0.
     */
    public CaroGiftCardBean() {
        // Realm's generated proxy subclasses need their object context set up
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The accessor pairs are listed alphabetically rather than in field order. Each delegates to
     * its realm accessor so that a managed proxy's override supplies the stored value instead of
     * the unset field.
     */
    public String getActiveIdNum() {
        return realmGet$activeIdNum();
    }

    public void setActiveIdNum(String activeIdNum) {
        realmSet$activeIdNum(activeIdNum);
    }

    public int getActiveIdType() {
        return realmGet$activeIdType();
    }

    public void setActiveIdType(int activeIdType) {
        realmSet$activeIdType(activeIdType);
    }

    public String getActivePassword() {
        return realmGet$activePassword();
    }

    public void setActivePassword(String activePassword) {
        realmSet$activePassword(activePassword);
    }

    public String getActivePhone() {
        return realmGet$activePhone();
    }

    public void setActivePhone(String activePhone) {
        realmSet$activePhone(activePhone);
    }

    public String getActiveUserId() {
        return realmGet$activeUserId();
    }

    public void setActiveUserId(String activeUserId) {
        realmSet$activeUserId(activeUserId);
    }

    public String getActiveUserName() {
        return realmGet$activeUserName();
    }

    public void setActiveUserName(String activeUserName) {
        realmSet$activeUserName(activeUserName);
    }

    public String getCreateBy() {
        return realmGet$createBy();
    }

    public void setCreateBy(String createBy) {
        realmSet$createBy(createBy);
    }

    public String getCreateTime() {
        return realmGet$createTime();
    }

    public void setCreateTime(String createTime) {
        realmSet$createTime(createTime);
    }

    public String getEndDate() {
        return realmGet$endDate();
    }

    public void setEndDate(String endDate) {
        realmSet$endDate(endDate);
    }

    public String getExchangeStoreId() {
        return realmGet$exchangeStoreId();
    }

    public void setExchangeStoreId(String exchangeStoreId) {
        realmSet$exchangeStoreId(exchangeStoreId);
    }

    public String getExchangeStoreTime() {
        return realmGet$exchangeStoreTime();
    }

    public void setExchangeStoreTime(String exchangeStoreTime) {
        realmSet$exchangeStoreTime(exchangeStoreTime);
    }

    /**
     * faceValue and price come back exactly as stored, with no unit or scaling applied, so a JSON
     * 100 is returned as 100.
     */
    public int getFaceValue() {
        return realmGet$faceValue();
    }

    public void setFaceValue(int faceValue) {
        realmSet$faceValue(faceValue);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getIncome() {
        return realmGet$income();
    }

    public void setIncome(String income) {
        realmSet$income(income);
    }

    public int getIsDelete() {
        return realmGet$isDelete();
    }

    /**
     * Setting isDelete only changes this value. It does not remove the object from Realm, which
     * needs a separate delete on a managed object.
     */
    public void setIsDelete(int isDelete) {
        realmSet$isDelete(isDelete);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getNum() {
        return realmGet$num();
    }

    public void setNum(String num) {
        realmSet$num(num);
    }

    public String getOwnStoreId() {
        return realmGet$ownStoreId();
    }

    public void setOwnStoreId(String ownStoreId) {
        realmSet$ownStoreId(ownStoreId);
    }

    public String getOwnStoreTime() {
        return realmGet$ownStoreTime();
    }

    public void setOwnStoreTime(String ownStoreTime) {
        realmSet$ownStoreTime(ownStoreTime);
    }

    public String getOwnerId() {
        return realmGet$ownerId();
    }

    public void setOwnerId(String ownerId) {
        realmSet$ownerId(ownerId);
    }

    public String getOwnerName() {
        return realmGet$ownerName();
    }

    public void setOwnerName(String ownerName) {
        realmSet$ownerName(ownerName);
    }

    public String getPicUrl() {
        return realmGet$picUrl();
    }

    public void setPicUrl(String picUrl) {
        realmSet$picUrl(picUrl);
    }

    public int getPrice() {
        return realmGet$price();
    }

    public void setPrice(int price) {
        realmSet$price(price);
    }

    public String getRemark() {
        return realmGet$remark();
    }

    public void setRemark(String remark) {
        realmSet$remark(remark);
    }

    public int getSaleStatus() {
        return realmGet$saleStatus();
    }

    public void setSaleStatus(int saleStatus) {
        realmSet$saleStatus(saleStatus);
    }

    public String getStartDate() {
        return realmGet$startDate();
    }

    public void setStartDate(String startDate) {
        realmSet$startDate(startDate);
    }

    public int getType() {
        return realmGet$type();
    }

    public void setType(int type) {
        realmSet$type(type);
    }

    public String getUpdateBy() {
        return realmGet$updateBy();
    }

    public void setUpdateBy(String updateBy) {
        realmSet$updateBy(updateBy);
    }

    public String getUpdateTime() {
        return realmGet$updateTime();
    }

    public void setUpdateTime(String updateTime) {
        realmSet$updateTime(updateTime);
    }

    /**
     * From here on, each realm accessor reads or writes its own field on an unmanaged object.
     * Realm's generated proxy overrides every one of them for managed objects, so logic added
     * inside these bodies runs only for unmanaged instances.
     */
    @Override
    public String realmGet$activeIdNum() {
        return activeIdNum;
    }

    @Override
    public void realmSet$activeIdNum(String activeIdNum) {
        this.activeIdNum = activeIdNum;
    }

    @Override
    public int realmGet$activeIdType() {
        return activeIdType;
    }

    @Override
    public void realmSet$activeIdType(int activeIdType) {
        this.activeIdType = activeIdType;
    }

    @Override
    public String realmGet$activePassword() {
        return activePassword;
    }

    @Override
    public void realmSet$activePassword(String activePassword) {
        this.activePassword = activePassword;
    }

    @Override
    public String realmGet$activePhone() {
        return activePhone;
    }

    @Override
    public void realmSet$activePhone(String activePhone) {
        this.activePhone = activePhone;
    }

    @Override
    public String realmGet$activeUserId() {
        return activeUserId;
    }

    @Override
    public void realmSet$activeUserId(String activeUserId) {
        this.activeUserId = activeUserId;
    }

    @Override
    public String realmGet$activeUserName() {
        return activeUserName;
    }

    @Override
    public void realmSet$activeUserName(String activeUserName) {
        this.activeUserName = activeUserName;
    }

    @Override
    public String realmGet$createBy() {
        return createBy;
    }

    @Override
    public void realmSet$createBy(String createBy) {
        this.createBy = createBy;
    }

    @Override
    public String realmGet$createTime() {
        return createTime;
    }

    @Override
    public void realmSet$createTime(String createTime) {
        this.createTime = createTime;
    }

    @Override
    public String realmGet$endDate() {
        return endDate;
    }

    @Override
    public void realmSet$endDate(String endDate) {
        this.endDate = endDate;
    }

    @Override
    public String realmGet$exchangeStoreId() {
        return exchangeStoreId;
    }

    @Override
    public void realmSet$exchangeStoreId(String exchangeStoreId) {
        this.exchangeStoreId = exchangeStoreId;
    }

    @Override
    public String realmGet$exchangeStoreTime() {
        return exchangeStoreTime;
    }

    @Override
    public void realmSet$exchangeStoreTime(String exchangeStoreTime) {
        this.exchangeStoreTime = exchangeStoreTime;
    }

    /**
     * The int passes through unchanged; no range check stops a negative or zero value from being
     * stored.
     */
    @Override
    public int realmGet$faceValue() {
        return faceValue;
    }

    @Override
    public void realmSet$faceValue(int faceValue) {
        this.faceValue = faceValue;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$income() {
        return income;
    }

    @Override
    public void realmSet$income(String income) {
        this.income = income;
    }

    @Override
    public int realmGet$isDelete() {
        return isDelete;
    }

    /**
     * Like setIsDelete, this only assigns the field; the row stays in the database whatever value
     * is written.
     */
    @Override
    public void realmSet$isDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$num() {
        return num;
    }

    @Override
    public void realmSet$num(String num) {
        this.num = num;
    }

    @Override
    public String realmGet$ownStoreId() {
        return ownStoreId;
    }

    @Override
    public void realmSet$ownStoreId(String ownStoreId) {
        this.ownStoreId = ownStoreId;
    }

    @Override
    public String realmGet$ownStoreTime() {
        return ownStoreTime;
    }

    @Override
    public void realmSet$ownStoreTime(String ownStoreTime) {
        this.ownStoreTime = ownStoreTime;
    }

    @Override
    public String realmGet$ownerId() {
        return ownerId;
    }

    @Override
    public void realmSet$ownerId(String ownerId) {
        this.ownerId = ownerId;
    }

    @Override
    public String realmGet$ownerName() {
        return ownerName;
    }

    @Override
    public void realmSet$ownerName(String ownerName) {
        this.ownerName = ownerName;
    }

    @Override
    public String realmGet$picUrl() {
        return picUrl;
    }

    @Override
    public void realmSet$picUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    /**
     * price is read back as the same int that was set or parsed. Comparing it with faceValue or
     * income is left to the caller.
     */
    @Override
    public int realmGet$price() {
        return price;
    }

    @Override
    public void realmSet$price(int price) {
        this.price = price;
    }

    @Override
    public String realmGet$remark() {
        return remark;
    }

    @Override
    public void realmSet$remark(String remark) {
        this.remark = remark;
    }

    @Override
    public int realmGet$saleStatus() {
        return saleStatus;
    }

    @Override
    public void realmSet$saleStatus(int saleStatus) {
        this.saleStatus = saleStatus;
    }

    @Override
    public String realmGet$startDate() {
        return startDate;
    }

    @Override
    public void realmSet$startDate(String startDate) {
        this.startDate = startDate;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(int type) {
        this.type = type;
    }

    @Override
    public String realmGet$updateBy() {
        return updateBy;
    }

    @Override
    public void realmSet$updateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    @Override
    public String realmGet$updateTime() {
        return updateTime;
    }

    /**
     * Each set replaces the previous string outright. Nothing here keeps the earlier value or
     * fills in the current time automatically.
     */
    @Override
    public void realmSet$updateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
