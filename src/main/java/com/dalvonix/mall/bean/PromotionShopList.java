/*
 * Represents one store that is both a Gson-mapped reply item and a Realm object, so the same shape
 * can be parsed from the server and stored locally. It holds location, contact, address, name, id,
 * a distance string and a list of OpeningHours rows. Public getters exist only for the
 * coordinates, name, address and distance. Every other field is reached through the
 * realmGet$/realmSet$ accessors alone. Each getter reads through its realmGet$ accessor, so a
 * managed proxy subclass can answer from the database while an unmanaged instance returns its
 * field.
 */
package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_dalvonix_mall_bean_PromotionShopListRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * A store of a promotion (Mall/UserStores). lat_y and lng_x are primitive doubles and read 0 when
 * absent.
 */
public class PromotionShopList extends RealmObject implements com_dalvonix_mall_bean_PromotionShopListRealmProxyInterface {

    @Expose
    @SerializedName("lat_y")
    private double lat_y;
    @Expose
    @SerializedName("lng_x")
    private double lng_x;
    @Expose
    @SerializedName("province")
    private String province;
    @Expose
    @SerializedName("city")
    private String city;
    @Expose
    @SerializedName("district")
    private String district;
    @Expose
    @SerializedName("city_zip")
    private String city_zip;
    @Expose
    @SerializedName("phone")
    private String phone;
    @Expose
    @SerializedName("address")
    private String address;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("id")
    private String id;
    /**
     * The key must match the reply spelling "distanc" exactly, or Gson leaves the field null. The
     * value is kept as text, with no conversion.
     */
    @Expose
    @SerializedName("distanc")
    private String distanc;
    /**
     * A RealmList, so Realm can store the opening hours as linked OpeningHours objects. It has no
     * public getter here.
     */
    @Expose
    @SerializedName("listOpeningHour")
    private RealmList<OpeningHours> listOpeningHour;

    /**
     * Only a Realm proxy instance injects its object context; a plain new instance stays
     * unmanaged.
     */
    public PromotionShopList() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public double getLat_y() {
        return realmGet$lat_y();
    }

    public double getLng_x() {
        return realmGet$lng_x();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getAddress() {
        return realmGet$address();
    }

    public String getDistanc() {
        return realmGet$distanc();
    }

    @Override
    public double realmGet$lat_y() {
        return lat_y;
    }

    @Override
    public void realmSet$lat_y(double value) {
        this.lat_y = value;
    }

    @Override
    public double realmGet$lng_x() {
        return lng_x;
    }

    @Override
    public void realmSet$lng_x(double value) {
        this.lng_x = value;
    }

    @Override
    public String realmGet$province() {
        return province;
    }

    @Override
    public void realmSet$province(String value) {
        this.province = value;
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
    public String realmGet$district() {
        return district;
    }

    @Override
    public void realmSet$district(String value) {
        this.district = value;
    }

    @Override
    public String realmGet$city_zip() {
        return city_zip;
    }

    @Override
    public void realmSet$city_zip(String value) {
        this.city_zip = value;
    }

    @Override
    public String realmGet$phone() {
        return phone;
    }

    @Override
    public void realmSet$phone(String value) {
        this.phone = value;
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
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public String realmGet$distanc() {
        return distanc;
    }

    @Override
    public void realmSet$distanc(String value) {
        this.distanc = value;
    }

    /**
     * Returns the list held in the field. On an unmanaged instance that is null until realmSet$ or
     * Gson fills it.
     */
    @Override
    public RealmList<OpeningHours> realmGet$listOpeningHour() {
        return listOpeningHour;
    }

    @Override
    public void realmSet$listOpeningHour(RealmList<OpeningHours> value) {
        this.listOpeningHour = value;
    }
}
