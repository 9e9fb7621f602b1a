/*
 * One order row on the invoice application screen. Gson fills the order id and number, items,
 * total, refund amount, creation time and whether an invoice was requested. isSelected is local
 * selection state with no @Expose or key. As a MultiItemEntity it tells the
 * BaseRecyclerViewAdapterHelper adapter which layout to use, and it exposes the creation time as
 * two formatted strings.
 */
package com.dalvonix.mall.bean;

import com.dalvonix.mall.enums.ItemType;
import com.dalvonix.mall.util.DateUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

import java.io.Serializable;
import java.util.List;

/**
 * Description  : 发票申请页面
 */
public class InvoiceRequestOrder implements Serializable,MultiItemEntity {


    /**
     * is_request_invoice : true
     * order_items : [{"id":"xxx","name":"商品标题","order":"商品外键","price":100,"amount":"数量","total_price":100,"commodity":""}]
     * order_num : SO20180101010101500102
     * refund_amount : 0
     * time_create : 0
     * total_price : 100
     */
    private boolean isSelected;
    @Expose
    private String id;
    @Expose
    @SerializedName("is_request_invoice")
    private boolean isRequestInvoice;
    @Expose
    @SerializedName("order_items")
    private List<OrderItem> orderItems;
    @Expose
    @SerializedName("order_num")
    private String orderNum;
    @Expose
    @SerializedName("refund_amount")
    private int refundAmount;
    @Expose
    @SerializedName("time_create")
    private long timeCreate;
    @Expose
    @SerializedName("total_price")
    private int totalPrice;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setRequestInvoice(boolean isRequestInvoice) {
        this.isRequestInvoice = isRequestInvoice;
    }

    public boolean isRequestInvoice() {
        return isRequestInvoice;
    }

    /**
     * The setter accepts only a RealmList, while Gson writes the field directly with an ArrayList.
     * getOrderItems returns whichever was stored last.
     */
    public void setOrderItems(RealmList<OrderItem> orderItems) {
        this.orderItems = orderItems;
    }

    public List<OrderItem> getOrderItems() {
        return orderItems;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setRefundAmount(int refundAmount) {
        this.refundAmount = refundAmount;
    }

    public int getRefundAmount() {
        return refundAmount;
    }

    public void setTimeCreate(long timeCreate) {
        this.timeCreate = timeCreate;
    }

    public long getTimeCreate() {
        return timeCreate;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    public int getTotalPrice() {
        return totalPrice;
    }
    @Override
    public int getItemType() {
        // Returns the code of ItemType.INVOICE_ORDER_ITEM, the same for every instance, so the
        // adapter maps all rows of this class to one layout.
        return ItemType.INVOICE_ORDER_ITEM.getCode();
    }

    /**
     * Both formatters receive the raw timeCreate, so its unit must match what DateUtils expects,
     * and an absent time_create reaches them as 0.
     */
    public String getMonth() {
        return DateUtils.get_yy_MM(timeCreate);
    }
    public String getTimeCreateStr() {
        return DateUtils.get_yyyy_MM_dd_HH_mm_ss(timeCreate);
    }
}
