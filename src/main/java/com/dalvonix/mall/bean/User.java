/*
 * Holds one account's profile in a form that Gson can map from JSON and Realm can store. Each
 * field pairs a @SerializedName key with @Expose, so a Gson set to exclude unannotated fields
 * still reads and writes it. The public getters and setters never touch a field directly: they
 * call the matching realmGet$/realmSet$ method of the Realm proxy interface. On an unmanaged
 * instance that method simply reads or assigns the field. An object Realm hands back from a query
 * is a proxy subclass that overrides those methods to use the stored row, so callers should go
 * through the accessors rather than the fields.
 */
package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_dalvonix_mall_bean_UserRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * 用户实体类
 */
public class User extends RealmObject implements com_dalvonix_mall_bean_UserRealmProxyInterface {

    /**
     * No field declares an initial value, so after Gson parses a payload any String whose key was
     * missing stays null, and code reading the profile must allow for that.
     */
    @SerializedName(value = "id")
    @Expose
    private String id;
    @SerializedName(value = "username")
    @Expose
    private String username;
    @SerializedName(value = "realname")
    @Expose
    private String realname;
    @SerializedName(value = "password")
    @Expose
    private String password;
    @SerializedName(value = "salt")
    @Expose
    private String salt;
    @SerializedName(value = "avatar")
    @Expose
    private String avatar;
    /**
     * Birthday is kept as the raw text the server sent; nothing in this class parses it or checks
     * it as a date.
     */
    @SerializedName(value = "birthday")
    @Expose
    private String birthday;
    /**
     * The JSON key remember_day uses an underscore while the field is camel case; the annotation
     * value is what Gson matches, so the field can be renamed but the key string must stay as the
     * server writes it.
     */
    @SerializedName(value = "remember_day")
    @Expose
    private String rememberDay;
    /**
     * A primitive int: when the key is missing or its value is null, Gson leaves the field at 0,
     * so 0 cannot be told apart from a sex the server never sent.
     */
    @SerializedName(value = "sex")
    @Expose
    private int sex;
    @SerializedName(value = "nick")
    @Expose
    private String nick;
    @SerializedName(value = "email")
    @Expose
    private String email;
    @SerializedName(value = "phone")
    @Expose
    private String phone;
    /**
     * Keys such as orgCode, delFlag and createBy are camel case in the JSON itself, unlike
     * remember_day above, so this class expects both key styles in one payload.
     */
    @SerializedName(value = "orgCode")
    @Expose
    private String orgCode;
    @SerializedName(value = "status")
    @Expose
    private int status;
    /**
     * delFlag is text rather than a boolean, so whatever flag value the server sends is stored
     * unchanged and any test on it is a string comparison done by the caller.
     */
    @SerializedName(value = "delFlag")
    @Expose
    private String delFlag;
    @SerializedName(value = "activitiSync")
    @Expose
    private String activitiSync;
    @SerializedName(value = "createBy")
    @Expose
    private String createBy;
    /**
     * createTime and updateTime are plain text as well, so ordering two profiles by them is a
     * string comparison unless the caller parses them first.
     */
    @SerializedName(value = "createTime")
    @Expose
    private String createTime;
    @SerializedName(value = "updateBy")
    @Expose
    private String updateBy;
    @SerializedName(value = "updateTime")
    @Expose
    private String updateTime;

    /**
     * 类型
     */
    @SerializedName(value = "userType")
    @Expose
    private String userType;

    @SerializedName(value = "clientId")
    @Expose
    private String clientId;

    /**
     * token and tokenTime are independent Strings; setting one never touches the other, so a
     * caller replacing the token must update tokenTime itself if it relies on it.
     */
    @SerializedName(value = "token")
    @Expose
    private String token;

    @SerializedName(value = "tokenTime")
    @Expose
    private String tokenTime;

    /**
     * balance and point are ints like sex and status: an absent or null value leaves 0. A JSON
     * number with a fraction, or one beyond the int range, makes Gson's parse fail with an
     * exception instead of rounding.
     */
    @SerializedName(value = "balance")
    @Expose
    private int balance;

    @SerializedName(value = "point")
    @Expose
    private int point;

    @SerializedName("referrerPhone")
    @Expose
    private String referrerPhone;

    @SerializedName("deviceId")
    @Expose
    private String deviceId;

    /**
     * deviceOsType follows the same int rule; its codes are not interpreted anywhere in this
     * class.
     */
    @SerializedName("deviceOsType")
    @Expose
    private int deviceOsType;

    @SerializedName("weixinId")
    @Expose
    private String weixinId;

    @SerializedName("weixinOpenid")
    @Expose
    private String weixinOpenid;

    /**
     * Only a Realm proxy subclass passes this instanceof test; it then calls
     * realm$injectObjectContext so its accessors are wired to the Realm object context before use.
     * A plain new User() skips the call, stays unmanaged and keeps values in its own fields until
     * it is copied into Realm.
     */
    public User() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Calling realmGet$id rather than returning the field is what lets a managed proxy answer from
     * the database; on a proxy the Java field itself is not kept in step with the stored row.
     */
    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getUsername() {
        return realmGet$username();
    }

