/*
 * Receives the payment fields the server has already signed, which the caller passes on unchanged
 * to start WeChat Pay. The class only reads them back through getters.
 */
package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The signed WeChat pay request the server prepares for an order.
 */
public class WeChatPayParam {

    @Expose
    @SerializedName("appid")
    private String appid;
    @Expose
    @SerializedName("partnerid")
    private String partnerid;
    @Expose
    @SerializedName("prepayid")
    private String prepayid;
    @Expose
    @SerializedName("package")
    private String packageValue;
    @Expose
    @SerializedName("noncestr")
    private String noncestr;
    @Expose
    @SerializedName("timestamp")
    private String timestamp;
    @Expose
    @SerializedName("sign")
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackage() {
        return packageValue;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
