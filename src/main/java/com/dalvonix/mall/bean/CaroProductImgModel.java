package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A product shown in a store row: name, lowest price (fen) and picture.
 */
public class CaroProductImgModel {

    @Expose
    @SerializedName("productName")
    private String productName;
    @Expose
    @SerializedName("minPrice")
    private int minPrice;
    @Expose
    @SerializedName("productUrl")
    private String productUrl;

    public String getProductName() {
        return productName;
    }

    public int getMinPrice() {
        return minPrice;
    }

    public String getProductUrl() {
        return productUrl;
    }
}
