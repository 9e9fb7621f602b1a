package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of getOrderInfo: the cart lines of one store, priced by the server.
 */
public class CaroShoppingProductModels {

    @Expose
    @SerializedName("caroShoppingProductModels")
    private List<CartItems> caroShoppingProductModels;
    @Expose
    @SerializedName("storeId")
    private String storeId;

    public void setCaroShoppingProductModels(List<CartItems> caroShoppingProductModels) {
        this.caroShoppingProductModels = caroShoppingProductModels;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
