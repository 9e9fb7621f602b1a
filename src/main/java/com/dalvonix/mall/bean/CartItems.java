/*
 * Holds one server-side cart line as Gson reads it from JSON, with each field mapped to the
 * camelCase key in its SerializedName. There are only getters, so the fields are filled by Gson's
 * reflection rather than by callers.
 */
package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One cart line kept by the server (queryCartByStoreId); price is in fen.
 */
public class CartItems {

    @Expose
    @SerializedName("storeId")
    private String storeId;
    @Expose
    @SerializedName("productId")
    private String productId;
    @Expose
    @SerializedName("productSpecId")
    private String productSpecId;
    @Expose
    @SerializedName("productName")
    private String productName;
    /**
     * A key missing from the JSON leaves this int at 0 rather than null, so a zero price cannot be
     * told apart from an absent one.
     */
    @Expose
    @SerializedName("price")
    private int price;
    @Expose
    @SerializedName("count")
    private int count;
    @Expose
    @SerializedName("picUrl")
    private String picUrl;

    public String getStoreId() {
        return storeId;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductSpecId() {
        return productSpecId;
    }

    public String getProductName() {
        return productName;
    }

    public int getPrice() {
        return price;
    }

    public int getCount() {
        return count;
    }

    public String getPicUrl() {
        return picUrl;
    }
}
