/*
 * Builds the request body for an exchange: callers fill it through setters only, and Gson writes
 * each field under its SerializedName key. The card's product list, card values, delivery choice,
 * pay type, fee and total go in flat fields, while the receiver and a CaroSignModel travel as
 * nested objects.
 */
package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of exchangeOrder: a gift card exchanged for its products, delivered to the receiver. Amounts
 * are in fen.
 */
public class ExchangeBean {

    @Expose
    @SerializedName("caroGiftCardProductList")
    private List<CaroGiftCardProductListBean> caroGiftCardProductList;
    @Expose
    @SerializedName("cardPicUrl")
    private String cardPicUrl;
    @Expose
    @SerializedName("cardFaceValue")
    private int cardFaceValue;
    @Expose
    @SerializedName("cardPrice")
    private int cardPrice;
    @Expose
    @SerializedName("deliveryPromiseTime")
    private String deliveryPromiseTime;
    /**
     * Gson always writes primitive fields, so any int whose setter is never called is still sent
     * as 0 rather than left out.
     */
    @Expose
    @SerializedName("deliveryTimeType")
    private int deliveryTimeType;
    @Expose
    @SerializedName("logisticsFee")
    private int logisticsFee;
    @Expose
    @SerializedName("payType")
    private int payType;
    /**
     * A null remark, or any other unset reference field, is left out of the JSON, since Gson drops
     * nulls unless serializeNulls is set.
     */
    @Expose
    @SerializedName("remark")
    private String remark;
    @Expose
    @SerializedName("totalPrice")
    private int totalPrice;
    @Expose
    @SerializedName("caroOrderReceiverModel")
    private CaroOrderReceiverModelBean caroOrderReceiverModel;
    @Expose
    @SerializedName("caroSignModel")
    private CaroSignModel caroSignModel;

    public void setCaroGiftCardProductList(List<CaroGiftCardProductListBean> caroGiftCardProductList) {
        this.caroGiftCardProductList = caroGiftCardProductList;
    }

    public void setCardPicUrl(String cardPicUrl) {
        this.cardPicUrl = cardPicUrl;
    }

    public void setCardFaceValue(int cardFaceValue) {
        this.cardFaceValue = cardFaceValue;
    }

    public void setCardPrice(int cardPrice) {
        this.cardPrice = cardPrice;
    }

    public void setDeliveryPromiseTime(String deliveryPromiseTime) {
        this.deliveryPromiseTime = deliveryPromiseTime;
    }

    public void setDeliveryTimeType(int deliveryTimeType) {
        this.deliveryTimeType = deliveryTimeType;
    }

    public void setLogisticsFee(int logisticsFee) {
        this.logisticsFee = logisticsFee;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setCaroOrderReceiverModel(CaroOrderReceiverModelBean caroOrderReceiverModel) {
        this.caroOrderReceiverModel = caroOrderReceiverModel;
    }

    public void setCaroSignModel(CaroSignModel caroSignModel) {
        this.caroSignModel = caroSignModel;
    }

    /** The receiver of checkout's order, with the province that an exchange also sends. */
    public static class CaroOrderReceiverModelBean extends PostOrderInfo.CaroOrderReceiverModelBean {

        /**
         * Gson also serializes fields declared in superclasses, so this receiver body carries the
         * parent's receiver fields plus province.
         */
        @Expose
        @SerializedName("province")
        private String province;

        /**
         * Only this subclass has the province setter, so code holding the parent type has to build
         * this type to send a province.
         */
        public void setProvince(String province) {
            this.province = province;
        }
    }
}
