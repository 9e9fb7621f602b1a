/*
 * Realm model of an app version record read from JSON: value, url, must_update, name and sql_url.
 * Public accessors pass through realmGet$ and realmSet$ so they work on managed and unmanaged
 * copies. The class is Serializable.
 */
package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_dalvonix_mall_bean_AppVerRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class AppVer extends RealmObject implements Serializable, com_dalvonix_mall_bean_AppVerRealmProxyInterface {

    @Expose
    private int value;
    @Expose
    private String url;
    // 是否强制升级
    @Expose
    @SerializedName("must_update")
    private boolean isForceUpdate;
    @Expose
    private String name;
    /**
     * Filled from the sql_url key and held as text.
     */
    @Expose
    @SerializedName("sql_url")
    private String sqlUrl;

    /**
     * Injects the Realm object context only when this is a proxy; otherwise the instance is
     * unmanaged.
     */
    public AppVer() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name( name );
    }

    /**
     * Returns the value read from the must_update JSON key.
     */
    public boolean isForceUpdate() {
        return realmGet$isForceUpdate();
    }

    public void setForceUpdate(boolean forceUpdate) {
        realmSet$isForceUpdate( forceUpdate );
    }

    public String getUrl() {
        return realmGet$url();
    }

    public void setUrl(String url) {
        realmSet$url( url );
    }

    public int getValue() {
        return realmGet$value();
    }

    public void setValue(int value) {
        realmSet$value( value );
    }

    public String getSqlUrl() {
        return realmGet$sqlUrl();
    }

    public void setSqlUrl(String sqlUrl) {
        realmSet$sqlUrl( sqlUrl );
    }

    /**
     * Read and write the Java fields directly; a managed proxy overrides each one to reach the
     * database.
     */
    @Override
    public boolean realmGet$isForceUpdate() {
        return isForceUpdate;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$sqlUrl() {
        return sqlUrl;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public int realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$isForceUpdate(boolean isForceUpdate) {
        this.isForceUpdate = isForceUpdate;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$sqlUrl(String sqlUrl) {
        this.sqlUrl = sqlUrl;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    @Override
    public void realmSet$value(int value) {
        this.value = value;
    }
}
