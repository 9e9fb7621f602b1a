/*
 * Carries an invoice request for Gson to turn into JSON: the amount, the orders it covers, the
 * invoice, title and content types, the title name, company tax details, an email and a remark. It
 * implements Serializable so a filled-in request can go through Java serialization, which also
 * needs the CompanyTaxInfo it holds to be serializable whenever that field is non-null.
 */
package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class MakeInvoiceRequest implements Serializable {
    /**
     * The int fields default to 0, so an unset amount or type is still sent as 0 instead of being
     * left out.
     */
    @Expose
    @SerializedName("invoice_amount")
    private int invoiceAmount;
    @Expose
    @SerializedName("order_ids")
    private ArrayList<String> orderIds;
    @Expose
    @SerializedName("invoice_type")
    private int invoiceType;
    @Expose
    @SerializedName("invoice_title_name")
    private String invoiceTitleName;
    @Expose
    @SerializedName("invoice_content_type")
    private int invoiceContentType;
    @Expose
    @SerializedName("title_type")
    private int titleType;
    /**
     * The JSON key is spelled commpay_tax_info and must match the server's key exactly, whatever
     * the field itself is called.
     */
    @Expose
    @SerializedName("commpay_tax_info")
    private CompanyTaxInfo companyTaxInfo;
    /**
     * With no SerializedName, email and remark are written under their field names.
     */
    @Expose
    private String email;
    @Expose
    private String remark;

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    public int getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceTitleName(String invoiceTitleName) {
        this.invoiceTitleName = invoiceTitleName;
    }

    public String getInvoiceTitleName() {
        return invoiceTitleName;
    }

    public void setInvoiceAmount(int invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public int getInvoiceAmount() {
        return invoiceAmount;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setInvoiceContentType(int invoiceContentType) {
        this.invoiceContentType = invoiceContentType;
    }

    public int getInvoiceContentType() {
        return invoiceContentType;
    }

    public void setOrderIds(ArrayList<String> orderIds) {
        this.orderIds = orderIds;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it change this request.
     */
    public ArrayList<String> getOrderIds() {
        return orderIds;
    }

    public CompanyTaxInfo getCompanyTaxInfo() {
        return companyTaxInfo;
    }

    public void setCompanyTaxInfo(CompanyTaxInfo companyTaxInfo) {
        this.companyTaxInfo = companyTaxInfo;
    }

    public int getTitleType() {
        return titleType;
    }

    public void setTitleType(int titleType) {
        this.titleType = titleType;
    }
}
