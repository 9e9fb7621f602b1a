/*
 * Holds one order record that Gson parses from JSON and that Realm can store. Gson writes the
 * private fields reflectively using the @SerializedName keys. App code goes through the public
 * getters and setters, which forward to realmGet$/realmSet$ so that a Realm proxy subclass can
 * serve them from the database. orderType and logisticsStatus can be read through public getters
 * but have no public setter.
 */
package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_dalvonix_mall_bean_CaroOrderBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * 描述 订单实体
 */

public class CaroOrderBean extends RealmObject implements com_dalvonix_mall_bean_CaroOrderBeanRealmProxyInterface {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("orderNo")
    @Expose
    private String orderNo;
    /**
     * payStatus, totalPrice and orderStatus are primitive ints. A missing key leaves 0, and the
     * raw number is kept without mapping it to any named state.
     */
    @SerializedName("payStatus")
    @Expose
    private int payStatus;
    @SerializedName("totalPrice")
    @Expose
    private int totalPrice;
    @SerializedName("orderStatus")
    @Expose
    private int orderStatus;
    @SerializedName("storeId")
    @Expose
    private String storeId;
    @SerializedName("createTime")
    @Expose
    private String createTime;
    @SerializedName("orderType")
    @Expose
    private int orderType;
    @SerializedName("logisticsStatus")
    @Expose
    private int logisticsStatus;

    /**
     * Only a Realm proxy subclass passes the instanceof test and has its object context injected;
     * instances from new or from Gson skip the block.
     */
    public CaroOrderBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Read-only from outside: with no public setter, orderType is filled only by Gson's reflective
     * parsing or by a direct realmSet$orderType() call.
     */
    public int getOrderType() {
        return realmGet$orderType();
    }

    public String getId() {
        return realmGet$id();
    }

    /**
     * Like orderType, logisticsStatus has a getter but no public setter.
     */
    public int getLogisticsStatus() {
        return realmGet$logisticsStatus();
    }

    public void setId(String id) {
        realmSet$id(id);
    }


    public String getUserId() {
        return realmGet$userId();
    }

    public void setUserId(String userId) {
        realmSet$userId(userId);
    }

    public String getOrderNo() {
        return realmGet$orderNo();
    }

    public void setOrderNo(String orderNo) {
        realmSet$orderNo(orderNo);
    }

    public int getPayStatus() {
        return realmGet$payStatus();
    }

    public void setPayStatus(int payStatus) {
        realmSet$payStatus(payStatus);
    }

    public int getOrderStatus() {
        return realmGet$orderStatus();
    }

    public void setOrderStatus(int orderStatus) {
        realmSet$orderStatus(orderStatus);
    }

    public String getStoreId() {
        return realmGet$storeId();
    }

    public void setStoreId(String storeId) {
        realmSet$storeId(storeId);
    }

    /**
     * Returns the stored int as is. Nothing here sums items, so the value is whatever the JSON or
     * setTotalPrice put there.
     */
    public int getTotalPrice() {
        return realmGet$totalPrice();
    }

    public void setTotalPrice(int totalPrice) {
        realmSet$totalPrice(totalPrice);
    }

    public String getCreateTime() {
        return realmGet$createTime();
    }

    public void setCreateTime(String createTime) {
        realmSet$createTime(createTime);
    }

    /**
     * Plain-field implementations of the proxy interface; on an unmanaged instance, each public
     * accessor above ends in one of these.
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
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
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
    public int realmGet$payStatus() {
        return payStatus;
    }

    @Override
    public void realmSet$payStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    @Override
    public int realmGet$totalPrice() {
        return totalPrice;
    }

    @Override
    public void realmSet$totalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    @Override
    public int realmGet$orderStatus() {
        return orderStatus;
    }

    @Override
    public void realmSet$orderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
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
    public String realmGet$createTime() {
        return createTime;
    }

    @Override
    public void realmSet$createTime(String createTime) {
        this.createTime = createTime;
    }

    @Override
    public int realmGet$orderType() {
        return orderType;
    }

    /**
     * Apart from Gson filling the field, this is the only code here that writes orderType.
     */
    @Override
    public void realmSet$orderType(int orderType) {
        this.orderType = orderType;
    }

    @Override
    public int realmGet$logisticsStatus() {
        return logisticsStatus;
    }

    /**
     * Apart from Gson filling the field, this is the only code here that writes logisticsStatus.
     */
    @Override
    public void realmSet$logisticsStatus(int logisticsStatus) {
        this.logisticsStatus = logisticsStatus;
    }
}
