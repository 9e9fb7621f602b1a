/*
 * Carries the fields of a login request as a plain object that Gson turns into JSON using the
 * @SerializedName keys; it is not a Realm object. The constructor and setDeviceId keep client_id
 * and deviceId holding the same value.
 */
package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Description 请求登陆参数实体 Bean
 */
public class LoginParam {

    /**
     * The code argument is stored as verifyCode and sent under the code key, while clientId fills
     * both client_id and deviceId.
     */
    public LoginParam(String phoneNum, String code,String clientId){
        this.phoneNum = phoneNum;
        this.verifyCode = code;
        this.client_id = clientId;
        this.deviceId = clientId;
    }

    @Expose
    @SerializedName("phone")
    private String phoneNum;
    @Expose
    @SerializedName("code")
    private String verifyCode;
    /**
     * This field starts with a fixed value so the key is sent even when no setter is called.
     */
    @Expose
    @SerializedName("device_os_type")
    private String deviceOsType = "10";
    @Expose
    @SerializedName("client_id")
    private String client_id;
    @Expose
    @SerializedName("deviceId")
    private String deviceId;

    /**
     * This field defaults to an empty string rather than null, so Gson, which drops null fields by
     * default, still writes this key.
     */
    @Expose
    @SerializedName("deivce_token")
    private String deivceToken = "";

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getDeviceOsType() {
        return deviceOsType;
    }

    public void setDeviceOsType(String deviceOsType) {
        this.deviceOsType = deviceOsType;
    }

    /**
     * getDeviceId reads client_id. setDeviceId sets both client_id and the deviceId field, so the
     * two JSON keys stay the same.
     */
    public String getDeviceId() {
        return client_id;
    }

    public void setDeviceId(String deviceId) {
        this.client_id = deviceId;
        this.deviceId = deviceId;
    }

    public String getDeivceToken() {
        return deivceToken;
    }

    public void setDeivceToken(String deivceToken) {
        this.deivceToken = deivceToken;
    }
}
