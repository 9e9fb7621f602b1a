/*
 * Holds a user's basic profile (phone, real name, user id, avatar, type, sex, birthday, a remember
 * day and an isWx value) as a Realm object that Gson fills from JSON. Each public getter and
 * setter passes through a realmGet$/realmSet$ accessor. On an unmanaged instance that accessor
 * reads or writes the field directly, and on a managed proxy it can be backed by Realm. No value
 * is validated or converted anywhere in the class.
 */
package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_dalvonix_mall_bean_BaseUserInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class BaseUserInfo extends RealmObject implements com_dalvonix_mall_bean_BaseUserInfoRealmProxyInterface {

    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("realName")
    @Expose
    private String realName;
    /**
     * Stored as a plain string from the JSON key userId; it is not marked as a Realm primary key,
     * so nothing here stops two records from sharing it.
     */
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("avatar")
    @Expose
    private String avatar;
    /**
     * type, sex and isWx are primitive ints, so a key missing from the JSON leaves 0; the class
     * gives no meaning to any of their values.
     */
    @SerializedName("type")
    @Expose
    private int type;
    @SerializedName("sex")
    @Expose
    private int sex;
    /**
     * birthday and remember_day are kept as raw strings, with no date parsing or format check.
     */
    @SerializedName("birthday")
    @Expose
    private String birthday;
    @SerializedName("remember_day")
    @Expose
    private String rememberDay;
    @SerializedName("isWx")
    @Expose
    private int isWx;

    /**
     * Only a managed proxy instance gets its Realm object context injected; a profile built with
     * new keeps its values in its own fields.
     */
    public BaseUserInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getAvatar() {
        return realmGet$avatar();
    }

    public void setAvatar(String avatar) {
        this.realmSet$avatar(avatar);
    }

    public String getBirthday() {
        return realmGet$birthday();
    }

    public void setBirthday(String birthday) {
        this.realmSet$birthday(birthday);
    }

    public String getRememberDay() {
        return realmGet$rememberDay();
    }

    public void setRememberDay(String rememberDay) {
        this.realmSet$rememberDay(rememberDay);
    }

    /**
     * Returns the stored int unchanged; callers compare the number themselves, since the class
     * offers no boolean view of it.
     */
    public int getIsWx() {
        return realmGet$isWx();
    }

    public void setIsWx(int isWx) {
        this.realmSet$isWx(isWx);
    }

    public String getPhone() {
        return realmGet$phone();
    }

    public void setPhone(String phone) {
        this.realmSet$phone(phone);
    }

    public String getRealName() {
        return realmGet$realName();
    }

    public void setRealName(String realName) {
        this.realmSet$realName(realName);
    }

    public int getSex() {
        return realmGet$sex();
    }

    public void setSex(int sex) {
        this.realmSet$sex(sex);
    }

    public int getType() {
        return realmGet$type();
    }

    public void setType(int type) {
        this.realmSet$type(type);
    }

    public String getUserId() {
        return realmGet$userId();
    }

    public void setUserId(String userId) {
        this.realmSet$userId(userId);
    }

    public String realmGet$avatar() {
        return avatar;
    }

    public String realmGet$birthday() {
        return birthday;
    }

    public String realmGet$rememberDay() {
        return rememberDay;
    }

    public int realmGet$isWx() {
        return isWx;
    }

    public String realmGet$phone() {
        return phone;
    }

    public String realmGet$realName() {
        return realName;
    }

    public int realmGet$sex() {
        return sex;
    }

    public int realmGet$type() {
        return type;
    }

    public String realmGet$userId() {
        return userId;
    }

    public void realmSet$avatar(String avatar) {
        this.avatar = avatar;
    }

    public void realmSet$birthday(String birthday) {
        this.birthday = birthday;
    }

    public void realmSet$rememberDay(String rememberDay) {
        this.rememberDay = rememberDay;
    }

    public void realmSet$isWx(int isWx) {
        this.isWx = isWx;
    }

    public void realmSet$phone(String phone) {
        this.phone = phone;
    }

    public void realmSet$realName(String realName) {
        this.realName = realName;
    }

    public void realmSet$sex(int sex) {
        this.sex = sex;
    }

    public void realmSet$type(int type) {
        this.type = type;
    }

    public void realmSet$userId(String userId) {
        this.userId = userId;
    }
}
