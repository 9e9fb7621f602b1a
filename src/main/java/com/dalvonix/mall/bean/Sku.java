/*
 * Describes a product spec with its ids, name, sale and market prices, stock, sales count and
 * picture. Gson fills it from a reply, or the Item constructor fills it from a legacy entry. It
 * has getters only, so it is read-only after construction.
 */
package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One spec of a product (caroSpecModelList); prices are in fen.
 */
public class Sku {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("productSpecId")
    private String productSpecId;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("salePrice")
    private int salePrice;
    @Expose
    @SerializedName("marketPrice")
    private int marketPrice;
    @Expose
    @SerializedName("stock")
    private int stock;
    @Expose
    @SerializedName("saleCount")
    private int saleCount;
    @Expose
    @SerializedName("picUrl")
    private String picUrl;

    public Sku() {
    }

    /**
     * The one spec of a legacy store-page item: the item's own id, price, stock and sales.
     */
    public Sku(Item item) {
        id = item.getId();
        // The legacy item has no separate spec id, so its own id fills both id and productSpecId.
        productSpecId = item.getId();
        name = item.getSpec();
        salePrice = item.getPriceSale();
        marketPrice = item.getPriceMarket();
        stock = item.getQuantity();
        // getSaleNum returns a boxed value. intValue unboxes it and throws NullPointerException
        // when the item has no sale number.
        saleCount = item.getSaleNum().intValue();
        picUrl = item.getPicUrl();
    }

    public String getId() {
        return id;
    }

    public String getProductSpecId() {
        return productSpecId;
    }

    public String getName() {
        return name;
    }

    public int getSalePrice() {
        return salePrice;
    }

    public int getMarketPrice() {
        return marketPrice;
    }

    public int getStock() {
        return stock;
    }

    public int getSaleCount() {
        return saleCount;
    }

    public String getPicUrl() {
        return picUrl;
    }
}
