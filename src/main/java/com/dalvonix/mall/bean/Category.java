/*
 * Maps a category JSON object, including a nested brands array that Gson turns into Brand objects,
 * and exposes the fields through getters only.
 */
package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A product category, with the brands under it.
 */
public class Category {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("picUrl")
    private String picUrl;
    @Expose
    @SerializedName("brands")
    private List<Brand> brands;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    /**
     * Null when the JSON has no brands key; an empty array gives an empty list.
     */
    public List<Brand> getBrands() {
        return brands;
    }
}
