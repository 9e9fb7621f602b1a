/*
 * Realm accessors for a user token record. It holds user and open ids, the token string, an int
 * expiresIn, and primitive long timeExpires and timeToken; none of the numeric fields can be null.
 */
package io.realm;

public interface com_dalvonix_mall_bean_UserTokenRealmProxyInterface {
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$openId();
    public void realmSet$openId(String value);
    public int realmGet$expiresIn();
    public void realmSet$expiresIn(int value);
    public long realmGet$timeExpires();
    public void realmSet$timeExpires(long value);
    public long realmGet$timeToken();
    public void realmSet$timeToken(long value);
    public String realmGet$token();
    public void realmSet$token(String value);
}
