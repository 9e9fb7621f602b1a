/*
 * Stores one long, mLastGetTime, which reads 0 until first set.
 */
package io.realm;

public interface com_dalvonix_mall_bean_GetVerifyCodeCountdownRealmProxyInterface {
    public long realmGet$mLastGetTime();
    public void realmSet$mLastGetTime(long value);
}
