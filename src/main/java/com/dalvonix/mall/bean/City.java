/*
 * Holds a city name and zip code as a Realm object. With no @SerializedName, Gson uses the field
 * names "name" and "zip" as JSON keys under its default naming policy.
 */
package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;
import io.realm.com_dalvonix_mall_bean_CityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class City extends RealmObject implements com_dalvonix_mall_bean_CityRealmProxyInterface {
    @Expose
    private String name;
    @Expose
    private String zip;

    /**
     * Plain instances start with both fields null; only a RealmObjectProxy gets its object context
     * injected.
     */
    public City() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Zip is a String, so leading zeros survive as received.
     */
    public String getZip() {
        return realmGet$zip();
    }

    public void setZip(String zip) {
        realmSet$zip(zip);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }


    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$zip() {
        return zip;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$zip(String zip) {
        this.zip = zip;
    }
}