    public void setUsername(String username) {
        realmSet$username(username);
    }

    public String getRealname() {
        return realmGet$realname();
    }

    public void setRealname(String realname) {
        realmSet$realname(realname);
    }

    public String getPassword() {
        return realmGet$password();
    }

    public void setPassword(String password) {
        realmSet$password(password);
    }

    public String getSalt() {
        return realmGet$salt();
    }

    public void setSalt(String salt) {
        realmSet$salt(salt);
    }

    public String getAvatar() {
        return realmGet$avatar();
    }

    public void setAvatar(String avatar) {
        realmSet$avatar(avatar);
    }

    public String getBirthday() {
        return realmGet$birthday();
    }

    public void setBirthday(String birthday) {
        realmSet$birthday(birthday);
    }

    public String getRememberDay() {
        return realmGet$rememberDay();
    }

    public void setRememberDay(String rememberDay) {
        realmSet$rememberDay(rememberDay);
    }

    /**
     * Returns 0 when sex was never set, following the int rule on the field.
     */
    public int getSex() {
        return realmGet$sex();
    }

    public void setSex(int sex) {
        realmSet$sex(sex);
    }

    public String getEmail() {
        return realmGet$email();
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    public String getPhone() {
        return realmGet$phone();
    }

    public void setPhone(String phone) {
        realmSet$phone(phone);
    }

    public String getOrgCode() {
        return realmGet$orgCode();
    }

    public void setOrgCode(String orgCode) {
        realmSet$orgCode(orgCode);
    }

    public int getStatus() {
        return realmGet$status();
    }

    public void setStatus(int status) {
        realmSet$status(status);
    }

    public String getDelFlag() {
        return realmGet$delFlag();
    }

    public void setDelFlag(String delFlag) {
        realmSet$delFlag(delFlag);
    }

    public String getCreateBy() {
        return realmGet$createBy();
    }

    public void setCreateBy(String createBy) {
        realmSet$createBy(createBy);
    }

    public String getCreateTime() {
        return realmGet$createTime();
    }

    public void setCreateTime(String createTime) {
        realmSet$createTime(createTime);
    }

    public String getUpdateBy() {
        return realmGet$updateBy();
    }

    public void setUpdateBy(String updateBy) {
        realmSet$updateBy(updateBy);
    }

    public String getUpdateTime() {
        return realmGet$updateTime();
    }

    public void setUpdateTime(String updateTime) {
        realmSet$updateTime(updateTime);
    }

    public String getActivitiSync() {
        return realmGet$activitiSync();
    }

    public void setActivitiSync(String activitiSync) {
        realmSet$activitiSync(activitiSync);
    }

    public String getNick() {
        return realmGet$nick();
    }

    public void setNick(String nick) {
        realmSet$nick(nick);
    }

    public String getUserType() {
        return realmGet$userType();
    }

    public void setUserType(String userType) {
        realmSet$userType(userType);
    }

    public String getToken() {
        return realmGet$token();
    }

    public void setToken(String token) {
        realmSet$token(token);
    }

    public String getTokenTime() {
        return realmGet$tokenTime();
    }

    public void setTokenTime(String tokenTime) {
        realmSet$tokenTime(tokenTime);
    }

    public int getDeviceOsType() {
        return realmGet$deviceOsType();
    }

    public void setDeviceOsType(int deviceOsType) {
        realmSet$deviceOsType(deviceOsType);
    }

    public String getDeviceId() {
        return realmGet$deviceId();
    }

    public void setDeviceId(String deviceId) {
        realmSet$deviceId(deviceId);
    }

    public String getReferrerPhone() {
        return realmGet$referrerPhone();
    }

    public void setReferrerPhone(String referrerPhone) {
        realmSet$referrerPhone(referrerPhone);
    }

    public Object getClientId() {
        return realmGet$clientId();
    }

    public void setClientId(String clientId) {
        realmSet$clientId(clientId);
    }

    public int getBalance() {
        return realmGet$balance();
    }

    public void setBalance(int balance) {
        realmSet$balance(balance);
    }

    public int getPoint() {
        return realmGet$point();
    }

    public void setPoint(int point) {
        realmSet$point(point);
    }

    public String getWeixinId() {
        return realmGet$weixinId();
    }

    public void setWeixinId(String weixinId) {
        realmSet$weixinId(weixinId);
    }

    public String getWeixinOpenid() {
        return realmGet$weixinOpenid();
    }

    public void setWeixinOpenid(String weixinOpenid) {
        realmSet$weixinOpenid(weixinOpenid);
    }

    /**
     * On this class each realmGet$ method simply returns its field. That path serves only
     * unmanaged instances, since a proxy overrides all of them, so editing these bodies changes
     * nothing for objects read from Realm.
     */
    @Override
    public String realmGet$activitiSync() {
        return activitiSync;
    }

    @Override
    public String realmGet$avatar() {
        return avatar;
    }

    @Override
    public int realmGet$balance() {
        return balance;
    }

    @Override
    public String realmGet$birthday() {
        return birthday;
    }

    @Override
    public String realmGet$rememberDay() {
        return rememberDay;
    }

    @Override
    public String realmGet$clientId() {
        return clientId;
    }

    @Override
    public String realmGet$createBy() {
        return createBy;
    }

    @Override
    public String realmGet$createTime() {
        return createTime;
    }

    @Override
    public String realmGet$delFlag() {
        return delFlag;
    }

    @Override
    public String realmGet$deviceId() {
        return deviceId;
    }

    @Override
    public int realmGet$deviceOsType() {
        return deviceOsType;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$nick() {
        return nick;
    }

    @Override
    public String realmGet$orgCode() {
        return orgCode;
    }

    @Override
    public String realmGet$password() {
        return password;
    }

    @Override
    public String realmGet$phone() {
        return phone;
    }

    @Override
    public int realmGet$point() {
        return point;
    }

    @Override
    public String realmGet$realname() {
        return realname;
    }

    @Override
    public String realmGet$referrerPhone() {
        return referrerPhone;
    }

    @Override
    public String realmGet$salt() {
        return salt;
    }

    @Override
    public int realmGet$sex() {
        return sex;
    }

    @Override
    public int realmGet$status() {
        return status;
    }

    @Override
    public String realmGet$token() {
        return token;
    }

    @Override
    public String realmGet$tokenTime() {
        return tokenTime;
    }

    @Override
    public String realmGet$updateBy() {
        return updateBy;
    }

    @Override
    public String realmGet$updateTime() {
        return updateTime;
    }

    @Override
    public String realmGet$userType() {
        return userType;
    }

    @Override
    public String realmGet$username() {
        return username;
    }

    @Override
    public String realmGet$weixinId() {
        return weixinId;
    }

    @Override
    public String realmGet$weixinOpenid() {
        return weixinOpenid;
    }

    /**
     * Each realmSet$ method assigns without any check, accepting null and empty Strings alike. On
     * a managed proxy the override writes to the row instead, and Realm allows that only inside a
     * write transaction, throwing otherwise.
     */
    @Override
    public void realmSet$activitiSync(String value) {
        this.activitiSync = value;
    }

    @Override
    public void realmSet$avatar(String value) {
        this.avatar = value;
    }

    @Override
    public void realmSet$balance(int value) {
        this.balance = value;
    }

    @Override
    public void realmSet$birthday(String value) {
        this.birthday = value;
    }

    @Override
    public void realmSet$rememberDay(String value) {
        this.rememberDay = value;
    }

    @Override
    public void realmSet$clientId(String value) {
        this.clientId = value;
    }

    @Override
    public void realmSet$createBy(String value) {
        this.createBy = value;
    }

    @Override
    public void realmSet$createTime(String value) {
        this.createTime = value;
    }

    @Override
    public void realmSet$delFlag(String value) {
        this.delFlag = value;
    }

    @Override
    public void realmSet$deviceId(String value) {
        this.deviceId = value;
    }

    @Override
    public void realmSet$deviceOsType(int value) {
        this.deviceOsType = value;
    }

    @Override
    public void realmSet$email(String value) {
        this.email = value;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public void realmSet$nick(String value) {
        this.nick = value;
    }

    @Override
    public void realmSet$orgCode(String value) {
        this.orgCode = value;
    }

    @Override
    public void realmSet$password(String value) {
        this.password = value;
    }

    @Override
    public void realmSet$phone(String value) {
        this.phone = value;
    }

    @Override
    public void realmSet$point(int value) {
        this.point = value;
    }

    @Override
    public void realmSet$realname(String value) {
        this.realname = value;
    }

    @Override
    public void realmSet$referrerPhone(String value) {
        this.referrerPhone = value;
    }

    @Override
    public void realmSet$salt(String value) {
        this.salt = value;
    }

    /**
     * Any int is accepted here; no range is enforced for sex, status or deviceOsType.
     */
    @Override
    public void realmSet$sex(int value) {
        this.sex = value;
    }

    @Override
    public void realmSet$status(int value) {
        this.status = value;
    }

    @Override
    public void realmSet$token(String value) {
        this.token = value;
    }

    @Override
    public void realmSet$tokenTime(String value) {
        this.tokenTime = value;
    }

    @Override
    public void realmSet$updateBy(String value) {
        this.updateBy = value;
    }

    @Override
    public void realmSet$updateTime(String value) {
        this.updateTime = value;
    }

    @Override
    public void realmSet$userType(String value) {
        this.userType = value;
    }

    @Override
    public void realmSet$username(String value) {
        this.username = value;
    }

    @Override
    public void realmSet$weixinId(String value) {
        this.weixinId = value;
    }

    /**
     * Adding a field to this class needs a matching realmGet$/realmSet$ pair as well as public
     * accessors, since the accessors reach the field only through that pair.
     */
    @Override
    public void realmSet$weixinOpenid(String value) {
        this.weixinOpenid = value;
    }
}
