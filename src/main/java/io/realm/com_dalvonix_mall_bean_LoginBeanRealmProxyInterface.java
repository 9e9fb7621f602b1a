/*
 * Realm accessors for a login result that holds a token string and a link to a UserBean object.
 */
package io.realm;

import com.dalvonix.mall.bean.UserBean;

public interface com_dalvonix_mall_bean_LoginBeanRealmProxyInterface {
    public String realmGet$token();
    public void realmSet$token(String value);
    public UserBean realmGet$userInfo();
    public void realmSet$userInfo(UserBean value);
}
