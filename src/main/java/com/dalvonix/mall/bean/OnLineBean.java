/*
 * Maps a store's cart as Gson reads it, with the snake_case keys kept as field and getter names:
 * store identity, totals and a nested list of items. The items mirror CartItems but use snake_case
 * keys, so the two classes cannot read the same JSON.
 */
package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The cart of one store kept by the server; money in fen.
 */
public class OnLineBean {

    @Expose
    @SerializedName("store_id")
    private String store_id;
    @Expose
    @SerializedName("store_name")
    private String store_name;
    /**
     * Both the field and the key are spelled tatal_price. The SerializedName must match the
     * server's key exactly, so changing its spelling alone would leave the total at 0.
     */
    @Expose
    @SerializedName("tatal_price")
    private int tatal_price;
    @Expose
    @SerializedName("fee_starting")
    private int fee_starting;
    @Expose
    @SerializedName("items")
    private List<ItemsBean> items;

    public String getStore_id() {
        return store_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public int getTatal_price() {
        return tatal_price;
    }

    public int getFee_starting() {
        return fee_starting;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    /**
     * Static nested so Gson can build items without an outer instance; price and count read as 0
     * when their keys are absent.
     */
    public static class ItemsBean {

        @Expose
        @SerializedName("product_id")
        private String product_id;
        @Expose
        @SerializedName("product_spec_id")
        private String product_spec_id;
        @Expose
        @SerializedName("product_name")
        private String product_name;
        @Expose
        @SerializedName("price")
        private int price;
        @Expose
        @SerializedName("count")
        private int count;
        @Expose
        @SerializedName("pic_url")
        private String pic_url;

        public String getProduct_id() {
            return product_id;
        }

        public String getProduct_spec_id() {
            return product_spec_id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public int getPrice() {
            return price;
        }

        public int getCount() {
            return count;
        }

        public String getPic_url() {
            return pic_url;
        }
    }
}
