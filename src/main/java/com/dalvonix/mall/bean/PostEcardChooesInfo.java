/*
 * Builds a request body for a card order. The caller fills it through setters, then Gson
 * serializes the @Expose fields under their JSON keys. The outer object carries the card face name
 * and picture, a card count, a signature model and the list of product lines. Each product line is
 * a CaroShoppingProductModelsBean with its own user, product and spec ids, price, count, stock and
 * picture. Neither class has getters, so both only carry data out to the server.
 */
package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of eCardOrderInfo and eCardOrder: the chosen card face, how many cards and the products on
 * them.
 */
public class PostEcardChooesInfo {

    @Expose
    @SerializedName("cardName")
    private String cardName;
    @Expose
    @SerializedName("picUrl")
    private String picUrl;
    /**
     * A primitive int, so if setCount is never called the body sends 0.
     */
    @Expose
    @SerializedName("count")
    private int count;
    /**
     * The setter stores the list reference itself, so changes made to the list after the call
     * still show up when the body is serialized.
     */
    @Expose
    @SerializedName("caroShoppingProductModels")
    private List<CaroShoppingProductModelsBean> caroShoppingProductModels;
    @Expose
    @SerializedName("caroSignModel")
    private CaroSignModel caroSignModel;

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCaroShoppingProductModels(List<CaroShoppingProductModelsBean> caroShoppingProductModels) {
        this.caroShoppingProductModels = caroShoppingProductModels;
    }

    public void setCaroSignModel(CaroSignModel caroSignModel) {
        this.caroSignModel = caroSignModel;
    }

    /**
     * One product line of the card order. It is static, so it can be created and filled on its own
     * before being added to the outer list.
     */
    public static class CaroShoppingProductModelsBean {

        @Expose
        @SerializedName("userId")
        private String userId;
        @Expose
        @SerializedName("productId")
        private String productId;
        @Expose
        @SerializedName("productName")
        private String productName;
        @Expose
        @SerializedName("productSpecId")
        private String productSpecId;
        @Expose
        @SerializedName("specId")
        private String specId;
        @Expose
        @SerializedName("specName")
        private String specName;
        /**
         * price, count and stock are primitive ints and serialize as 0 when left unset.
         */
        @Expose
        @SerializedName("price")
        private int price;
        @Expose
        @SerializedName("count")
        private int count;
        @Expose
        @SerializedName("stock")
        private int stock;
        @Expose
        @SerializedName("picUrl")
        private String picUrl;

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductSpecId(String productSpecId) {
            this.productSpecId = productSpecId;
        }

        public void setSpecId(String specId) {
            this.specId = specId;
        }

        public void setSpecName(String specName) {
            this.specName = specName;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }
    }
}
