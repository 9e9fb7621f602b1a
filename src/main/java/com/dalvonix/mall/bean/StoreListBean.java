/*
 * Holds one store row of a store list as Gson parses it: id, name, store picture URL, sales count,
 * travel duration and distance, minimum order, delivery fee, product pictures and coupons. All
 * fields are read-only through getters.
 */
package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A store in the store lists: duration is seconds with a "秒" suffix, distance metres with a "米"
 * suffix, money in fen.
 */
public class StoreListBean {

    @Expose
    @SerializedName("storeId")
    private String storeId;
    @Expose
    @SerializedName("storeName")
    private String storeName;
    @Expose
    @SerializedName("storeUrl")
    private String storeUrl;
    @Expose
    @SerializedName("saleCount")
    private int saleCount;
    /**
     * duration and distance stay raw strings with their unit suffix, so code that needs a number
     * must strip the suffix first.
     */
    @Expose
    @SerializedName("duration")
    private String duration;
    @Expose
    @SerializedName("distance")
    private String distance;
    /**
     * startMoney and deliveryFee are boxed Doubles, unlike the int fields. A missing value comes
     * back null, and unboxing it to double would throw NullPointerException.
     */
    @Expose
    @SerializedName("startMoney")
    private Double startMoney;
    @Expose
    @SerializedName("deliveryFee")
    private Double deliveryFee;
    /**
     * Product pictures arrive as CaroProductImgModel objects, and coupons arrive as Coupon
     * objects.
     */
    @Expose
    @SerializedName("productUrl")
    private List<CaroProductImgModel> productUrl;
    @Expose
    @SerializedName("discountList")
    private List<Coupon> discountList;

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreUrl() {
        return storeUrl;
    }

    public int getSaleCount() {
        return saleCount;
    }

    public String getDuration() {
        return duration;
    }

    public String getDistance() {
        return distance;
    }

    public Double getStartMoney() {
        return startMoney;
    }

    public Double getDeliveryFee() {
        return deliveryFee;
    }

    public List<CaroProductImgModel> getProductUrl() {
        return productUrl;
    }

    public List<Coupon> getDiscountList() {
        return discountList;
    }
}
