package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request signature sent as the body of the signed api calls; the three values come from
 * SignUtil.getSignMap, which documents how the signature is made.
 */
public class CaroSignModel {
    @Expose
    @SerializedName("signature")
    private String signature;
    @Expose
    @SerializedName("timestamp")
    private String timestamp;
    @Expose
    @SerializedName("userid")
    private String userid;

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
