/*
 * Holds one gift-card entry tied to an order by both orderId and orderNo, parsed from JSON by Gson
 * and storable in Realm. Gson fills the private fields by reflection from the @SerializedName
 * keys, so parsing bypasses the setters. App code reads and writes through the public accessors,
 * which forward to realmGet$/realmSet$ so that a Realm proxy subclass can serve them from the
 * stored object. Both order keys are kept as they arrive, and nothing here checks that they agree.
 */
package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_dalvonix_mall_bean_CaroOrderGiftsBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * 描述 礼品赠送bean
 */

public class CaroOrderGiftsBean extends RealmObject
        implements com_dalvonix_mall_bean_CaroOrderGiftsBeanRealmProxyInterface {
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * orderId and orderNo are both stored as separate Strings; setting one never updates the
     * other.
     */
    @SerializedName("orderId")
    @Expose
    private String orderId;
    @SerializedName("orderNo")
    @Expose
    private String orderNo;
    @SerializedName("cardId")
    @Expose
    private String cardId;
    /**
     * cardNum is a String, so the text from the JSON is kept exactly, character for character.
     */
    @SerializedName("cardNum")
    @Expose
    private String cardNum;
    @SerializedName("cardName")
    @Expose
    private String cardName;
    /**
     * count is a primitive int: 0 when the key is missing, and not checked for sign or range.
     */
    @SerializedName("count")
    @Expose
    private int count;
    @SerializedName("storeId")
    @Expose
    private String storeId;
    /**
     * price and faceValue are separate ints from separate keys. Neither is computed from the other
     * or from count, so count 2 with price 50 still stores price 50 and no total of 100.
     */
    @SerializedName("price")
    @Expose
    private int price;
    @SerializedName("faceValue")
    @Expose
    private int faceValue;
    @SerializedName("picUrl")
    @Expose
    private String picUrl;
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
    @SerializedName("isDelete")
    @Expose
    private int isDelete;

    /**
     * Only a Realm proxy subclass passes the instanceof test and gets its object context injected;
     * instances made by new or Gson skip the block.
     */
    public CaroOrderGiftsBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reads through realmGet$id() rather than the field, so the same call serves plain instances
     * and managed proxies.
     */
    public String getId() {
        return realmGet$id();
    }

    /**
     * Writes through realmSet$id(); on a managed object, Realm requires this inside a write
     * transaction.
     */
    public void setId(String id) {
        realmSet$id(id);
    }

    public String getOrderId() {
        return realmGet$orderId();
    }

    public void setOrderId(String orderId) {
        realmSet$orderId(orderId);
    }

    public String getOrderNo() {
        return realmGet$orderNo();
    }

    public void setOrderNo(String orderNo) {
        realmSet$orderNo(orderNo);
    }

    public String getCardId() {
        return realmGet$cardId();
    }

    public void setCardId(String cardId) {
        realmSet$cardId(cardId);
    }

    public String getCardNum() {
        return realmGet$cardNum();
    }

    public void setCardNum(String cardNum) {
        realmSet$cardNum(cardNum);
    }

    public String getCardName() {
        return realmGet$cardName();
    }

    public void setCardName(String cardName) {
        realmSet$cardName(cardName);
    }

    public int getCount() {
        return realmGet$count();
    }

    public void setCount(int count) {
        realmSet$count(count);
    }

    public String getStoreId() {
        return realmGet$storeId();
    }

    public void setStoreId(String storeId) {
        realmSet$storeId(storeId);
    }

    public int getPrice() {
        return realmGet$price();
    }

    public void setPrice(int price) {
        realmSet$price(price);
    }

    public int getFaceValue() {
        return realmGet$faceValue();
    }

    public void setFaceValue(int faceValue) {
        realmSet$faceValue(faceValue);
    }

    public String getPicUrl() {
        return realmGet$picUrl();
    }

    public void setPicUrl(String picUrl) {
        realmSet$picUrl(picUrl);
    }

    public String getCreateTime() {
        return realmGet$createTime();
    }

    public void setCreateTime(String createTime) {
        realmSet$createTime(createTime);
    }

    public String getCreateBy() {
        return realmGet$createBy();
    }

    public void setCreateBy(String createBy) {
        realmSet$createBy(createBy);
    }

    public String getUpdateTime() {
        return realmGet$updateTime();
    }

    public void setUpdateTime(String updateTime) {
        realmSet$updateTime(updateTime);
    }

    public String getUpdateBy() {
        return realmGet$updateBy();
    }

    public void setUpdateBy(String updateBy) {
        realmSet$updateBy(updateBy);
    }

    public int getIsDelete() {
        return realmGet$isDelete();
    }

    public void setIsDelete(int isDelete) {
        realmSet$isDelete(isDelete);
    }

    /**
     * Plain-field implementations of the proxy interface, reached by every public accessor above
     * when the instance is unmanaged.
     */
    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$orderId() {
        return orderId;
    }

    @Override
    public void realmSet$orderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public String realmGet$orderNo() {
        return orderNo;
    }

    @Override
    public void realmSet$orderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    @Override
    public String realmGet$cardId() {
        return cardId;
    }

    @Override
    public void realmSet$cardId(String cardId) {
        this.cardId = cardId;
    }

    @Override
    public String realmGet$cardNum() {
        return cardNum;
    }

    @Override
    public void realmSet$cardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    @Override
    public String realmGet$cardName() {
        return cardName;
    }

    @Override
    public void realmSet$cardName(String cardName) {
        this.cardName = cardName;
    }

    @Override
    public int realmGet$count() {
        return count;
    }

    @Override
    public void realmSet$count(int count) {
        this.count = count;
    }

    @Override
    public String realmGet$storeId() {
        return storeId;
    }

    @Override
    public void realmSet$storeId(String storeId) {
        this.storeId = storeId;
    }

    @Override
    public int realmGet$price() {
        return price;
    }

    @Override
    public void realmSet$price(int price) {
        this.price = price;
    }

    /**
     * Returns the raw faceValue int; price is kept apart from it and is not consulted here.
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
    public String realmGet$picUrl() {
        return picUrl;
    }

    @Override
    public void realmSet$picUrl(String picUrl) {
        this.picUrl = picUrl;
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
    public String realmGet$createBy() {
        return createBy;
    }

    @Override
    public void realmSet$createBy(String createBy) {
        this.createBy = createBy;
    }

    @Override
    public String realmGet$updateTime() {
        return updateTime;
    }

    @Override
    public void realmSet$updateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public String realmGet$updateBy() {
        return updateBy;
    }

    @Override
    public void realmSet$updateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    /**
     * isDelete is an int returned unchanged, so callers decide which values mean what.
     */
    @Override
    public int realmGet$isDelete() {
        return isDelete;
    }

    @Override
    public void realmSet$isDelete(int isDelete) {
        this.isDelete = isDelete;
    }
}
