package com.dalvonix.mall.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_dalvonix_mall_bean_LocationRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Stores a longitude and latitude pair that Gson reads from the lng and lat keys, that Realm can
 * persist, and that Android can pass between components as a Parcelable. On the parcel path,
 * writeToParcel writes lng and then lat. CREATOR then rebuilds the object through the Parcel
 * constructor, which reads the two values back in the same order. Public accessors forward to
 * realmGet$ and realmSet$ so a managed proxy can serve stored values.
 */
public class Location extends RealmObject implements Parcelable, com_dalvonix_mall_bean_LocationRealmProxyInterface {
    @Expose
    @SerializedName("lng")
    private Double lng;
    @Expose
    @SerializedName("lat")
    private Double lat;

    public void setLng(Double lng) {

        this.realmSet$lng(lng);
    }

    public Double getLng() {

        return realmGet$lng();
    }

    public void setLat(Double lat) {

        this.realmSet$lat(lat);
    }

    public Double getLat() {

        return realmGet$lat();
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type and accepts null, so a missing coordinate
        // survives the round trip. lng must stay first to match the read order in
        // Location(Parcel).
        dest.writeValue(this.realmGet$lng());
        dest.writeValue(this.realmGet$lat());
    }
    public Location() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The arguments are latitude first, then longitude, which is the reverse of the field and
     * parcel order, so callers must pass lat before lng.
     */
    public Location(Double lat,Double lng) {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$lng(lng);
        realmSet$lat(lat);
    }
    protected Location(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Reads the values in the same order writeToParcel wrote them; swapping these two lines
        // would exchange latitude and longitude.
        this.realmSet$lng((Double) in.readValue(Double.class.getClassLoader()));
        this.realmSet$lat((Double) in.readValue(Double.class.getClassLoader()));
    }

    /**
     * Android looks up this static CREATOR to unparcel a Location. Each Location it builds is a
     * new, unmanaged instance not tied to any Realm.
     */
    public static final Parcelable.Creator<Location> CREATOR = new Parcelable.Creator<Location>() {
        @Override
        public Location createFromParcel(Parcel source) {
            return new Location(source);
        }

        @Override
        public Location[] newArray(int size) {
            return new Location[size];
        }
    };
    @Override
    public Double realmGet$lat() {
        return lat;
    }
    @Override
    public Double realmGet$lng() {
        return lng;
    }
    @Override
    public void realmSet$lat(Double lat) {
        this.lat = lat;
    }
    @Override
    public void realmSet$lng(Double lng) {
        this.lng = lng;
    }
}
