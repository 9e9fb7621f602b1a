/*
 * Holds one exchangeable product as parsed by Gson, read-only through its getters. Being
 * Serializable, it can travel as an Intent extra through launch's Serializable branch.
 */
package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A product that a gift card exchanges for; price in fen.
 */
public class CaroGiftCardProductListBean implements Serializable {

    @Expose
    @SerializedName("productName")
    private String productName;
    @Expose
    @SerializedName("specName")
    private String specName;
    /**
     * An int count of fen: 1250 means 12.50 yuan.
     */
    @Expose
    @SerializedName("price")
    private int price;

    public String getProductName() {
        return productName;
    }

    public String getSpecName() {
        return specName;
    }

    public int getPrice() {
        return price;
    }
}
