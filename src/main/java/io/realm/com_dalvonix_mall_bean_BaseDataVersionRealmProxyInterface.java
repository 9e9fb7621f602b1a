/*
 * Accessors for BaseDataVersion, which holds a server time and zip code alongside links to an
 * AppVer, an AppAdPageWrapper and a UserToken object and a RealmList of City objects.
 */
package io.realm;

import com.dalvonix.mall.bean.AppAdPageWrapper;
import com.dalvonix.mall.bean.AppVer;
import com.dalvonix.mall.bean.City;
import com.dalvonix.mall.bean.UserToken;

public interface com_dalvonix_mall_bean_BaseDataVersionRealmProxyInterface {
    public long realmGet$serverTime();
    public AppVer realmGet$appVersion();
    public AppAdPageWrapper realmGet$appAdPageWrapper();
    public int realmGet$zip();
    public UserToken realmGet$userToken();
    /**
     * A to-many link, so serviceCities holds references to stored City objects rather than
     * embedded values.
     */
    public RealmList<City> realmGet$serviceCities();
    public boolean realmGet$isHomepageEnabled();
    public String realmGet$products_desc();
    public void realmSet$serverTime(long value);
    public void realmSet$appVersion(AppVer value);
    public void realmSet$appAdPageWrapper(AppAdPageWrapper value);
    public void realmSet$zip(int value);
    public void realmSet$userToken(UserToken value);
    public void realmSet$serviceCities(RealmList<City> value);
    public void realmSet$isHomepageEnabled(boolean value);
    public void realmSet$products_desc(String value);
}
