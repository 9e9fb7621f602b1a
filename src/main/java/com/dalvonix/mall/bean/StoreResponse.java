/*
 * StoreResponse is the plain Gson target for a store query reply: a list of Store records, the
 * delivery time period groups, a package flag and a logistics fee. It is not a Realm object, so
 * its getters and setters work on the fields directly.
 */
package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StoreResponse {

    /**
     * Primitive, as is logisticsFee: a reply without "is_send_package" or "logistics_fee" leaves
     * false and 0.
     */
    @Expose
    @SerializedName("is_send_package")
    private boolean isSendPackage;

    @Expose
    @SerializedName("logistics_fee")
    private int logisticsFee;

    /**
     * Null when "stores" is absent. getStores returns this same list, so changes made through it
     * change the response.
     */
    @Expose
    @SerializedName("stores")
    private List<Store> stores;

    @Expose
    @SerializedName("delivery_time_period_groups")
    private List<DeliveryTimePeriod> deliveryTimePeriodGroups;

    public int getLogisticsFee() {
        return logisticsFee;
    }

    public void setLogisticsFee(int logisticsFee) {
        this.logisticsFee = logisticsFee;
    }

    public boolean isSendPackage() {
        return isSendPackage;
    }

    public void setSendPackage(boolean sendPackage) {
        isSendPackage = sendPackage;
    }

    public List<Store> getStores() {
        return stores;
    }

    public void setStores(List<Store> stores) {
        this.stores = stores;
    }

    public List<DeliveryTimePeriod> getDeliveryTimePeriodGroups() {
        return deliveryTimePeriodGroups;
    }

    public void setDeliveryTimePeriodGroups(List<DeliveryTimePeriod> deliveryTimePeriodGroups) {
        this.deliveryTimePeriodGroups = deliveryTimePeriodGroups;
    }
}
