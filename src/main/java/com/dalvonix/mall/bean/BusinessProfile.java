/*
 * Gathers the recruitment form's answers for sending. Callers fill each field with a setter, and
 * Gson writes them under the annotated keys. There are no getters, so the object serves only as an
 * outgoing body.
 */
package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the store recruitment form (POST Mall/Stores).
 */
public class BusinessProfile {

    @Expose
    @SerializedName("name")
    private String name;
    /**
     * The field is idNumber but the JSON key is id_number; the server sees only the key, so
     * renaming the field changes nothing on the wire.
     */
    @Expose
    @SerializedName("id_number")
    private String idNumber;
    @Expose
    @SerializedName("phone")
    private String phone;
    /**
     * Province, city and district go as three separate strings, not as one combined area.
     */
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
    @Expose
    @SerializedName("content")
    private String content;

    public void setName(String name) {
        this.name = name;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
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

    public void setContent(String content) {
        this.content = content;
    }
}
