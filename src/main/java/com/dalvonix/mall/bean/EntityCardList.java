/*
 * Maps a store entry whose productUrl key holds an array of objects that each carry only a
 * productId; Gson fills the nested ProductUrlBean list.
 */
package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A store that sells gift cards, with its card products.
 */
public class EntityCardList {

    @Expose
    @SerializedName("storeId")
    private String storeId;
    @Expose
    @SerializedName("productUrl")
    private List<ProductUrlBean> productUrl;

    public String getStoreId() {
        return storeId;
    }

    public List<ProductUrlBean> getProductUrl() {
        return productUrl;
    }

    /**
     * Static so Gson can create it without an enclosing EntityCardList instance.
     */
    public static class ProductUrlBean {

        @Expose
        @SerializedName("productId")
        private String productId;

        public String getProductId() {
            return productId;
        }
    }
}
