/*
 * Maps an order-detail JSON response into a Realm object so it can be stored: a code, the order
 * record, product lists, the store name and phone, a gift card, a distribution record and gifts.
 * Nested records are Realm links and the lists are RealmLists, which Realm requires for persisted
 * to-one and to-many fields, and the referenced classes must themselves be Realm models.
 */
package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.List;

public class OrderDetailBean extends RealmObject {
    /**
     * code, storeName and storePhone have no setters, so they are filled only by deserialization
     * or by Realm.
     */
    @Expose
    @SerializedName("code")
    private int code;
    /**
     * Gson matches the key caroOrderInfoModel, not the field name, so only this annotation has to
     * stay in step with the server.
     */
    @Expose
    @SerializedName("caroOrderInfoModel")
    private CaroOrderBean caroOrder;
    @Expose
    @SerializedName("caroOrderProductList")
    private RealmList<CaroOrderProductListBean> caroOrderProductList;
    @Expose
    @SerializedName("storePhone")
    private String storePhone;
    @Expose
    @SerializedName("storeName")
    private String storeName;
    @Expose
    @SerializedName("caroGiftCard")
    private CaroGiftCardBean caroGiftCard;
    @Expose
    @SerializedName("caroOrderDistribution")
    private CaroOrderDistributionBean caroOrderDistribution;
    /**
     * Gift-card products use the same element type as caroOrderProductList, so both lists hold
     * records of one shape.
     */
    @Expose
    @SerializedName("caroGiftCardProducts")
    private RealmList<CaroOrderProductListBean> caroGiftCardProducts;
    @Expose
    @SerializedName("caroOrderGifts")
    private RealmList<CaroOrderGiftsBean> caroOrderGifts;

    public String getStoreName() {
        return storeName;
    }

    public String getStorePhone() {
        return storePhone;
    }

    public CaroOrderBean getCaroOrder() {
        return caroOrder;
    }

    public void setCaroOrder(CaroOrderBean caroOrder) {
        this.caroOrder = caroOrder;
    }

    public int getCode() {
        return code;
    }

    public RealmList<CaroOrderProductListBean> getCaroOrderProductList() {
        return caroOrderProductList;
    }

    public void setCaroOrderProductList(RealmList<CaroOrderProductListBean> caroOrderProductList) {
        this.caroOrderProductList = caroOrderProductList;
    }

    public CaroGiftCardBean getCaroGiftCard() {
        return caroGiftCard;
    }

    public void setCaroGiftCard(CaroGiftCardBean caroGiftCard) {
        this.caroGiftCard = caroGiftCard;
    }

    public CaroOrderDistributionBean getCaroOrderDistribution() {
        return caroOrderDistribution;
    }

    public void setCaroOrderDistribution(CaroOrderDistributionBean caroOrderDistribution) {
        this.caroOrderDistribution = caroOrderDistribution;
    }

    /**
     * Returns the RealmList typed as List, while the setter still takes a RealmList, so a plain
     * List from a caller has to be wrapped in a RealmList before it can be stored back.
     */
    public List<CaroOrderProductListBean> getCaroGiftCardProducts() {
        return caroGiftCardProducts;
    }

    public void setCaroGiftCardProducts(RealmList<CaroOrderProductListBean> caroGiftCardProducts) {
        this.caroGiftCardProducts = caroGiftCardProducts;
    }

    public List<CaroOrderGiftsBean> getCaroOrderGifts() {
        return caroOrderGifts;
    }

    public void setCaroOrderGifts(RealmList<CaroOrderGiftsBean> caroOrderGifts) {
        this.caroOrderGifts = caroOrderGifts;
    }
}
