/*
 * Holds one product in the shape the store page reads. Gson fills it from a reply, or the Item
 * constructor converts a legacy entry into the same shape, so both sources feed the same getters.
 * Prices and stock are ints, the specs are Sku objects and the pictures are CaroImgModelListBean
 * entries with a URL and an isCommend flag. ProductBean builds one of these for each Item when it
 * converts a legacy category.
 */
package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * A product with its specs and pictures; a picture with isCommend 1 is the list picture.
 */
public class ProductInfo {

    @Expose
    @SerializedName("productId")
    private String productId;
    @Expose
    @SerializedName("productName")
    private String productName;
    @Expose
    @SerializedName("sellPt")
    private String sellPt;
    @Expose
    @SerializedName("content")
    private String content;
    @Expose
    @SerializedName("minPrice")
    private int minPrice;
    @Expose
    @SerializedName("stock")
    private int stock;
    @Expose
    @SerializedName("caroSpecModelList")
    private List<Sku> caroSpecModelList;
    @Expose
    @SerializedName("caroImgModelList")
    private List<CaroImgModelListBean> caroImgModelList;

    public ProductInfo() {
    }

    /**
     * An item of the legacy store page: one spec and one picture.
     */
    public ProductInfo(Item item) {
        productId = item.getProductId();
        // content is not filled from the item and stays null.
        productName = item.getName();
        sellPt = item.getSellPt();
        // The legacy item has a single price, so its sale price also serves as the minimum price.
        minPrice = item.getPriceSale();
        stock = item.getQuantity();
        // Collections.singletonList gives a fixed one-element list. Adding to it or removing from
        // it throws UnsupportedOperationException.
        caroSpecModelList = Collections.singletonList(new Sku(item));
        // The picture is built with the one-argument constructor, so its isCommend stays 0.
        caroImgModelList = Collections.singletonList(new CaroImgModelListBean(item.getPicUrl()));
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getSellPt() {
        return sellPt;
    }

    public String getContent() {
        return content;
    }

    public int getMinPrice() {
        return minPrice;
    }

    public int getStock() {
        return stock;
    }

    public List<Sku> getCaroSpecModelList() {
        return caroSpecModelList;
    }

    public List<CaroImgModelListBean> getCaroImgModelList() {
        return caroImgModelList;
    }

    public static class CaroImgModelListBean {

        @Expose
        @SerializedName("url")
        private String url;
        @Expose
        @SerializedName("isCommend")
        private int isCommend;

        public CaroImgModelListBean() {
        }

        public CaroImgModelListBean(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }

        public int getIsCommend() {
            return isCommend;
        }
    }
}
