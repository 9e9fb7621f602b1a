/*
 * Realm accessors for a token string paired with a link to a User object.
 */
package io.realm;

import com.dalvonix.mall.bean.User;

public interface com_dalvonix_mall_bean_UserBeanRealmProxyInterface {
    public String realmGet$token();
    public void realmSet$token(String value);
    public User realmGet$userInfo();
    public void realmSet$userInfo(User value);
}
