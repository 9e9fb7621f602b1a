/*
 * Collects a store's name, contact person, phone, province/city/district address, referrer phone
 * and a picture URL. The caller sets each one through its own setter, and Gson then serializes
 * them under the same-named JSON keys. Every field is a String with no getter. The class does no
 * validation, so any checks belong to the caller.
 */
package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the store join request.
 */
public class RegisterStoreInfo {

    @Expose
    @SerializedName("storeName")
    private String storeName;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("phone")
    private String phone;
    @Expose
    @SerializedName("province")
    private String province;
    @Expose
    @SerializedName("city")
    private String city;
    @Expose
    @SerializedName("district")
    private String district;
    @Expose
    @SerializedName("address")
    private String address;
    /**
     * Unset fields such as an absent referrer stay null, and Gson's default settings omit them
     * from the body.
     */
    @Expose
    @SerializedName("referrerPhone")
    private String referrerPhone;
    @Expose
    @SerializedName("picUrl")
    private String picUrl;

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setReferrerPhone(String referrerPhone) {
        this.referrerPhone = referrerPhone;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
