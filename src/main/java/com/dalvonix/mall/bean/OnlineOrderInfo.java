package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Server pricing of a cart before the order (fen); the goods total is totalMoney + difPrice.
 */
public class OnlineOrderInfo {

    @Expose
    @SerializedName("totalMoney")
    private int totalMoney;
    @Expose
    @SerializedName("difPrice")
    private int difPrice;

    public int getTotalMoney() {
        return totalMoney;
    }

    public int getDifPrice() {
        return difPrice;
    }
}
