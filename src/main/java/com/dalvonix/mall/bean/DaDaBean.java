package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The DaDa courier of an order; coordinates come as text.
 */
public class DaDaBean {

    @Expose
    @SerializedName("transporterLat")
    private String transporterLat;
    @Expose
    @SerializedName("transporterLng")
    private String transporterLng;

    public String getTransporterLat() {
        return transporterLat;
    }

    public String getTransporterLng() {
        return transporterLng;
    }
}
