/*
 * Carries an address form to the server. Callers fill it through the setters, and Gson writes each
 * exposed field under the key in its annotation, with the request signature nested inside as
 * caroSignModel. Nothing reads the values back from this class.
 */
package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the add and edit address calls (storeAddAddress, storeEditAddress); id is set only when
 * editing.
 */
public class AddressBody {

    /**
     * Leave id unset when adding an address, and set it to the stored address's id when editing
     * one.
     */
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("phone")
    private String phone;
    @Expose
    @SerializedName("city")
    private String city;
    @Expose
    @SerializedName("area")
    private String area;
    @Expose
    @SerializedName("address")
    private String address;
    @Expose
    @SerializedName("doorNumber")
    private String doorNumber;
    /**
     * latY and lngX are primitive doubles, so an address built without coordinates still sends 0
     * for each.
     */
    @Expose
    @SerializedName("latY")
    private double latY;
    @Expose
    @SerializedName("lngX")
    private double lngX;
    /**
     * The signature goes inside the body as one nested object, not as top-level fields; its three
     * values come from SignUtil.getSignMap.
     */
    @Expose
    @SerializedName("caroSignModel")
    private CaroSignModel caroSignModel;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDoorNumber(String doorNumber) {
        this.doorNumber = doorNumber;
    }

    public void setLatY(double latY) {
        this.latY = latY;
    }

    public void setLngX(double lngX) {
        this.lngX = lngX;
    }

    public void setCaroSignModel(CaroSignModel caroSignModel) {
        this.caroSignModel = caroSignModel;
    }
}
