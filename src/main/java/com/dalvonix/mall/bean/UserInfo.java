/*
 * Describes a user profile in a second JSON shape, with snake-case keys such as login_id and
 * avatar_url, and stores it in Realm keyed by id. It follows the same route as User: public
 * getters and setters call the realmGet$/realmSet$ pair. That pair reads or assigns the field on
 * an unmanaged instance and is overridden on a managed proxy to reach the stored row. Boxed Long
 * fields stay null when their key is absent, while boolean fields fall back to false.
 */
package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dalvonix_mall_bean_UserInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class UserInfo extends RealmObject implements com_dalvonix_mall_bean_UserInfoRealmProxyInterface {

    /**
     * As primary key, id must be unique among stored UserInfo rows; an update-style insert of
     * another object with the same id overwrites the earlier row.
     */
    @SerializedName("id")
    @Expose
    @PrimaryKey
    private String id;

    /**
     * 用户登录ID
     */
    @SerializedName("login_id")
    @Expose
    private Long loginId;

    /**
     * login_id above and gender below are boxed Long, so a missing key leaves null. getLoginId and
     * getGender pass that null on, and assigning the result to a long throws NullPointerException
     * on unboxing.
     */
    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("avatar_url")
    @Expose
    private String avatarUrl;
    /**
     * 性别
     */
    @SerializedName("gender")
    @Expose
    private Long gender;

    @SerializedName("birthday")
    @Expose
    private String birthday;// 出生日期
    /**
     * 昵称
     */
    @SerializedName("nick")
    @Expose
    private String nick;

    /**
     * 用于与服务器之间的校验
     */
    @SerializedName("token")
    @Expose
    private String token;

    /**
     * 用于与服务器之间的校验
     */
    @SerializedName("time_token")
    @Expose
    private Long timeToken;

    /**
     * 微信openid
     */
    @SerializedName("weixin_openid")
    @Expose
    private String weChatOpenId;

    @SerializedName("email")
    @Expose
    private String email;

    /**
     * The field keeps the key's underscore, which is why its accessors are getPup_title and
     * setPup_title.
     */
    @SerializedName("pup_title")
    @Expose
    private String pup_title;

    /**
     * A primitive boolean: a missing key or a JSON null leaves false. Its accessors drop the
     * prefix on the setter, giving isActiveUser and setActiveUser.
     */
    @SerializedName("is_active_user")
    @Expose
    private boolean isActiveUser;

    @SerializedName(value = "is_change")
    private boolean is_change;

    /**
     * 地址信息
     */
    @Expose
    private String province;
    @Expose
    private String city;
    @Expose
    private String district;
    @Expose
    private String address;

    @SerializedName("remember_day")
    @Expose
    private String rememberDay;

    /**
     * bonus_points is held as a String, unlike the int point in User, so the server's text is
     * stored unchanged and a caller must parse it before doing arithmetic.
     */
    @SerializedName("bonus_points")
    @Expose
    private String bonusPoint;

    /**
     * Same boolean rule as isActiveUser; the accessors are isNewUser and setNewUser.
     */
    @SerializedName("is_new_user")
    @Expose
    private boolean isNewUser;

    /**
     * A proxy created by Realm wires itself to the object context here; a plain new UserInfo()
     * stays unmanaged, holding values in its fields until it is copied into a Realm.
     */
    public UserInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getPup_title() {
        return realmGet$pup_title();
    }

    public void setPup_title(String pup_title) {
        realmSet$pup_title(pup_title);
    }

    public boolean isActiveUser() {
        return realmGet$isActiveUser();
    }

    public void setActiveUser(boolean activeUser) {
        realmSet$isActiveUser(activeUser);
    }

    /**
     * The getter reads isIs_change because the field name itself already begins with is_.
     */
    public boolean isIs_change() {
        return realmGet$is_change();
    }

    public void setIs_change(boolean is_change) {
        realmSet$is_change(is_change);
    }

    public String getProvince() {
        return realmGet$province();
    }

    public void setProvince(String province) {
        realmSet$province(province);
    }

    public String getCity() {
        return realmGet$city();
    }

    public void setCity(String city) {
        realmSet$city(city);
    }

    public String getDistrict() {
        return realmGet$district();
    }

    public void setDistrict(String district) {
        realmSet$district(district);
    }

    public String getAddress() {
        return realmGet$address();
    }

    public void setAddress(String address) {
        realmSet$address(address);
    }

    public String getRememberDay() {
        return realmGet$rememberDay();
    }

    public void setRememberDay(String rememberDay) {
        realmSet$rememberDay(rememberDay);
    }

    public String getBonusPoint() {
        return realmGet$bonusPoint();
    }

    public void setBonusPoint(String bonusPoint) {
        realmSet$bonusPoint(bonusPoint);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public Long getLoginId() {
        return realmGet$loginId();
    }

    public void setLoginId(Long loginId) {
        realmSet$loginId(loginId);
    }

    public String getAvatarUrl() {
        return realmGet$avatarUrl();
    }

    public void setAvatarUrl(String avatarUrl) {
        realmSet$avatarUrl(avatarUrl);
    }

    public Long getGender() {
        return realmGet$gender();
    }

    public void setGender(Long gender) {
        realmSet$gender(gender);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getNick() {
        return realmGet$nick();
    }

    public void setNick(String nick) {
        realmSet$nick(nick);
    }

    public String getBirthday() {
        return realmGet$birthday();
    }

    public void setBirthday(String birthday) {
        realmSet$birthday(birthday);
    }

    public String getToken() {
        return realmGet$token();
    }

    public void setToken(String token) {
        realmSet$token(token);
    }

    /**
     * time_token comes back as a boxed Long with no unit fixed here; nothing in this class
     * compares it with a clock.
     */
    public Long getTimeToken() {
        return realmGet$timeToken();
    }

    public void setTimeToken(Long timeToken) {
        realmSet$timeToken(timeToken);
    }

    /**
     * weChatOpenId is the Java name for the weixin_openid key. Realm names the stored column after
     * the field, so renaming the field alters the stored schema while the JSON mapping holds.
     */
    public String getWeChatOpenId() {
        return realmGet$weChatOpenId();
    }

    public void setWeChatOpenId(String weChatOpenId) {
        realmSet$weChatOpenId(weChatOpenId);
    }

    public String getEmail() {
        return realmGet$email();
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    public boolean isNewUser() {
        return realmGet$isNewUser();
    }

    public void setNewUser(boolean newUser) {
        realmSet$isNewUser(newUser);
    }

    /**
     * These field-backed reads serve unmanaged objects only; a managed proxy overrides every one,
     * so on a proxy the fields they return are not what the row holds.
     */
    @Override
    public String realmGet$address() {
        return address;
    }

    @Override
    public String realmGet$avatarUrl() {
        return avatarUrl;
    }

    @Override
    public String realmGet$birthday() {
        return birthday;
    }

    @Override
    public String realmGet$bonusPoint() {
        return bonusPoint;
    }

    @Override
    public String realmGet$city() {
        return city;
    }

    @Override
    public String realmGet$district() {
        return district;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public Long realmGet$gender() {
        return gender;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$isActiveUser() {
        return isActiveUser;
    }

    @Override
    public boolean realmGet$isNewUser() {
        return isNewUser;
    }

    @Override
    public boolean realmGet$is_change() {
        return is_change;
    }

    @Override
    public Long realmGet$loginId() {
        return loginId;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$nick() {
        return nick;
    }

    @Override
    public String realmGet$province() {
        return province;
    }

    @Override
    public String realmGet$pup_title() {
        return pup_title;
    }

    @Override
    public String realmGet$rememberDay() {
        return rememberDay;
    }

    @Override
    public Long realmGet$timeToken() {
        return timeToken;
    }

    @Override
    public String realmGet$token() {
        return token;
    }

    @Override
    public String realmGet$weChatOpenId() {
        return weChatOpenId;
    }

    /**
     * Setters assign without checks, taking null for any String or Long. On a managed proxy the
     * override writes the row and needs an open write transaction.
     */
    @Override
    public void realmSet$address(String value) {
        this.address = value;
    }

    @Override
    public void realmSet$avatarUrl(String value) {
        this.avatarUrl = value;
    }

    @Override
    public void realmSet$birthday(String value) {
        this.birthday = value;
    }

    @Override
    public void realmSet$bonusPoint(String value) {
        this.bonusPoint = value;
    }

    @Override
    public void realmSet$city(String value) {
        this.city = value;
    }

    @Override
    public void realmSet$district(String value) {
        this.district = value;
    }

    @Override
    public void realmSet$email(String value) {
        this.email = value;
    }

    @Override
    public void realmSet$gender(Long value) {
        this.gender = value;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public void realmSet$isActiveUser(boolean value) {
        this.isActiveUser = value;
    }

    @Override
    public void realmSet$isNewUser(boolean value) {
        this.isNewUser = value;
    }

    @Override
    public void realmSet$is_change(boolean value) {
        this.is_change = value;
    }

    @Override
    public void realmSet$loginId(Long value) {
        this.loginId = value;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public void realmSet$nick(String value) {
        this.nick = value;
    }

    @Override
    public void realmSet$province(String value) {
        this.province = value;
    }

    @Override
    public void realmSet$pup_title(String value) {
        this.pup_title = value;
    }

    @Override
    public void realmSet$rememberDay(String value) {
        this.rememberDay = value;
    }

    @Override
    public void realmSet$timeToken(Long value) {
        this.timeToken = value;
    }

    /**
     * token and time_token are set separately; nothing here updates one when the other changes.
     */
    @Override
    public void realmSet$token(String value) {
        this.token = value;
    }

    @Override
    public void realmSet$weChatOpenId(String value) {
        this.weChatOpenId = value;
    }
}
