package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Express tracking of an order: carrier, waybill number and the tracking steps.
 */
public class ExpInfo {

    @Expose
    @SerializedName("company")
    private String company;
    @Expose
    @SerializedName("no")
    private String no;
    @Expose
    @SerializedName("list")
    private List<ExpTrack> list;

    public String getCompany() {
        return company;
    }

    public String getNo() {
        return no;
    }

    public List<ExpTrack> getList() {
        return list;
    }
}
