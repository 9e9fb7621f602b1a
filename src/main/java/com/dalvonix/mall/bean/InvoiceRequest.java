/*
 * Describes an invoice application exchanged with the server through Gson: status, amount, content
 * and invoice type codes, title name and title type, remark, email, image URLs, the orders it
 * covers and company tax details. Fields whose JSON keys differ from their Java names carry
 * @SerializedName; the rest use the field name as the key. Being Serializable, it can be passed
 * whole, which also serializes the orders list and the tax-info object.
 */
package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InvoiceRequest implements Serializable {

    /**
     * id : xxx
     * status : 发票状态:-1/未开票 0/已申请 1/审核通过 2/驳回 3/开票中 4/邮寄中 9/已电子发送
     * invoice_amount : 0
     * invoice_content_type : 发票内容: -1/未设置 1/购买明细+图标 2/购买明细
     * invoice_title_name : 发票抬头:名称
     * invoice_type : 发票类型: -1/未设置 0/电子普票 1/纸质增值税专用票
     * remark : 发票备注:
     * time_update : 0
     * img_urls : ["string"]
     * email : string
     * user_name_update : string
     * orders : [{"created_at":0,"updated_at":"","deleted_at":"","id":"","order_num":"","order_items" : [],"total_price":0,"status":0,"refund_status":0,"refund_amount":0,"payments" : [],"invoice":{},"refunds" :[]}]
     * time_create : 0
     * commpay_tax_info : {"ein":"","company_address":"","telphone":"","company_bank_account":"","company_name":"","company_country":""}
     */
    @Expose
    private String id;
    /**
     * Absent keys leave ints at 0: a missing status reads as 0 (applied) rather than -1 (not
     * issued), and a missing invoice_type as 0 (electronic) rather than -1 (unset).
     */
    @Expose
    private int status;
    @Expose
    @SerializedName("invoice_amount")
    private int invoiceAmount;
    @Expose
    @SerializedName("invoice_content_type")
    private int invoiceContentType;
    @Expose
    @SerializedName("invoice_title_name")
    private String invoiceTitleName;
    //发票抬头类型:0:个人，1:企业
    @Expose
    @SerializedName("title_type")
    private int titleType;
    @Expose
    @SerializedName("invoice_type")
    private int invoiceType;
    @Expose
    private String remark;
    @Expose
    @SerializedName("time_update")
    private long timeUpdate;
    /**
     * Declared as ArrayList, so Gson builds one directly; orders, declared as List, also gets an
     * ArrayList from Gson. Both stay null when their keys are absent.
     */
    @Expose
    @SerializedName("img_urls")
    private ArrayList<String> imgUrls;
    @Expose
    private String email;
    @Expose
    @SerializedName("user_name_update")
    private String userNameUpdate;
    @Expose
    private List<InvoiceRequestOrder> orders;
    @Expose
    @SerializedName("time_create")
    private long timeCreate;
    /**
     * The JSON key is spelled differently from the field name. The field may be renamed freely,
     * but the annotation string must match the server's key exactly, or the tax info is left null
     * without any error.
     */
    @Expose
    @SerializedName("commpay_tax_info")
    private CompanyTaxInfo companyTaxInfo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getInvoiceAmount() {
        return invoiceAmount;
    }

    public void setInvoiceAmount(int invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public int getInvoiceContentType() {
        return invoiceContentType;
    }

    public void setInvoiceContentType(int invoiceContentType) {
        this.invoiceContentType = invoiceContentType;
    }

    public String getInvoiceTitleName() {
        return invoiceTitleName;
    }

    public void setInvoiceTitleName(String invoiceTitleName) {
        this.invoiceTitleName = invoiceTitleName;
    }

    public int getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public long getTimeUpdate() {
        return timeUpdate;
    }

    public void setTimeUpdate(long timeUpdate) {
        this.timeUpdate = timeUpdate;
    }

    public ArrayList<String> getImgUrls() {
        return imgUrls;
    }

    public void setImgUrls(ArrayList<String> imgUrls) {
        this.imgUrls = imgUrls;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUserNameUpdate() {
        return userNameUpdate;
    }

    public void setUserNameUpdate(String userNameUpdate) {
        this.userNameUpdate = userNameUpdate;
    }

    public List<InvoiceRequestOrder> getOrders() {
        return orders;
    }

    public void setOrders(List<InvoiceRequestOrder> orders) {
        this.orders = orders;
    }

    public long getTimeCreate() {
        return timeCreate;
    }

    public void setTimeCreate(long timeCreate) {
        this.timeCreate = timeCreate;
    }

    public CompanyTaxInfo getCompanyTaxInfo() {
        return companyTaxInfo;
    }

    public void setCompanyTaxInfo(CompanyTaxInfo companyTaxInfo) {
        this.companyTaxInfo = companyTaxInfo;
    }

    /**
     * An absent title_type reads as 0, which the field's comment gives as the personal title type.
     */
    public int getTitleType() {
        return titleType;
    }

    public void setTitleType(int titleType) {
        this.titleType = titleType;
    }
}
