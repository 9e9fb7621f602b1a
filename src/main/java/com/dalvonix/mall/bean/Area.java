package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A province, city or district of Common/Areas; zip is the code that asks for its children.
 * selected is list state only.
 */
public class Area {

    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("zip")
    private int zip;
    private boolean selected;

    public String getName() {
        return name;
    }

    public int getZip() {
        return zip;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
