/*
 * Plain record that Gson fills from JSON, holding one balance change: the balance before and
 * after, the difference, a change type and an in/out type each paired with a text value, a remark
 * and a status. It implements Serializable, so an instance can be passed whole through Java
 * serialization, and every field is a String or int, which serialize without extra work. No method
 * computes or checks anything, so the class never verifies that balanceNew equals balanceOld plus
 * amountDiff.
 */
package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RedPacketBean implements Serializable {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("storeId")
    private String storeId;
    @Expose
    @SerializedName("refId")
    private String refId;
    /**
     * The three amount fields are int, so a key missing from the JSON leaves 0 rather than null,
     * and that 0 cannot be told apart from a real zero amount.
     */
    @Expose
    @SerializedName("balanceOld")
    private int balanceOld;
    @Expose
    @SerializedName("balanceNew")
    private int balanceNew;
    @Expose
    @SerializedName("amountDiff")
    private int amountDiff;
    /**
     * Each int code has a String companion filled from its own key, and the class does not link
     * them, so neither one should be treated as derived from the other.
     */
    @Expose
    @SerializedName("changeType")
    private int changeType;
    @Expose
    @SerializedName("changeTypeValue")
    private String changeTypeValue;
    @Expose
    @SerializedName("inoutType")
    private int inoutType;
    @Expose
    @SerializedName("inoutTypeValue")
    private String inoutTypeValue;
    @Expose
    @SerializedName("remark")
    private String remark;
    @Expose
    @SerializedName("status")
    private int status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getRefId() {
        return refId;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    public int getBalanceOld() {
        return balanceOld;
    }

    public void setBalanceOld(int balanceOld) {
        this.balanceOld = balanceOld;
    }

    public int getBalanceNew() {
        return balanceNew;
    }

    public void setBalanceNew(int balanceNew) {
        this.balanceNew = balanceNew;
    }

    public int getAmountDiff() {
        return amountDiff;
    }

    public void setAmountDiff(int amountDiff) {
        this.amountDiff = amountDiff;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getChangeType() {
        return changeType;
    }

    public void setChangeType(int changeType) {
        this.changeType = changeType;
    }

    public String getChangeTypeValue() {
        return changeTypeValue;
    }

    public void setChangeTypeValue(String changeTypeValue) {
        this.changeTypeValue = changeTypeValue;
    }

    public int getInoutType() {
        return inoutType;
    }

    public void setInoutType(int inoutType) {
        this.inoutType = inoutType;
    }

    public String getInoutTypeValue() {
        return inoutTypeValue;
    }

    public void setInoutTypeValue(String inoutTypeValue) {
        this.inoutTypeValue = inoutTypeValue;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
