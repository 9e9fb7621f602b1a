/*
 * Wraps a pay response: a nested WeChatPayParam under the key wxMsg and an id string. Only getters
 * expose id, so Gson fills it through reflection.
 */
package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WeChatPayParamForCard {
    @Expose
    @SerializedName("wxMsg")
    private WeChatPayParam wxMsg;
    @Expose
    @SerializedName("id")
    private String id;

    public WeChatPayParam getWxMsg() {
        return wxMsg;
    }

    public void setWxMsg(WeChatPayParam wxMsg) {
        this.wxMsg = wxMsg;
    }

    public String getId() {
        return id;
    }

}
