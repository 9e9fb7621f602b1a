/*
 * Serves as both a Realm model and a Gson bean: the JSON keys are snake_case while the fields are
 * camelCase, and Realm persists every field. The public getters and setters call the realmGet$ and
 * realmSet$ accessors instead of touching fields. A managed proxy subclass overrides those
 * accessors to read and write the database, while on a plain instance they just use the fields.
 * Wrapper types such as Long and Boolean let a missing value stay null instead of becoming 0 or
 * false.
 */
package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_dalvonix_mall_bean_OrderItemRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * One product line of an order in an invoice request (Mall/InvoiceRequests). Serializable because
 * the orders travel in an Intent. count is a Long and reads null when the JSON has no count.
 */
public class OrderItem extends RealmObject implements com_dalvonix_mall_bean_OrderItemRealmProxyInterface, Serializable {

    /**
     * id carries no primary-key annotation here, so Realm treats it as an ordinary column.
     */
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("store_id")
    private String storeId;
    @Expose
    @SerializedName("userid_update")
    private String useridUpdate;
    @Expose
    @SerializedName("time_update")
    private Long timeUpdate;
    @Expose
    @SerializedName("userid_create")
    private String useridCreate;
    @Expose
    @SerializedName("is_deleted")
    private Boolean isDeleted;
    @Expose
    @SerializedName("product_name")
    private String productName;
    /**
     * count and price are Long, so code that unboxes them to long must check for null first or it
     * throws a NullPointerException.
     */
    @Expose
    @SerializedName("count")
    private Long count;
    @Expose
    @SerializedName("price")
    private Long price;
    @Expose
    @SerializedName("outer_id")
    private String outerId;
    @Expose
    @SerializedName("pic_url")
    private String picUrl;
    @Expose
    @SerializedName("product_id")
    private String productId;
    @Expose
    @SerializedName("store_product_id")
    private String storeProductId;

    /**
     * Realm's proxy subclasses implement RealmObjectProxy, and for them the constructor injects
     * the object context. For an OrderItem created with new, the check fails and the object stays
     * unmanaged.
     */
    public OrderItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Goes through the accessor so a managed instance returns the value held by Realm.
     */
    public String getProductName() {
        return realmGet$productName();
    }

    public void setProductName(String productName) {
        realmSet$productName(productName);
    }

    public Long getCount() {
        return realmGet$count();
    }

    /**
     * On a managed instance this needs an open Realm write transaction; on an unmanaged one it
     * only sets the field.
     */
    public void setCount(Long count) {
        realmSet$count(count);
    }

    /**
     * picUrl has a public getter but no public setter, so it is set only by Gson or through
     * realmSet$picUrl.
     */
    public String getPicUrl() {
        return realmGet$picUrl();
    }

    /**
     * Implements the proxy interface on the plain class. Each realmGet$ and realmSet$ pair here
     * reads or writes its own field, and every column below follows the same pattern.
     */
    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public String realmGet$storeId() {
        return storeId;
    }

    @Override
    public void realmSet$storeId(String value) {
        this.storeId = value;
    }

    @Override
    public String realmGet$useridUpdate() {
        return useridUpdate;
    }

    @Override
    public void realmSet$useridUpdate(String value) {
        this.useridUpdate = value;
    }

    @Override
    public Long realmGet$timeUpdate() {
        return timeUpdate;
    }

    @Override
    public void realmSet$timeUpdate(Long value) {
        this.timeUpdate = value;
    }

    @Override
    public String realmGet$useridCreate() {
        return useridCreate;
    }

    @Override
    public void realmSet$useridCreate(String value) {
        this.useridCreate = value;
    }

    @Override
    public Boolean realmGet$isDeleted() {
        return isDeleted;
    }

    @Override
    public void realmSet$isDeleted(Boolean value) {
        this.isDeleted = value;
    }

    @Override
    public String realmGet$productName() {
        return productName;
    }

    @Override
    public void realmSet$productName(String value) {
        this.productName = value;
    }

    @Override
    public Long realmGet$count() {
        return count;
    }

    @Override
    public void realmSet$count(Long value) {
        this.count = value;
    }

    @Override
    public Long realmGet$price() {
        return price;
    }

    @Override
    public void realmSet$price(Long value) {
        this.price = value;
    }

    @Override
    public String realmGet$outerId() {
        return outerId;
    }

    @Override
    public void realmSet$outerId(String value) {
        this.outerId = value;
    }

    @Override
    public String realmGet$picUrl() {
        return picUrl;
    }

    @Override
    public void realmSet$picUrl(String value) {
        this.picUrl = value;
    }

    @Override
    public String realmGet$productId() {
        return productId;
    }

    @Override
    public void realmSet$productId(String value) {
        this.productId = value;
    }

    @Override
    public String realmGet$storeProductId() {
        return storeProductId;
    }

    @Override
    public void realmSet$storeProductId(String value) {
        this.storeProductId = value;
    }
}
