/*
 * Stores one shopping-cart line as a Realm object that Gson can also read and write and Java
 * serialization can copy. Seven fields take JSON keys, and two keys differ from the Java names:
 * productId fills itemId and price fills priceSale. The two constructors build unmanaged
 * instances, and cascadeDelete removes a managed one from its Realm.
 */
package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

public class ShoppingCartItem extends RealmObject implements Serializable {

    @Expose
    @SerializedName("count")
    private int count;

    @Expose
    @SerializedName("productId")
    private String itemId;
    @Expose
    @SerializedName("price")
    private int priceSale;
    @Expose
    @SerializedName("picUrl")
    private String picUrl;
    @Expose
    @SerializedName("productSpecId")
    private String productSpecId;

    @Expose
    @SerializedName("StoreId")
    private String StoreId;

    @Expose
    @SerializedName("FreeStarting")
    private String FreeStarting;


    private String name;
    private int totalPrice;
    private String StoreName;
    private int maxBuyCount;
    private int type;


    public String getStoreName() {
        return StoreName;
    }

    public void setStoreName(String storeName) {
        this.StoreName = storeName;
    }

    public String getStoreId() {
        return StoreId;
    }

    public void setStoreId(String storeId) {
        this.StoreId = storeId;
    }


    public String getFreeStarting() {
        return FreeStarting;
    }

    public void setFreeStarting(String freeStarting) {
        this.FreeStarting = freeStarting;
    }

    /**
     * This is the only accessor for productSpecId and there is no setter. The value comes from a
     * constructor's first argument or from the productSpecId JSON key.
     */
    public String getSpecId() {
        return productSpecId;
    }

    /**
     * Realm and Gson both create instances through this no-argument constructor; every field
     * starts as null, 0 or false.
     */
    public ShoppingCartItem() {
    }

    /**
     * The first parameter, id, is stored as productSpecId. totalPrice is taken as given: with
     * priceSale 500 and count 3 it stays whatever was passed instead of becoming 1500.
     */
    public ShoppingCartItem(String id, String itemId, String name, int type, int priceSale, String picUrl, int count, int maxBuyCount, int totalPrice, String StoreName, String StoreId, String FreeStarting) {
        this.productSpecId = id;
        this.itemId = itemId;
        this.name = name;
        this.picUrl = picUrl;
        this.priceSale = priceSale;
        this.count = count;
        this.totalPrice = totalPrice;
        this.maxBuyCount = maxBuyCount;
        this.type = type;
        this.StoreName = StoreName;
        this.FreeStarting = FreeStarting;
        this.setStoreId(StoreId);
    }

    /**
     * This shorter form leaves name, picUrl, priceSale, maxBuyCount, StoreName, StoreId and
     * FreeStarting at null or 0.
     */
    public ShoppingCartItem(String id, String itemId, int type, int count, int totalPrice) {
        this.productSpecId = id;
        this.itemId = itemId;
        this.type = type;
        this.count = count;
        this.totalPrice = totalPrice;
    }

    /**
     * deleteFromRealm removes only this row; every field is a String or int, so there are no
     * linked objects to follow. Realm requires the object to be managed and the call to run inside
     * a write transaction.
     */
    public void cascadeDelete() {
        deleteFromRealm();
    }

    public int getMaxBuyCount() {
        return maxBuyCount;
    }

    public void setMaxBuyCount(int maxBuyCount) {
        this.maxBuyCount = maxBuyCount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }


    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }


    public int getPriceSale() {
        return priceSale;
    }

    public void setPriceSale(int priceSale) {
        this.priceSale = priceSale;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
