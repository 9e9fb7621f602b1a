/*
 * Accessors for the AppVer model's stored fields.
 */
package io.realm;

public interface com_dalvonix_mall_bean_AppVerRealmProxyInterface {
    /**
     * The int value field and the boolean isForceUpdate are primitives, so they read 0 and false
     * when unset and cannot be null.
     */
    public int realmGet$value();
    public String realmGet$name();
    public String realmGet$url();
    public String realmGet$sqlUrl();
    public boolean realmGet$isForceUpdate();
    public void realmSet$value(int value);
    public void realmSet$name(String value);
    public void realmSet$url(String value);
    public void realmSet$sqlUrl(String value);
    public void realmSet$isForceUpdate(boolean value);
}
