/*
 * Carries a home-page category read by Gson, with the snake_case keys kept as field and getter
 * names. The two-argument constructor lets code build an entry by hand with only id and name,
 * which leaves pic_url and jump_url null.
 */
package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A home-page category; jump_url, when set, names a special page (e.g. "new_share").
 */
public class CategoriesBean {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("pic_url")
    private String pic_url;
    @Expose
    @SerializedName("jump_url")
    private String jump_url;

    public CategoriesBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPic_url() {
        return pic_url;
    }

    public String getJump_url() {
        return jump_url;
    }
}
