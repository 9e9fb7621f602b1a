/*
 * Holds a map place (city, name, address and a latY/lngX coordinate pair) as a Realm object that
 * Gson can also read and write through its @Expose and @SerializedName fields. Each public getter
 * goes through its realmGet$ accessor. On a managed instance the Realm proxy subclass answers from
 * the database; an unmanaged instance just returns its own field. Writes go only through the
 * realmSet$ accessors, since there are no public setters.
 */
package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_dalvonix_mall_bean_PlaceRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * The place last picked on the map, kept in Realm; CheckOrderActivity falls back to it when no
 * Address is chosen.
 */
public class Place extends RealmObject implements com_dalvonix_mall_bean_PlaceRealmProxyInterface {

    @Expose
    @SerializedName("city")
    private String city;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("address")
    private String address;
    /**
     * latY and lngX are primitive doubles, so a reply without them, or an instance never set,
     * reads 0 rather than null, and absence looks the same as 0.
     */
    @Expose
    @SerializedName("latY")
    private double latY;
    @Expose
    @SerializedName("lngX")
    private double lngX;

    /**
     * Realm builds its managed objects as proxy subclasses, and only those get their object
     * context injected. A plain new Place() skips the step and stays unmanaged.
     */
    public Place() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getCity() {
        return realmGet$city();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getAddress() {
        return realmGet$address();
    }

    public double getLatY() {
        return realmGet$latY();
    }

    public double getLngX() {
        return realmGet$lngX();
    }

    @Override
    public String realmGet$city() {
        return city;
    }

    @Override
    public void realmSet$city(String value) {
        this.city = value;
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
    public String realmGet$address() {
        return address;
    }

    @Override
    public void realmSet$address(String value) {
        this.address = value;
    }

    @Override
    public double realmGet$latY() {
        return latY;
    }

    @Override
    public void realmSet$latY(double value) {
        this.latY = value;
    }

    @Override
    public double realmGet$lngX() {
        return lngX;
    }

    @Override
    public void realmSet$lngX(double value) {
        this.lngX = value;
    }
}
