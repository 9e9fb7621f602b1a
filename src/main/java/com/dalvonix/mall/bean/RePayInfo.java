/*
 * Plain Gson-mapped holder for an id, the "aliMsg" string and a nested object read from "wxMsg",
 * with getters and setters and no logic.
 */
package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RePayInfo {
    @Expose
    @SerializedName("aliMsg")
    private String aliMsg;
    @Expose
    @SerializedName("id")
    private String id;
    /**
     * The Java name differs from the JSON key, so only this annotation decides which key Gson
     * reads.
     */
    @Expose
    @SerializedName("wxMsg")
    private WeChatPayParam weChatPayParam;

    public String getAliMsg() {
        return aliMsg;
    }

    public void setAliMsg(String aliMsg) {
        this.aliMsg = aliMsg;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public WeChatPayParam getWeChatPayParam() {
        return weChatPayParam;
    }

    public void setWeChatPayParam(WeChatPayParam weChatPayParam) {
        this.weChatPayParam = weChatPayParam;
    }
}
