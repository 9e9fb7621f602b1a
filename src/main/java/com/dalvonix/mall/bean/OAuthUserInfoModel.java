/*
 * Collects login data through setters only, and Gson writes each field under its SerializedName
 * key when the body is sent. The WeChat fields and the device fields are set separately.
 * deviceOstype, being an int, goes out as 0 if it is never set, while unset strings are left out.
 */
package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of weixinlogin: the WeChat user as the share SDK reports it, plus this device.
 */
public class OAuthUserInfoModel {

    @Expose
    @SerializedName("openid")
    private String openid;
    @Expose
    @SerializedName("unionid")
    private String unionid;
    @Expose
    @SerializedName("nickname")
    private String nickname;
    @Expose
    @SerializedName("clientId")
    private String clientId;
    @Expose
    @SerializedName("deviceId")
    private String deviceId;
    @Expose
    @SerializedName("deviceOstype")
    private int deviceOstype;

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceOstype(int deviceOstype) {
        this.deviceOstype = deviceOstype;
    }
}
