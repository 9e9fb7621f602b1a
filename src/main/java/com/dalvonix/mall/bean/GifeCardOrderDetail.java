/*
 * Extends OrderDetail, so Gson fills the inherited orderInfo, productInfo and store fields from
 * the same JSON object and adds giftInfo and cardProductInfo. Code that takes an OrderDetail
 * accepts it unchanged.
 */
package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An order read by exchangeOrderInfoById: an OrderDetail (MapActivity shows it in an OrderDetail
 * list) plus the gift cards and the products they were exchanged for.
 */
public class GifeCardOrderDetail extends OrderDetail {

    @Expose
    @SerializedName("giftInfo")
    private List<GiftInfoBean> giftInfo;
    @Expose
    @SerializedName("cardProductInfo")
    private List<CardProductInfoBean> cardProductInfo;

    public List<GiftInfoBean> getGiftInfo() {
        return giftInfo;
    }

    public List<CardProductInfoBean> getCardProductInfo() {
        return cardProductInfo;
    }

    /**
     * Static nested so Gson can instantiate it on its own; price and count are ints, so absent
     * keys read as 0.
     */
    public static class GiftInfoBean {

        @Expose
        @SerializedName("cardName")
        private String cardName;
        @Expose
        @SerializedName("picUrl")
        private String picUrl;
        @Expose
        @SerializedName("price")
        private int price;
        @Expose
        @SerializedName("count")
        private int count;

        public String getCardName() {
            return cardName;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public int getPrice() {
            return price;
        }

        public int getCount() {
            return count;
        }
    }

    /**
     * Adds no fields; it reuses ProductInfoBean's mapping under a distinct type for the
     * cardProductInfo list.
     */
    public static class CardProductInfoBean extends OrderDetail.ProductInfoBean {
    }
}
