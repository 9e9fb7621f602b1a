/*
 * Wraps one slot label that Gson reads from the name key; the text is kept as sent and is not
 * parsed into times here.
 */
package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One delivery time slot, e.g. "10:00-11:00".
 */
public class DeliveryTime {

    @Expose
    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }
}
