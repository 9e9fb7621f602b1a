/*
 * Accessors for the BaseUserInfo model's stored fields.
 */
package io.realm;

public interface com_dalvonix_mall_bean_BaseUserInfoRealmProxyInterface {
    public String realmGet$userId();
    public String realmGet$phone();
    public String realmGet$avatar();
    public String realmGet$realName();
    public String realmGet$birthday();
    public String realmGet$rememberDay();
    /**
     * sex, type and isWx are primitive int, so they hold 0 when never set and cannot represent a
     * missing value; birthday and rememberDay are kept as strings.
     */
    public int realmGet$sex();
    public int realmGet$type();
    public int realmGet$isWx();
    public void realmSet$userId(String value);
    public void realmSet$phone(String value);
    public void realmSet$avatar(String value);
    public void realmSet$realName(String value);
    public void realmSet$birthday(String value);
    public void realmSet$rememberDay(String value);
    public void realmSet$sex(int value);
    public void realmSet$type(int value);
    public void realmSet$isWx(int value);
}
