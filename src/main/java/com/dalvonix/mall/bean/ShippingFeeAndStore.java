/*
 * Reads a reply whose "stores" array Gson turns into a Store list. getStores returns that list
 * itself, or null when the key is absent.
 */
package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Stores that deliver to a place (Mall/UserStores).
 */
public class ShippingFeeAndStore {

    @Expose
    @SerializedName("stores")
    private List<Store> stores;

    public List<Store> getStores() {
        return stores;
    }
}
