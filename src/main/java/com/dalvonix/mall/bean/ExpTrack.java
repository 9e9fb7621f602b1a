/*
 * One tracking entry read by Gson; datetime is kept as a raw string and is not parsed here.
 */
package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One express tracking step.
 */
public class ExpTrack {

    @Expose
    @SerializedName("datetime")
    private String datetime;
    @Expose
    @SerializedName("remark")
    private String remark;

    public String getDatetime() {
        return datetime;
    }

    public String getRemark() {
        return remark;
    }
}
