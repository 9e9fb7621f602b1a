/*
 * Collects what an order-creation request needs for Gson to write as JSON: the store, a delivery
 * address split into province, city, district, room and postal codes, coordinates, the payment
 * type, the delivery fee and time choice, cart items, chosen discounts, an invoice title, a
 * remark, a balance and a receiver Address. It is a plain object with no persistence and no
 * Serializable. Callers fill it through setters and hand it to Gson, and no order of setter calls
 * is required. By default Gson drops boxed fields left null from its output, while primitive
 * fields are always written, as 0 or false when never set.
 */
package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderCreateData {
    @Expose
    @SerializedName("store_id")
    private String storeId;
    @Expose
    @SerializedName("province")
    private String province;
    @Expose
    @SerializedName("city")
    private String city;
    @Expose
    @SerializedName("district")
    private String district;
    @Expose
    @SerializedName("building_room_num")
    private String buildingRoomNum;
    @Expose
    @SerializedName("zip")
    private Long zip;
    @Expose
    @SerializedName("city_zip")
    private Long cityZip;
    @Expose
    @SerializedName("province_zip")
    private Long provinceZip;
    @Expose
    @SerializedName("lng_x")
    private Double lngX;
    @Expose
    @SerializedName("lat_y")
    private Double latY;
    @Expose
    @SerializedName("pay_type")
    private Long payType;
    @Expose
    @SerializedName("logistics_fee")
    private int logisticsFee;
    /**
     * deliveryTimeType is a primitive long, unlike the boxed timeDeliveryPromise below, so it can
     * never be null and is sent as 0 by default.
     */
    @Expose
    @SerializedName("delivery_time_type")
    private long deliveryTimeType;
    @Expose
    @SerializedName("time_delivery_promise")
    private Long timeDeliveryPromise;
    /**
     * Starts null, so when no cart items are set the cart_items key is left out of the JSON
     * entirely rather than sent as an empty list.
     */
    @Expose
    @SerializedName("cart_items")
    private List<ShoppingCartItem> cartItems = null;
    @Expose
    @SerializedName("discount_entity_ids")
    private List<String> discountEntityIds = null;
    /**
     * Unlike the other fields this one has no Expose annotation. A Gson built to handle only
     * exposed fields neither writes nor reads is_send_package, while a default Gson writes it.
     */
    @SerializedName("is_send_package")
    private boolean isSendMode;

    /**
     * The receiver Address is written as a nested JSON object under receiver, and its accessors
     * are named setAddress and getAddress rather than after the field.
     */
    @Expose
    @SerializedName("receiver")
    private Address mAddress;

    @Expose
    @SerializedName("invoice_title")
    private String invoiceTitle;

    @Expose
    @SerializedName("remark")
    private String remark;
    /**
     * balance is an int like logisticsFee, so it holds whole numbers only and is written as 0 if
     * never set.
     */
    @Expose
    @SerializedName("balance")
    private int balance;

    public void setAddress(Address address) {
        mAddress = address;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public int getBalance() {
        return balance;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getBuildingRoomNum() {
        return buildingRoomNum;
    }

    public void setBuildingRoomNum(String buildingRoomNum) {
        this.buildingRoomNum = buildingRoomNum;
    }

    public Long getZip() {
        return zip;
    }

    public void setZip(Long zip) {
        this.zip = zip;
    }

    public Long getCityZip() {
        return cityZip;
    }

    public void setCityZip(Long cityZip) {
        this.cityZip = cityZip;
    }

    public Long getProvinceZip() {
        return provinceZip;
    }

    public void setProvinceZip(Long provinceZip) {
        this.provinceZip = provinceZip;
    }

    public Double getLngX() {
        return lngX;
    }

    public void setLngX(Double lngX) {
        this.lngX = lngX;
    }

    public Double getLatY() {
        return latY;
    }

    public void setLatY(Double latY) {
        this.latY = latY;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Long getPayType() {
        return payType;
    }

    public void setPayType(Long payType) {
        this.payType = payType;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public int getLogisticsFee() {
        return logisticsFee;
    }

    public void setLogisticsFee(int logisticsFee) {
        this.logisticsFee = logisticsFee;
    }

    public long getDeliveryTimeType() {
        return deliveryTimeType;
    }

    public void setDeliveryTimeType(long deliveryTimeType) {
        this.deliveryTimeType = deliveryTimeType;
    }

    public Long getTimeDeliveryPromise() {
        return timeDeliveryPromise;
    }

    public void setTimeDeliveryPromise(Long timeDeliveryPromise) {
        this.timeDeliveryPromise = timeDeliveryPromise;
    }

    public List<String> getDiscountEntityIds() {
        return discountEntityIds;
    }

    public void setDiscountEntityIds(List<String> discountEntityIds) {
        this.discountEntityIds = discountEntityIds;
    }

    /**
     * Returns the stored list, not a copy, so adding items through it changes what will be sent.
     */
    public List<ShoppingCartItem> getCartItems() {
        return cartItems;
    }

    public void setCartItems(List<ShoppingCartItem> cartItems) {
        this.cartItems = cartItems;
    }

    public boolean isSendMode() {
        return isSendMode;
    }

    public void setSendMode(boolean sendMode) {
        isSendMode = sendMode;
    }

    public Address getAddress() {
        return mAddress;
    }
}
