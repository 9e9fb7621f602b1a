/*
 * Maps an order reply in three parts: orderInfo carries the order header, productInfo its lines,
 * and two top-level fields the store. There are only getters, so every value comes from Gson; ints
 * default to 0 and strings to null when keys are absent. The nested beans are public and static,
 * so subclasses such as GifeCardOrderDetail can extend them and reuse the mapping.
 */
package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An order with its state, receiver and products. Status codes are those of OrderStatusEnum,
 * PayStatusEnum and LogisticsStatusEnum; money in fen.
 */
public class OrderDetail {

    @Expose
    @SerializedName("orderInfo")
    private OrderInfoBean orderInfo;
    @Expose
    @SerializedName("productInfo")
    private List<ProductInfoBean> productInfo;
    @Expose
    @SerializedName("storeName")
    private String storeName;
    @Expose
    @SerializedName("storePhone")
    private String storePhone;

    public OrderInfoBean getOrderInfo() {
        return orderInfo;
    }

    public List<ProductInfoBean> getProductInfo() {
        return productInfo;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStorePhone() {
        return storePhone;
    }

    /**
     * Holds the order header. The status, pay and logistics codes arrive as ints and are returned
     * unchanged, so no decoding happens here.
     */
    public static class OrderInfoBean {

        @Expose
        @SerializedName("id")
        private String id;
        @Expose
        @SerializedName("orderNo")
        private String orderNo;
        @Expose
        @SerializedName("storeId")
        private String storeId;
        /**
         * Each status is 0 when its key is missing, which cannot be told apart from a status
         * actually sent as 0.
         */
        @Expose
        @SerializedName("orderStatus")
        private int orderStatus;
        @Expose
        @SerializedName("payStatus")
        private int payStatus;
        @Expose
        @SerializedName("logisticsStatus")
        private int logisticsStatus;
        /**
         * Uses the same key names as ExchangeBean's fields; the type is an int code and the
         * promised time stays raw text.
         */
        @Expose
        @SerializedName("deliveryTimeType")
        private int deliveryTimeType;
        @Expose
        @SerializedName("deliveryPromiseTime")
        private String deliveryPromiseTime;
        @Expose
        @SerializedName("payType")
        private int payType;
        /**
         * isOwn is an int, not a boolean, so a JSON true or false under this key makes Gson fail
         * to parse the reply.
         */
        @Expose
        @SerializedName("isOwn")
        private int isOwn;
        /**
         * The amounts from totalPrice through cashBalance are separate ints as sent, and none is
         * derived from the others here. An int holds at most 2147483647 fen, which is 21474836.47
         * yuan.
         */
        @Expose
        @SerializedName("totalPrice")
        private int totalPrice;
        @Expose
        @SerializedName("discountAmount")
        private int discountAmount;
        @Expose
        @SerializedName("reachAmount")
        private int reachAmount;
        @Expose
        @SerializedName("logisticsFee")
        private int logisticsFee;
        @Expose
        @SerializedName("cashBalance")
        private int cashBalance;
        @Expose
        @SerializedName("receiverName")
        private String receiverName;
        @Expose
        @SerializedName("receiverMobile")
        private String receiverMobile;
        @Expose
        @SerializedName("address")
        private String address;
        @Expose
        @SerializedName("doorNumber")
        private String doorNumber;
        /**
         * The coordinates are doubles, unlike DaDaBean's text coordinates, so they can be used as
         * numbers directly; missing keys give 0.0.
         */
        @Expose
        @SerializedName("lngX")
        private double lngX;
        @Expose
        @SerializedName("latY")
        private double latY;
        @Expose
        @SerializedName("remark")
        private String remark;
        /**
         * The three timestamps stay raw strings, unparsed, and are null when absent.
         */
        @Expose
        @SerializedName("createTime")
        private String createTime;
        @Expose
        @SerializedName("paySuccessedTime")
        private String paySuccessedTime;
        @Expose
        @SerializedName("updateTime")
        private String updateTime;

        public String getId() {
            return id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getStoreId() {
            return storeId;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public int getPayStatus() {
            return payStatus;
        }

        public int getLogisticsStatus() {
            return logisticsStatus;
        }

        public int getDeliveryTimeType() {
            return deliveryTimeType;
        }

        public String getDeliveryPromiseTime() {
            return deliveryPromiseTime;
        }

        public int getPayType() {
            return payType;
        }

        public int getIsOwn() {
            return isOwn;
        }

        public int getTotalPrice() {
            return totalPrice;
        }

        public int getDiscountAmount() {
            return discountAmount;
        }

        public int getReachAmount() {
            return reachAmount;
        }

        public int getLogisticsFee() {
            return logisticsFee;
        }

        public int getCashBalance() {
            return cashBalance;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public String getReceiverMobile() {
            return receiverMobile;
        }

        public String getAddress() {
            return address;
        }

        public String getDoorNumber() {
            return doorNumber;
        }

        public double getLngX() {
            return lngX;
        }

        public double getLatY() {
            return latY;
        }

        public String getRemark() {
            return remark;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getPaySuccessedTime() {
            return paySuccessedTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }
    }

    /**
     * Holds one ordered product. price and count are separate ints, and no line total is computed
     * here; for example, 1250 fen times 3 gives 3750 fen.
     */
    public static class ProductInfoBean {

        @Expose
        @SerializedName("productName")
        private String productName;
        @Expose
        @SerializedName("price")
        private int price;
        @Expose
        @SerializedName("count")
        private int count;
        @Expose
        @SerializedName("picUrl")
        private String picUrl;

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
}
