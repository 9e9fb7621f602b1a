/*
 * Holds the result of a login, the user's profile under userInfo and the session token, which Gson
 * reads and Realm can persist. Public accessors forward to realmGet$ and realmSet$ so a
 * Realm-managed copy returns its stored values. The constructor attaches the Realm context only
 * for proxy instances.
 */
package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_dalvonix_mall_bean_LoginBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Description 登陆信息Bean类
 */
public class LoginBean extends RealmObject implements com_dalvonix_mall_bean_LoginBeanRealmProxyInterface {

    /**
     * Gson parses the nested userInfo object into a UserBean, and the field is null if the key is
     * absent.
     */
    @Expose
    @SerializedName("userInfo")
    private UserBean userInfo;
    @Expose
    @SerializedName("token")
    private String token;

    public LoginBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public void setUserInfo(UserBean userInfo) {

        realmSet$userInfo(userInfo);
    }

    public UserBean getUserInfo() {

        return realmGet$userInfo();
    }

    public void setToken(String token) {

        realmSet$token(token);
    }

    public String getToken() {

        return realmGet$token();
    }

    @Override
    public String realmGet$token() {
        return token;
    }

    @Override
    public void realmSet$token(String token) {
        this.token = token;
    }

    @Override
    public UserBean realmGet$userInfo() {
        return userInfo;
    }

    @Override
    public void realmSet$userInfo(UserBean userInfo) {
        this.userInfo = userInfo;
    }
}
