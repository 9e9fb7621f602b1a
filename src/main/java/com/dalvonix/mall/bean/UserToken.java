/*
 * Holds a login token record that Gson fills from JSON and Realm stores locally. Each field maps
 * to a snake_case JSON key through @SerializedName. The @Expose marks matter only when Gson is
 * built to exclude fields without that annotation.
 */
package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * Extends RealmObject so instances can be kept in a Realm. Serializable lets the object be passed
 * wherever a Serializable is expected.
 */
public class UserToken extends RealmObject implements Serializable {

    @Expose
    @SerializedName("expires_in")
    private int expiresIn;
    @Expose
    @SerializedName("user_id")
    private String userId;
    @Expose
    @SerializedName("time_expires")
    private long timeExpires;
    @Expose
    @SerializedName("time_token")
    private long timeToken;
    @Expose
    private String token;
    @Expose
    @SerializedName("open_id")
    private String openId;

    /**
     * Realm and Gson both create instances through this public no-argument constructor before
     * setting fields.
     */
    public UserToken() {
    }

    public void setExpiresIn(int expiresIn) {
        this.expiresIn = expiresIn;
    }

    public int getExpiresIn() {
        return expiresIn;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getOpenId() {
        return openId;
    }

    public void setTimeExpires(long timeExpires) {
        this.timeExpires = timeExpires;
    }

    public long getTimeExpires() {
        return timeExpires;
    }

    public void setTimeToken(long timeToken) {
        this.timeToken = timeToken;
    }

    public long getTimeToken() {
        return timeToken;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }


    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
