/*
 * Accessors for AppAdPageWrapper, which pairs a long version number with a RealmList linking to
 * AppAdPage objects.
 */
package io.realm;

import com.dalvonix.mall.bean.AppAdPage;

public interface com_dalvonix_mall_bean_AppAdPageWrapperRealmProxyInterface {
    public long realmGet$version();
    public RealmList<AppAdPage> realmGet$list();
    public void realmSet$version(long value);
    public void realmSet$list(RealmList<AppAdPage> value);
}
