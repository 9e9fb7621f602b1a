/*
 * Pairs a login token with the User it belongs to, as one record that Gson maps from JSON and
 * Realm stores. The token doubles as the Realm primary key, and userInfo is stored as a link to a
 * separate User object rather than copied into this row.
 */
package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dalvonix_mall_bean_UserBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class UserBean extends RealmObject implements com_dalvonix_mall_bean_UserBeanRealmProxyInterface {

    /**
     * As primary key, no two stored UserBean rows share a token; saving with copyToRealmOrUpdate
     * and a token already present replaces that row instead of adding one.
     */
    @SerializedName(value = "token")
    @Expose
    @PrimaryKey
    private String token;
    @SerializedName(value = "userInfo")
    @Expose
    private User userInfo;

    public UserBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getToken() {
        return realmGet$token();
    }

    public void setToken(String token) {
        realmSet$token(token);
    }

    public User getUserInfo() {
        return realmGet$userInfo();
    }

    public void setUserInfo(User userInfo) {
        realmSet$userInfo(userInfo);
    }

    @Override
    public String realmGet$token() {
        return token;
    }

    @Override
    public User realmGet$userInfo() {
        return userInfo;
    }

    @Override
    public void realmSet$token(String value) {
        this.token = value;
    }

    @Override
    public void realmSet$userInfo(User value) {
        this.userInfo = value;
    }
}
