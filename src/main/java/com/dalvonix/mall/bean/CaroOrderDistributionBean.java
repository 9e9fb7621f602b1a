/*
 * Holds a record tied to an order through orderId, parsed from JSON by Gson and storable in Realm.
 * Gson fills the private fields by reflection from the @SerializedName keys, so parsing bypasses
 * the setters. The public accessors forward to realmGet$/realmSet$ so that a Realm proxy subclass
 * can route them to the stored object, while a plain instance just uses its fields. The
 * constructor prepares proxy instances before those accessors run.
 */
package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_dalvonix_mall_bean_CaroOrderDistributionBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * 描述 配送信息bean
 */

public class CaroOrderDistributionBean extends RealmObject
        implements com_dalvonix_mall_bean_CaroOrderDistributionBeanRealmProxyInterface {
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * orderId is a plain String copied from the JSON; nothing here checks that it matches any
     * order record.
     */
    @SerializedName("orderId")
    @Expose
    private String orderId;
    @SerializedName("timeCreate")
    @Expose
    private String timeCreate;
    @SerializedName("timeUpdate")
    @Expose
    private String timeUpdate;
    /**
     * signature is stored as the text it arrives as, with no decoding or validation in this class.
     */
    @SerializedName("signature")
    @Expose
    private String signature;
    @SerializedName("dmName")
    @Expose
    private String dmName;
    /**
     * insurancefee is an int, so it can never be null, and it reads 0 when the JSON omits it.
     */
    @SerializedName("insurancefee")
    @Expose
    private int insurancefee;
    @SerializedName("isDelete")
    @Expose
    private int isDelete;
    @SerializedName("dmId")
    @Expose
    private int dmId;
    @SerializedName("orderStatus")
    @Expose
    private int orderStatus;
    /**
     * updateTime is an int while timeUpdate is a String. They are separate JSON keys, and neither
     * is derived from the other.
     */
    @SerializedName("updateTime")
    @Expose
    private int updateTime;
    @SerializedName("dmMobile")
    @Expose
    private String dmMobile;
    /**
     * tips, like the other int fields, defaults to 0 on a new instance and when its key is absent.
     */
    @SerializedName("tips")
    @Expose
    private int tips;

    /**
     * Only a Realm proxy subclass passes the instanceof test and gets its object context injected;
     * plain instances from new or Gson skip it.
     */
    public CaroOrderDistributionBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * dmId is an int, unlike the String id and orderId, so it cannot be null and reads 0 when
     * absent.
     */
    public int getDmId() {
        return realmGet$dmId();
    }

    public void setDmId(int dmId) {
        realmSet$dmId(dmId);
    }

    public String getDmMobile() {
        return realmGet$dmMobile();
    }

    public void setDmMobile(String dmMobile) {
        realmSet$dmMobile(dmMobile);
    }

    public String getDmName() {
        return realmGet$dmName();
    }

    public void setDmName(String dmName) {
        realmSet$dmName(dmName);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public int getInsurancefee() {
        return realmGet$insurancefee();
    }

    public void setInsurancefee(int insurancefee) {
        realmSet$insurancefee(insurancefee);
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

    public int getOrderStatus() {
        return realmGet$orderStatus();
    }

    public void setOrderStatus(int orderStatus) {
        realmSet$orderStatus(orderStatus);
    }

    public String getSignature() {
        return realmGet$signature();
    }

    public void setSignature(String signature) {
        realmSet$signature(signature);
    }

    public String getTimeCreate() {
        return realmGet$timeCreate();
    }

    public void setTimeCreate(String timeCreate) {
        realmSet$timeCreate(timeCreate);
    }

    public String getTimeUpdate() {
        return realmGet$timeUpdate();
    }

    public void setTimeUpdate(String timeUpdate) {
        realmSet$timeUpdate(timeUpdate);
    }

    public int getTips() {
        return realmGet$tips();
    }

    public void setTips(int tips) {
        realmSet$tips(tips);
    }

    /**
     * Returns the int updateTime field, not the String timeUpdate; callers wanting the textual
     * value must use getTimeUpdate.
     */
    public int getUpdateTime() {
        return realmGet$updateTime();
    }

    public void setUpdateTime(int updateTime) {
        realmSet$updateTime(updateTime);
    }
    /**
     * Plain-field implementations of the proxy interface. On an unmanaged instance, each getter
     * and setter above ends here, and a Realm proxy subclass can override them.
     */
    @Override
    public int realmGet$dmId() {
        return dmId;
    }

    @Override
    public void realmSet$dmId(int dmId) {
        this.dmId = dmId;
    }

    @Override
    public String realmGet$dmMobile() {
        return dmMobile;
    }

    @Override
    public void realmSet$dmMobile(String dmMobile) {
        this.dmMobile = dmMobile;
    }

    @Override
    public String realmGet$dmName() {
        return dmName;
    }

    @Override
    public void realmSet$dmName(String dmName) {
        this.dmName = dmName;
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
    public int realmGet$insurancefee() {
        return insurancefee;
    }

    @Override
    public void realmSet$insurancefee(int insurancefee) {
        this.insurancefee = insurancefee;
    }

    @Override
    public int realmGet$isDelete() {
        return isDelete;
    }

    @Override
    public void realmSet$isDelete(int isDelete) {
        this.isDelete = isDelete;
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
    public int realmGet$orderStatus() {
        return orderStatus;
    }

    @Override
    public void realmSet$orderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    @Override
    public String realmGet$signature() {
        return signature;
    }

    @Override
    public void realmSet$signature(String signature) {
        this.signature = signature;
    }

    @Override
    public String realmGet$timeCreate() {
        return timeCreate;
    }

    @Override
    public void realmSet$timeCreate(String timeCreate) {
        this.timeCreate = timeCreate;
    }

    @Override
    public String realmGet$timeUpdate() {
        return timeUpdate;
    }

    @Override
    public void realmSet$timeUpdate(String timeUpdate) {
        this.timeUpdate = timeUpdate;
    }

    @Override
    public int realmGet$tips() {
        return tips;
    }

    @Override
    public void realmSet$tips(int tips) {
        this.tips = tips;
    }

    @Override
    public int realmGet$updateTime() {
        return updateTime;
    }

    /**
     * The last setter of the interface; on a managed object, Realm accepts the change only inside
     * a write transaction.
     */
    @Override
    public void realmSet$updateTime(int updateTime) {
        this.updateTime = updateTime;
    }
}
