/*
 * Bundles the base data the app receives in one response: app version info, a user token, server
 * time, the list of service cities, advertising pages and a homepage switch. It is stored as one
 * Realm object that Gson fills from JSON, and it also implements Serializable. The nested objects
 * are Realm objects linked from this record, and cascadeDelete removes the version, the token and
 * the city list before the record itself. Public getters and setters go through
 * realmGet$/realmSet$ so that a managed proxy can back them with the database.
 */
package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_dalvonix_mall_bean_BaseDataVersionRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;
import java.util.List;

/**
 * 基础数据
 */
public class BaseDataVersion extends RealmObject implements Serializable, com_dalvonix_mall_bean_BaseDataVersionRealmProxyInterface {

    @SerializedName("products_desc")
    @Expose
    private String products_desc;

    @SerializedName("app_ver")
    @Expose
    private AppVer appVersion;

    @SerializedName("user_token")
    @Expose
    private UserToken userToken;

    @Expose
    private int zip;

    /**
     * A primitive long, so it is 0 when serverTime is absent from the JSON.
     */
    @SerializedName("serverTime")
    @Expose
    private long serverTime;

    @SerializedName("service_citys")
    @Expose
    private RealmList<City> serviceCities;

    @SerializedName("app_ad_pages")
    @Expose
    private AppAdPageWrapper appAdPageWrapper;

    /**
     * Defaults to false when is_enable_homepage is absent.
     */
    @SerializedName("is_enable_homepage")
    @Expose
    private boolean isHomepageEnabled;

    /**
     * Only a managed proxy instance gets its Realm object context injected here.
     */
    public BaseDataVersion() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Needs a managed object and an open write transaction. deleteAllFromRealm removes each City
     * object from Realm, not just its link from this list, so any other record that points to the
     * same cities loses them too. The children are removed before this object because its fields
     * cannot be read once it is deleted. appAdPageWrapper is not deleted here.
     */
    public void cascadeDelete(){
        if(realmGet$appVersion()!=null){
            realmGet$appVersion().deleteFromRealm();
        }
        if(realmGet$userToken()!=null){
            realmGet$userToken().deleteFromRealm();
        }
        if(realmGet$serviceCities()!=null){
            realmGet$serviceCities().deleteAllFromRealm();
        }
        deleteFromRealm();
    }

    public String getProducts_desc() {
        return realmGet$products_desc();
    }

    public AppVer getAppVersion() {
        return realmGet$appVersion();
    }

    public void setAppVersion(AppVer appVersion) {
        this.realmSet$appVersion(appVersion);
    }

    public UserToken getUserToken() {
        return realmGet$userToken();
    }

    public void setUserToken(UserToken userToken) {
        this.realmSet$userToken(userToken);
    }

    public int getZip() {
        return realmGet$zip();
    }

    public void setZip(int zip) {
        this.realmSet$zip(zip);
    }

    public long getServerTime() {
        return realmGet$serverTime();
    }

    public void setServerTime(long serverTime) {
        this.realmSet$serverTime(serverTime);
    }

    /**
     * Returns the RealmList typed as a plain List; on a managed instance, changes made through it
     * still go to Realm and need a write transaction.
     */
    public List<City> getServiceCities() {
        return realmGet$serviceCities();
    }

    public void setServiceCities(RealmList<City> serviceCities) {
        this.realmSet$serviceCities(serviceCities);
    }

    public AppAdPageWrapper getAppAdPageWrapper() {
        return realmGet$appAdPageWrapper();
    }

    public void setAppAdPageWrapper(AppAdPageWrapper appAdPageWrapper) {
        this.realmSet$appAdPageWrapper(appAdPageWrapper);
    }

    public boolean isHomepageEnabled() {
        return realmGet$isHomepageEnabled();
    }

    public void setHomepageEnabled(boolean homepageEnabled) {
        this.realmSet$isHomepageEnabled(homepageEnabled);
    }

    public AppAdPageWrapper realmGet$appAdPageWrapper() {
        return appAdPageWrapper;
    }

    public AppVer realmGet$appVersion() {
        return appVersion;
    }

    public boolean realmGet$isHomepageEnabled() {
        return isHomepageEnabled;
    }

    public String realmGet$products_desc() {
        return products_desc;
    }

    public long realmGet$serverTime() {
        return serverTime;
    }

    public RealmList realmGet$serviceCities() {
        return serviceCities;
    }

    public UserToken realmGet$userToken() {
        return userToken;
    }

    public int realmGet$zip() {
        return zip;
    }

    public void realmSet$appAdPageWrapper(AppAdPageWrapper appAdPageWrapper) {
        this.appAdPageWrapper = appAdPageWrapper;
    }

    public void realmSet$appVersion(AppVer appVersion) {
        this.appVersion = appVersion;
    }

    public void realmSet$isHomepageEnabled(boolean isHomepageEnabled) {
        this.isHomepageEnabled = isHomepageEnabled;
    }

    public void realmSet$products_desc(String products_desc) {
        this.products_desc = products_desc;
    }

    public void realmSet$serverTime(long serverTime) {
        this.serverTime = serverTime;
    }

    public void realmSet$serviceCities(RealmList serviceCities) {
        this.serviceCities = serviceCities;
    }

    public void realmSet$userToken(UserToken userToken) {
        this.userToken = userToken;
    }

    public void realmSet$zip(int zip) {
        this.zip = zip;
    }
}
