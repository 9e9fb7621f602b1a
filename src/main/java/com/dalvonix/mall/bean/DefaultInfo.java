package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A global setting looked up by its pinyin key; strkey holds its value.
 */
public class DefaultInfo {

    @Expose
    @SerializedName("strkey")
    private String strkey;

    public String getStrkey() {
        return strkey;
    }
}
