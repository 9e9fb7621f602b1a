/*
 * Holds the company part of an invoice title, read and written by Gson and editable through
 * setters, so a form can fill it before it is sent. Field names differ from the JSON keys:
 * renaming a Java field leaves the JSON unchanged, while editing a SerializedName value changes
 * the wire format.
 */
package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Company title details of an invoice (commpay_tax_info). Serializable because MakeInvoiceRequest
 * travels in an Intent.
 */
public class CompanyTaxInfo implements Serializable {

    @Expose
    @SerializedName("company_name")
    private String commpanyName;
    /**
     * The JSON key is ein while the field is taxNum, so code reads it through getTaxNum and
     * setTaxNum.
     */
    @Expose
    @SerializedName("ein")
    private String taxNum;
    @Expose
    @SerializedName("company_address")
    private String address;
    /**
     * The key is spelled telphone on the wire, and the field telephone; both spellings must stay
     * as they are for the mapping to hold.
     */
    @Expose
    @SerializedName("telphone")
    private String telephone;
    @Expose
    @SerializedName("company_bank")
    private String bank;
    @Expose
    @SerializedName("company_bank_account")
    private String bankAccount;

    public String getCommpanyName() {
        return commpanyName;
    }

    public void setCommpanyName(String commpanyName) {
        this.commpanyName = commpanyName;
    }

    public String getTaxNum() {
        return taxNum;
    }

    public void setTaxNum(String taxNum) {
        this.taxNum = taxNum;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }
}
