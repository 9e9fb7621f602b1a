package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The delivery time slots of one day (index 0 is today).
 */
public class DeliveryTimePeriod {

    @Expose
    @SerializedName("times")
    private List<DeliveryTime> times;

    public List<DeliveryTime> getTimes() {
        return times;
    }
}
