/*
 * Realm accessors for a user profile. It holds a login id, a token and token time, social and
 * contact fields, address parts and three boolean flags. The Long fields loginId, gender and
 * timeToken may be null. is_change, isNewUser and isActiveUser are primitive and always read as
 * true or false.
 */
package io.realm;

public interface com_dalvonix_mall_bean_UserInfoRealmProxyInterface {
    public Long realmGet$loginId();
    public void realmSet$loginId(Long value);
    public String realmGet$token();
    public void realmSet$token(String value);
    public String realmGet$weChatOpenId();
    public void realmSet$weChatOpenId(String value);
    public String realmGet$nick();
    public void realmSet$nick(String value);
    public String realmGet$avatarUrl();
    public void realmSet$avatarUrl(String value);
    public String realmGet$pup_title();
    public void realmSet$pup_title(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public Long realmGet$gender();
    public void realmSet$gender(Long value);
    /**
     * birthday and rememberDay are Strings, so these accessors enforce no date format.
     */
    public String realmGet$birthday();
    public void realmSet$birthday(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$rememberDay();
    public void realmSet$rememberDay(String value);
    /**
     * bonusPoint is a String, unlike the int point field in the User accessors.
     */
    public String realmGet$bonusPoint();
    public void realmSet$bonusPoint(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public Long realmGet$timeToken();
    public void realmSet$timeToken(Long value);
    public boolean realmGet$is_change();
    public void realmSet$is_change(boolean value);
    public boolean realmGet$isNewUser();
    public void realmSet$isNewUser(boolean value);
    public boolean realmGet$isActiveUser();
    public void realmSet$isActiveUser(boolean value);
    public String realmGet$province();
    public void realmSet$province(String value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public String realmGet$district();
    public void realmSet$district(String value);
}
