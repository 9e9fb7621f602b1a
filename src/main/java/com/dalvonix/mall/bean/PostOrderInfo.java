/*
 * Assembles the order submission body. A caller sets the store, the cart lines, chosen discount
 * ids, the delivery promise time, pay choices, fees, a remark, the receiver and a signature model,
 * and Gson then serializes the @Expose fields under their JSON keys. The class has setters only,
 * so it is built once and sent, never read back here. The receiver is the nested
 * CaroOrderReceiverModelBean, whose coordinates travel as strings, unlike the double coordinates
 * of Place.
 */
package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of addOrder. Amounts are in fen; payType 0 is WeChat and 10 Alipay; balance 1 spends the
 * red-packet balance.
 */
public class PostOrderInfo {

    @Expose
    @SerializedName("storeId")
    private String storeId;
    /**
     * Cart lines are sent as ShoppingCartItem objects, and the setter keeps the list by reference.
     * Edits made to that list before serialization are included in the body.
     */
    @Expose
    @SerializedName("caroShoppingProductModels")
    private List<ShoppingCartItem> caroShoppingProductModels;
    /**
     * With Gson's default settings a null list is left out of the JSON rather than sent as an
     * empty array.
     */
    @Expose
    @SerializedName("discountIdList")
    private List<String> discountIdList;
    @Expose
    @SerializedName("deliveryPromiseTime")
    private String deliveryPromiseTime;
    /**
     * The int fields default to 0 when their setter is not called. An unset payType therefore goes
     * out as 0, the WeChat value.
     */
    @Expose
    @SerializedName("balance")
    private int balance;
    @Expose
    @SerializedName("logisticsFee")
    private int logisticsFee;
    /**
     * totalPrice and logisticsFee carry whatever the caller computed. This class does no summing
     * or checking of its own.
     */
    @Expose
    @SerializedName("totalPrice")
    private int totalPrice;
    @Expose
    @SerializedName("payType")
    private int payType;
    @Expose
    @SerializedName("remark")
    private String remark;
    @Expose
    @SerializedName("caroOrderReceiverModel")
    private CaroOrderReceiverModelBean caroOrderReceiverModel;
    @Expose
    @SerializedName("caroSignModel")
    private CaroSignModel caroSignModel;

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setCaroShoppingProductModels(List<ShoppingCartItem> caroShoppingProductModels) {
        this.caroShoppingProductModels = caroShoppingProductModels;
    }

    public void setDiscountIdList(List<String> discountIdList) {
        this.discountIdList = discountIdList;
    }

    public void setDeliveryPromiseTime(String deliveryPromiseTime) {
        this.deliveryPromiseTime = deliveryPromiseTime;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setLogisticsFee(int logisticsFee) {
        this.logisticsFee = logisticsFee;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setCaroOrderReceiverModel(CaroOrderReceiverModelBean caroOrderReceiverModel) {
        this.caroOrderReceiverModel = caroOrderReceiverModel;
    }

    public void setCaroSignModel(CaroSignModel caroSignModel) {
        this.caroSignModel = caroSignModel;
    }

    /**
     * Receiver address block. All of its fields are strings, latY and lngX included, so callers
     * format the coordinates as text before setting them.
     */
    public static class CaroOrderReceiverModelBean {

        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("phone")
        private String phone;
        @Expose
        @SerializedName("city")
        private String city;
        @Expose
        @SerializedName("area")
        private String area;
        @Expose
        @SerializedName("address")
        private String address;
        @Expose
        @SerializedName("doorNumber")
        private String doorNumber;
        @Expose
        @SerializedName("latY")
        private String latY;
        @Expose
        @SerializedName("lngX")
        private String lngX;

        public void setName(String name) {
            this.name = name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setDoorNumber(String doorNumber) {
            this.doorNumber = doorNumber;
        }

        public void setLatY(String latY) {
            this.latY = latY;
        }

        public void setLngX(String lngX) {
            this.lngX = lngX;
        }
    }
}
