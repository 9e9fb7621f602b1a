/*
 * Holds one product line of an order, readable from JSON through Gson and storable as a Realm
 * object. Each public getter and setter forwards to a realmGet$ or realmSet$ method instead of
 * touching the field, so a RealmObjectProxy subclass that overrides those methods serves the
 * value. On a plain instance the realmGet$ and realmSet$ methods just read and write the private
 * field. Every field carries @Expose, so Gson includes it even when built to skip unexposed
 * fields.
 */
package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_dalvonix_mall_bean_CaroOrderProductListBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CaroOrderProductListBean extends RealmObject
        implements com_dalvonix_mall_bean_CaroOrderProductListBeanRealmProxyInterface {

    /**
     * Primitive int: when the JSON has no "commission" key the value stays 0, so 0 can mean absent
     * as well as zero; the same holds for count, isDelete and price.
     */
    @SerializedName("commission")
    @Expose
    private
    int commission;
    @SerializedName("count")
    @Expose
    private
    int count;
    /**
     * String fields stay null when their key is missing from the JSON, so callers must null-check
     * before use.
     */
    @SerializedName("createBy")
    @Expose
    private
    String createBy;
    /**
     * Kept as the raw JSON string; nothing in this class parses it into a date, so any format
     * check falls to callers, as with updateTime.
     */
    @SerializedName("createTime")
    @Expose
    private
    String createTime;
    @SerializedName("id")
    @Expose
    private
    String id;
    /**
     * Flag held as an int rather than a boolean, so any integer in the JSON is accepted unchanged.
     */
    @SerializedName("isDelete")
    @Expose
    private
    int isDelete;
    @SerializedName("orderId")
    @Expose
    private
    String orderId;
    @SerializedName("picUrl")
    @Expose
    private
    String picUrl;
    /**
     * A fractional JSON value such as 12.5 makes Gson fail the parse rather than round it into
     * this int.
     */
    @SerializedName("price")
    @Expose
    private
    int price;
    @SerializedName("productName")
    @Expose
    private
    String productName;
    @SerializedName("productSpecId")
    @Expose
    private
    String productSpecId;
    @SerializedName("specName")
    @Expose
    private
    String specName;
    @SerializedName("storeId")
    @Expose
    private
    String storeId;
    @SerializedName("updateBy")
    @Expose
    private
    String updateBy;
    @SerializedName("updateTime")
    @Expose
    private
    String updateTime;

    /**
     * Only when the instance is a RealmObjectProxy is its object context injected; an instance
     * made with new skips this and keeps every field at its default.
     */
    public CaroOrderProductListBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Calls realmGet$commission rather than reading the field, so a proxy override of that method
     * decides the returned value.
     */
    public int getCommission() {
        return realmGet$commission();
    }

    public void setCommission(int commission) {
        realmSet$commission(commission);
    }

    public int getCount() {
        return realmGet$count();
    }

    public void setCount(int count) {
        realmSet$count(count);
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

    /**
     * Returns null on a fresh instance until setId is called or Gson fills "id"; nothing here
     * enforces uniqueness.
     */
    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public int getIsDelete() {
        return realmGet$isDelete();
    }

    public void setIsDelete(int isDelete) {
        realmSet$isDelete(isDelete);
    }

    public String getOrderId() {
        return realmGet$orderId();
    }

    public void setOrderId(String orderId) {
        realmSet$orderId(orderId);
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

    public String getProductName() {
        return realmGet$productName();
    }

    public void setProductName(String productName) {
        realmSet$productName(productName);
    }

    public String getProductSpecId() {
        return realmGet$productSpecId();
    }

    public void setProductSpecId(String productSpecId) {
        realmSet$productSpecId(productSpecId);
    }

    public String getSpecName() {
        return realmGet$specName();
    }

    public void setSpecName(String specName) {
        realmSet$specName(specName);
    }

    public String getStoreId() {
        return realmGet$storeId();
    }

    public void setStoreId(String storeId) {
        realmSet$storeId(storeId);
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
     * On a plain instance these accessors are the field storage; logic placed here runs only where
     * the method is not overridden.
     */
    @Override
    public int realmGet$commission() {
        return commission;
    }

    @Override
    public int realmGet$count() {
        return count;
    }

    @Override
    public String realmGet$createBy() {
        return createBy;
    }

    @Override
    public String realmGet$createTime() {
        return createTime;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$isDelete() {
        return isDelete;
    }

    @Override
    public String realmGet$orderId() {
        return orderId;
    }

    @Override
    public String realmGet$picUrl() {
        return picUrl;
    }

    @Override
    public int realmGet$price() {
        return price;
    }

    @Override
    public String realmGet$productName() {
        return productName;
    }

    @Override
    public String realmGet$productSpecId() {
        return productSpecId;
    }

    @Override
    public String realmGet$specName() {
        return specName;
    }

    @Override
    public String realmGet$storeId() {
        return storeId;
    }

    @Override
    public String realmGet$updateBy() {
        return updateBy;
    }

    @Override
    public String realmGet$updateTime() {
        return updateTime;
    }

    /**
     * Setters store whatever is passed, including negative numbers and null Strings, with no
     * checks.
     */
    @Override
    public void realmSet$commission(int commission) {
        this.commission = commission;
    }

    @Override
    public void realmSet$count(int count) {
        this.count = count;
    }

    @Override
    public void realmSet$createBy(String createBy) {
        this.createBy = createBy;
    }

    @Override
    public void realmSet$createTime(String createTime) {
        this.createTime = createTime;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$isDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    @Override
    public void realmSet$orderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public void realmSet$picUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    @Override
    public void realmSet$price(int price) {
        this.price = price;
    }

    @Override
    public void realmSet$productName(String productName) {
        this.productName = productName;
    }

    @Override
    public void realmSet$productSpecId(String productSpecId) {
        this.productSpecId = productSpecId;
    }

    @Override
    public void realmSet$specName(String specName) {
        this.specName = specName;
    }

    @Override
    public void realmSet$storeId(String storeId) {
        this.storeId = storeId;
    }

    @Override
    public void realmSet$updateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    /**
     * Last of the realmSet$ pairs; like the others it overwrites the field with no validation.
     */
    @Override
    public void realmSet$updateTime(String updateTime) {
        this.updateTime = updateTime;
    }

}
