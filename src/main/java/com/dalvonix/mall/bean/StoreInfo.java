package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Store display info (getStoreShowInfo); startMoney is the minimum order and deliveryFee the
 * delivery fee, in fen.
 */
public class StoreInfo {

    @Expose
    @SerializedName("storeName")
    private String storeName;
    @Expose
    @SerializedName("phone")
    private String phone;
    @Expose
    @SerializedName("startMoney")
    private int startMoney;
    @Expose
    @SerializedName("deliveryFee")
    private int deliveryFee;

    public String getStoreName() {
        return storeName;
    }

    public String getPhone() {
        return phone;
    }

    public int getStartMoney() {
        return startMoney;
    }

    public int getDeliveryFee() {
        return deliveryFee;
    }
}
