/*
 * Holds one gift-card product record that Gson fills from JSON and that Realm can store as a
 * database object. Gson maps each JSON key named in @SerializedName onto the matching private
 * field by reflection, so parsing never passes through the public setters. The public getters and
 * setters do not touch the fields directly. Each one calls its realmGet$/realmSet$ pair, which on
 * a plain instance reads or writes the field, and which a Realm proxy subclass can override to
 * reach the stored object instead. The constructor connects a proxy instance to its Realm context
 * before any accessor runs.
 */
package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_dalvonix_mall_bean_CaroGiftCardProductsBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * 描述 产品礼品卡
 */
public class CaroGiftCardProductsBean extends RealmObject
        implements com_dalvonix_mall_bean_CaroGiftCardProductsBeanRealmProxyInterface {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("cardId")
    @Expose
    private String cardId;
    @SerializedName("productId")
    @Expose
    private String productId;
    @SerializedName("productName")
    @Expose
    private String productName;
    /**
     * A primitive int, so JSON without a "count" key leaves it at 0 rather than null, while
     * {"count": 2} gives 2.
     */
    @SerializedName("count")
    @Expose
    private int count;
    @SerializedName("specId")
    @Expose
    private String specId;
    @SerializedName("specName")
    @Expose
    private String specName;
    @SerializedName("productSpecId")
    @Expose
    private String productSpecId;
    /**
     * Held as a whole int. A JSON value with a fraction, such as 9.5, makes Gson's parse fail, and
     * a missing key leaves 0.
     */
    @SerializedName("price")
    @Expose
    private int price;
    @SerializedName("storeId")
    @Expose
    private String storeId;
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
    /**
     * Kept as an int rather than a boolean, so any number in the JSON is stored unchanged and
     * callers decide what each value means.
     */
    @SerializedName("isDelete")
    @Expose
    private int isDelete;

    /**
     * Runs for every instance. An object made with new, or by Gson through this no-arg
     * constructor, fails the instanceof test and nothing happens. Only a Realm proxy subclass
     * passes the test and gets its object context injected before its accessors are used.
     */
    public CaroGiftCardProductsBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reads through realmGet$id() instead of the field, so the same call works for a plain
     * instance and for a managed proxy backed by the database.
     */
    public String getId() {
        return realmGet$id();
    }

    /**
     * Writes through realmSet$id(). On a managed object, Realm accepts the change only inside a
     * write transaction; on a plain instance, the field is simply updated.
     */
    public void setId(String id) {
        realmSet$id(id);
    }

    public String  getCardId() {
        return realmGet$cardId();
    }

    public void setCardId(String cardId) {
        realmSet$cardId(cardId);
    }

    public String  getProductId() {
        return realmGet$productId();
    }

    public void setProductId(String productId) {
        realmSet$productId(productId);
    }

    public String getProductName() {
        return realmGet$productName();
    }

    public void setProductName(String productName) {
        realmSet$productName(productName);
    }

    /**
     * The getter returns the int exactly as Gson or setCount stored it; no bounds are checked, so
     * negative values pass through.
     */
    public int getCount() {
        return realmGet$count();
    }

    public void setCount(int count) {
        realmSet$count(count);
    }

    public String  getSpecId() {
        return realmGet$specId();
    }

    public void setSpecId(String specId) {
        realmSet$specId(specId);
    }

    public String getSpecName() {
        return realmGet$specName();
    }

    public void setSpecName(String specName) {
        realmSet$specName(specName);
    }

    public String  getProductSpecId() {
        return realmGet$productSpecId();
    }

    public void setProductSpecId(String productSpecId) {
        realmSet$productSpecId(productSpecId);
    }

    public int getPrice() {
        return realmGet$price();
    }

    public void setPrice(int price) {
        realmSet$price(price);
    }

    public String  getStoreId() {
        return realmGet$storeId();
    }

    public void setStoreId(String storeId) {
        realmSet$storeId(storeId);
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

    public String  getUpdateBy() {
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
     * The realmGet$/realmSet$ bodies from here on are the plain-field implementations of the proxy
     * interface; each public getter and setter above ends in one of them on an unmanaged instance.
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
    public String realmGet$cardId() {
        return cardId;
    }

    @Override
    public void realmSet$cardId(String cardId) {
        this.cardId = cardId;
    }

    @Override
    public String realmGet$productId() {
        return productId;
    }

    @Override
    public void realmSet$productId(String productId) {
        this.productId = productId;
    }

    @Override
    public String realmGet$productName() {
        return productName;
    }

    @Override
    public void realmSet$productName(String productName) {
        this.productName = productName;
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
    public String realmGet$specId() {
        return specId;
    }

    @Override
    public void realmSet$specId(String specId) {
        this.specId = specId;
    }

    @Override
    public String realmGet$specName() {
        return specName;
    }

    @Override
    public void realmSet$specName(String specName) {
        this.specName = specName;
    }

    @Override
    public String realmGet$productSpecId() {
        return productSpecId;
    }

    @Override
    public void realmSet$productSpecId(String productSpecId) {
        this.productSpecId = productSpecId;
    }

    /**
     * price has no link to count: count 3 with price 10 still stores 10, and any total is left to
     * the caller.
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
    public String realmGet$storeId() {
        return storeId;
    }

    @Override
    public void realmSet$storeId(String storeId) {
        this.storeId = storeId;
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
     * createTime and updateTime are Strings copied as the JSON gave them; nothing here parses or
     * checks their format.
     */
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
     * The last pair of the interface; isDelete, like the other int fields, starts at 0 on a
     * freshly constructed instance.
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
