/*
 * Realm model that splits a location into country, country code, province, city, district, adcode,
 * street, street number, direction and distance, each filled from a Gson JSON key. Public
 * accessors route through realmGet$ and realmSet$. On an unmanaged instance those methods read and
 * write the fields, while a managed proxy overrides them. Unlike Address, it is neither Parcelable
 * nor Serializable, so it cannot be put into a Bundle directly.
 */
package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_dalvonix_mall_bean_AddressComponentRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class AddressComponent extends RealmObject implements com_dalvonix_mall_bean_AddressComponentRealmProxyInterface {

    @Expose
    @SerializedName("country")
    private String country;
    /**
     * A boxed Long, so a missing or null country_code stays null. Unboxing such a value into a
     * long throws NullPointerException.
     */
    @Expose
    @SerializedName("country_code")
    private Long countryCode;
    @Expose
    @SerializedName("province")
    private String province;
    @Expose
    @SerializedName("city")
    private String city;
    @Expose
    @SerializedName("district")
    private String district;
    /**
     * adcode stays a String, so codes keep any leading zeros and are compared as text, not
     * numbers.
     */
    @Expose
    @SerializedName("adcode")
    private String adcode;
    @Expose
    @SerializedName("street")
    private String street;
    @Expose
    @SerializedName("street_number")
    private String streetNumber;
    @Expose
    @SerializedName("direction")
    private String direction;
    /**
     * distance is text, not a number. Any arithmetic on it needs parsing that handles null and
     * non-numeric values.
     */
    @Expose
    @SerializedName("distance")
    private String distance;

    /**
     * A real Realm proxy receives its object context here; a plain new AddressComponent skips the
     * branch and stays unmanaged.
     */
    public AddressComponent() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getCountry() {
        return realmGet$country();
    }

    public void setCountry(String country) {
        realmSet$country( country );
    }

    /**
     * May return null, as described on the countryCode field, so callers must check before
     * unboxing.
     */
    public Long getCountryCode() {
        return realmGet$countryCode();
    }

    public void setCountryCode(Long countryCode) {
        realmSet$countryCode( countryCode );
    }

    public String getProvince() {
        return realmGet$province();
    }

    public void setProvince(String province) {
        realmSet$province( province );
    }

    public String getCity() {
        return realmGet$city();
    }

    public void setCity(String city) {
        realmSet$city( city );
    }

    public String getDistrict() {
        return realmGet$district();
    }

    public void setDistrict(String district) {
        realmSet$district( district );
    }

    public String getAdcode() {
        return realmGet$adcode();
    }

    public void setAdcode(String adcode) {
        realmSet$adcode( adcode );
    }

    public String getStreet() {
        return realmGet$street();
    }

    public void setStreet(String street) {
        realmSet$street( street );
    }

    public String getStreetNumber() {
        return realmGet$streetNumber();
    }

    public void setStreetNumber(String streetNumber) {
        realmSet$streetNumber( streetNumber );
    }

    public String getDirection() {
        return realmGet$direction();
    }

    public void setDirection(String direction) {
        realmSet$direction( direction );
    }

    public String getDistance() {
        return realmGet$distance();
    }

    public void setDistance(String distance) {
        realmSet$distance( distance );
    }

    /**
     * Plain field access for unmanaged instances; a managed proxy overrides each of these to read
     * or write the database instead.
     */
    @Override
    public String realmGet$adcode() {
        return adcode;
    }

    @Override
    public String realmGet$city() {
        return city;
    }

    @Override
    public String realmGet$country() {
        return country;
    }

    @Override
    public Long realmGet$countryCode() {
        return countryCode;
    }

    @Override
    public String realmGet$direction() {
        return direction;
    }

    @Override
    public String realmGet$distance() {
        return distance;
    }

    @Override
    public String realmGet$district() {
        return district;
    }

    @Override
    public String realmGet$province() {
        return province;
    }

    @Override
    public String realmGet$street() {
        return street;
    }

    @Override
    public String realmGet$streetNumber() {
        return streetNumber;
    }

    @Override
    public void realmSet$adcode(String adcode) {
        this.adcode = adcode;
    }

    @Override
    public void realmSet$city(String city) {
        this.city = city;
    }

    @Override
    public void realmSet$country(String country) {
        this.country = country;
    }

    @Override
    public void realmSet$countryCode(Long countryCode) {
        this.countryCode = countryCode;
    }

    @Override
    public void realmSet$direction(String direction) {
        this.direction = direction;
    }

    @Override
    public void realmSet$distance(String distance) {
        this.distance = distance;
    }

    @Override
    public void realmSet$district(String district) {
        this.district = district;
    }

    @Override
    public void realmSet$province(String province) {
        this.province = province;
    }

    @Override
    public void realmSet$street(String street) {
        this.street = street;
    }

    @Override
    public void realmSet$streetNumber(String streetNumber) {
        this.streetNumber = streetNumber;
    }
}
