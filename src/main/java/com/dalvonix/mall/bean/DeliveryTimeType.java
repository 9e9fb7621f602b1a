/*
 * Describes one delivery time choice read from JSON and stored in Realm. It holds a send time
 * string, an integer type code with its display description, and a minute count. Accessors go
 * through realmGet$/realmSet$, so a proxy subclass can serve the values, while plain instances use
 * the fields directly.
 */
package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_dalvonix_mall_bean_DeliveryTimeTypeRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class DeliveryTimeType extends RealmObject implements com_dalvonix_mall_bean_DeliveryTimeTypeRealmProxyInterface {

    /**
     * Raw string; nothing here parses it or ties it to minutes, so the two values are not checked
     * against each other.
     */
    @SerializedName("sendTime")
    @Expose
    private String sendTime;
    @SerializedName("delivery_time_type")
    @Expose
    private int deliveryTimeType;
    @SerializedName("delivery_time_type_desc")
    @Expose
    private String deliveryTimeTypeDesc;
    /**
     * Plain int that stays 0 when the key is absent from the JSON.
     */
    @SerializedName("minutes")
    @Expose
    private int minutes;

    /**
     * Only a RealmObjectProxy gets its object context injected; plain instances start with null
     * strings and zero ints.
     */
    public DeliveryTimeType() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getSendTime() {
        return realmGet$sendTime();
    }

    public void setSendTime(String sendTime) {
        realmSet$sendTime(sendTime);
    }


    public int getDeliveryTimeType() {
        return realmGet$deliveryTimeType();
    }

    public void setDeliveryTimeType(int deliveryTimeType) {
        realmSet$deliveryTimeType(deliveryTimeType);
    }

    public String getDeliveryTimeTypeDesc() {
        return realmGet$deliveryTimeTypeDesc();
    }

    public void setDeliveryTimeTypeDesc(String deliveryTimeTypeDesc) {
        realmSet$deliveryTimeTypeDesc(deliveryTimeTypeDesc);
    }

    public int getMinutes() {
        return realmGet$minutes();
    }

    public void setMinutes(int minutes) {
        realmSet$minutes(minutes);
    }

    @Override
    public int realmGet$deliveryTimeType() {
        return deliveryTimeType;
    }

    @Override
    public String realmGet$deliveryTimeTypeDesc() {
        return deliveryTimeTypeDesc;
    }

    @Override
    public int realmGet$minutes() {
        return minutes;
    }

    @Override
    public String realmGet$sendTime() {
        return sendTime;
    }

    @Override
    public void realmSet$deliveryTimeType(int deliveryTimeType) {
        this.deliveryTimeType = deliveryTimeType;
    }

    @Override
    public void realmSet$deliveryTimeTypeDesc(String deliveryTimeTypeDesc) {
        this.deliveryTimeTypeDesc = deliveryTimeTypeDesc;
    }

    @Override
    public void realmSet$minutes(int minutes) {
        this.minutes = minutes;
    }

    @Override
    public void realmSet$sendTime(String sendTime) {
        this.sendTime = sendTime;
    }
}
