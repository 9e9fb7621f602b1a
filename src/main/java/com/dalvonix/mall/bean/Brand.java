/*
 * Holds one brand as Gson parses it from the server; the getters only expose the parsed values.
 */
package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A brand (level-2 category) shown in a brand grid.
 */
public class Brand {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * The key is snake case (pic_url), unlike the other beans' keys.
     */
    @Expose
    @SerializedName("pic_url")
    private String pic_url;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPic_url() {
        return pic_url;
    }
}
