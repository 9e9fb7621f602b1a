/*
 * Accessors for the AppAdPage model's stored fields; timeOpen and timeClose are primitive longs,
 * so each always has a value and reads 0 when never set.
 */
package io.realm;

public interface com_dalvonix_mall_bean_AppAdPageRealmProxyInterface {
    public String realmGet$id();
    public String realmGet$title();
    public String realmGet$imgUrl();
    public long realmGet$timeOpen();
    public long realmGet$timeClose();
    public void realmSet$id(String value);
    public void realmSet$title(String value);
    public void realmSet$imgUrl(String value);
    public void realmSet$timeOpen(long value);
    public void realmSet$timeClose(long value);
}
