/*
 * Collects what the phone-binding sign-in sends: the phone and SMS code the user typed, the WeChat
 * identity (openid, unionId, nickname, picUrl) and the device. Callers set each value, then Gson
 * serializes the object under the annotated keys.
 */
package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of wxPhoneLogin: the phone and SMS code that bind a WeChat sign-in to an account.
 */
public class BindPhoneRequestBody {

    @Expose
    @SerializedName("phone")
    private String phone;
    /**
     * This is the SMS verification code, not the WeChat authorization code.
     */
    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("openid")
    private String openid;
    @Expose
    @SerializedName("unionId")
    private String unionId;
    @Expose
    @SerializedName("nickname")
    private String nickname;
    @Expose
    @SerializedName("picUrl")
    private String picUrl;
    @Expose
    @SerializedName("deviceId")
    private String deviceId;
    /**
     * deviceOstype is an int, so it goes out as 0 unless it is set.
     */
    @Expose
    @SerializedName("deviceOstype")
    private int deviceOstype;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceOstype(int deviceOstype) {
        this.deviceOstype = deviceOstype;
    }
}
