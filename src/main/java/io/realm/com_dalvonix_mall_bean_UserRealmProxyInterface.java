/*
 * Realm accessors for a user account record with identity, contact, device, balance, audit and
 * status fields. Most fields are nullable Strings, including times such as tokenTime, createTime
 * and updateTime. sex, deviceOsType, point, balance and status are primitive ints that cannot be
 * null.
 */
package io.realm;

public interface com_dalvonix_mall_bean_UserRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$username();
    public void realmSet$username(String value);
    public String realmGet$realname();
    public void realmSet$realname(String value);
    public String realmGet$password();
    public void realmSet$password(String value);
    public String realmGet$salt();
    public void realmSet$salt(String value);
    public String realmGet$phone();
    public void realmSet$phone(String value);
    public String realmGet$weixinId();
    public void realmSet$weixinId(String value);
    public String realmGet$nick();
    public void realmSet$nick(String value);
    /**
     * sex is an int here, while UserInfo keeps gender as a nullable Long. Code that copies between
     * the two must handle a null gender before unboxing.
     */
    public int realmGet$sex();
    public void realmSet$sex(int value);
    public String realmGet$birthday();
    public void realmSet$birthday(String value);
    public String realmGet$rememberDay();
    public void realmSet$rememberDay(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public int realmGet$deviceOsType();
    public void realmSet$deviceOsType(int value);
    public String realmGet$tokenTime();
    public void realmSet$tokenTime(String value);
    public int realmGet$point();
    public void realmSet$point(int value);
    /**
     * point and balance are ints, so a value above Integer.MAX_VALUE, 2147483647, cannot be
     * stored.
     */
    public int realmGet$balance();
    public void realmSet$balance(int value);
    public String realmGet$activitiSync();
    public void realmSet$activitiSync(String value);
    public String realmGet$userType();
    public void realmSet$userType(String value);
    public String realmGet$createBy();
    public void realmSet$createBy(String value);
    public String realmGet$createTime();
    public void realmSet$createTime(String value);
    public String realmGet$updateBy();
    public void realmSet$updateBy(String value);
    public String realmGet$updateTime();
    public void realmSet$updateTime(String value);
    public String realmGet$orgCode();
    public void realmSet$orgCode(String value);
    public int realmGet$status();
    public void realmSet$status(int value);
    /**
     * delFlag is a String flag, while Item, OrderItem, LogisticsRoute and Rule use a Boolean or
     * boolean isDeleted.
     */
    public String realmGet$delFlag();
    public void realmSet$delFlag(String value);
    /**
     * A token field also appears in UserBean, UserInfo and UserToken. Nothing in these accessors
     * keeps the copies equal.
     */
    public String realmGet$token();
    public void realmSet$token(String value);
    public String realmGet$clientId();
    public void realmSet$clientId(String value);
    public String realmGet$referrerPhone();
    public void realmSet$referrerPhone(String value);
    public String realmGet$deviceId();
    public void realmSet$deviceId(String value);
    public String realmGet$weixinOpenid();
    public void realmSet$weixinOpenid(String value);
    public String realmGet$avatar();
    public void realmSet$avatar(String value);
}
