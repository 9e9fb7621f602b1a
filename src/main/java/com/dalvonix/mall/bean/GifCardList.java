/*
 * Holds one gift card as Gson reads it, with face value and price as ints and the card's products
 * as a nested list.
 */
package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A gift card of the user. Serializable because it is handed to ExchangeByEcardAcivity in a
 * SerializableMap.
 */
public class GifCardList implements Serializable {

    @Expose
    @SerializedName("cardName")
    private String cardName;
    @Expose
    @SerializedName("picUrl")
    private String picUrl;
    @Expose
    @SerializedName("faceValue")
    private int faceValue;
    @Expose
    @SerializedName("price")
    private int price;
    /**
     * Java serialization of this object also writes the list, which needs every element to be
     * serializable as well; ExchangeBean takes a list of the same element type.
     */
    @Expose
    @SerializedName("caroGiftCardProductList")
    private List<CaroGiftCardProductListBean> caroGiftCardProductList;

    public String getCardName() {
        return cardName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public int getFaceValue() {
        return faceValue;
    }

    public int getPrice() {
        return price;
    }

    public List<CaroGiftCardProductListBean> getCaroGiftCardProductList() {
        return caroGiftCardProductList;
    }
}
