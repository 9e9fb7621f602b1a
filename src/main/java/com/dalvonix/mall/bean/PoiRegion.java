/*
 * Stores one POI region entry (name, tag and direction description) as a Realm object, with Gson
 * mapping the three string fields by their JSON keys. It has no public getters or setters. Apart
 * from Gson, it is read and written only through the realmGet$/realmSet$ accessors of its Realm
 * interface, which a managed proxy subclass overrides to reach the database.
 */
package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_dalvonix_mall_bean_PoiRegionRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * A POI region of a Baidu location result, kept in Realm with its BaiduLocationResult.
 */
public class PoiRegion extends RealmObject implements com_dalvonix_mall_bean_PoiRegionRealmProxyInterface {

    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("tag")
    private String tag;
    @Expose
    @SerializedName("directionDesc")
    private String directionDesc;

    /**
     * Only an instance Realm created as a proxy injects its object context.
     */
    public PoiRegion() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public String realmGet$tag() {
        return tag;
    }

    @Override
    public void realmSet$tag(String value) {
        this.tag = value;
    }

    @Override
    public String realmGet$directionDesc() {
        return directionDesc;
    }

    @Override
    public void realmSet$directionDesc(String value) {
        this.directionDesc = value;
    }
}
