/*
 * Carries a booking request out to the server. Callers set the store id, guest name, sex, phone,
 * guest count, room choice and time, and Gson serializes them under the snake_case keys. It has
 * setters only.
 */
package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of a table or KTV booking (POST Mall/Orders): sex "1" for men, "0" for women; pre_time in
 * milliseconds.
 */
public class PreOrderCreateDataV2 {

    @Expose
    @SerializedName("pre_store_id")
    private String pre_store_id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("sex")
    private String sex;
    @Expose
    @SerializedName("phone")
    private String phone;
    /**
     * The guest count travels as a String, so the caller converts the number to text.
     */
    @Expose
    @SerializedName("num")
    private String num;
    /**
     * A primitive boolean, so an unset is_room is sent as false.
     */
    @Expose
    @SerializedName("is_room")
    private boolean is_room;
    @Expose
    @SerializedName("pre_time")
    private long pre_time;

    public void setPre_store_id(String pre_store_id) {
        this.pre_store_id = pre_store_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setIs_room(boolean is_room) {
        this.is_room = is_room;
    }

    public void setPre_time(long pre_time) {
        this.pre_time = pre_time;
    }
}
