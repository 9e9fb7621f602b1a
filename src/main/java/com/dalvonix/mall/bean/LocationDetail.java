/*
 * Holds a parsed address breakdown (province, city, district and postcode) plus coordinates. Gson
 * fills it from the keys named in @SerializedName, and Realm can store it. Public getters and
 * setters forward to the realmGet$ and realmSet$ methods so a Realm-managed proxy can serve the
 * values from the database. On a plain instance those methods simply read and write the fields.
 * Every field is boxed, so any key missing from the JSON leaves its getter returning null.
 */
package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_dalvonix_mall_bean_LocationDetailRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Description 地址的详细描述
 */
public class LocationDetail extends RealmObject implements com_dalvonix_mall_bean_LocationDetailRealmProxyInterface {

    /**
     * description : 城区
     */
    @Expose
    @SerializedName("district")
    private String district;
    /**
     * description : 邮政编码
     */
    @Expose
    @SerializedName("zip")
    private Long zip;
    /**
     * description : 纬度
     */
    @Expose
    @SerializedName("lat_y")
    private Double latY;
    /**
     * description : 经度
     */
    @Expose
    @SerializedName("lng_x")
    private Double lngX;
    /**
     * description : 城市
     */
    @Expose
    @SerializedName("city")
    private String city;
    /**
     * description : 省
     */
    @Expose
    @SerializedName("province")
    private String province;

    /**
     * Attaches the Realm context only when the instance is a proxy subclass; new LocationDetail()
     * stays a plain object.
     */
    public LocationDetail() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public void setDistrict(String district) {

        realmSet$district(district);
    }

    public String getDistrict() {

        return realmGet$district();
    }

    public void setZip(Long zip) {

        realmSet$zip(zip);
    }

    public Long getZip() {

        return realmGet$zip();
    }

    /**
     * latY holds the lat_y key and lngX holds the lng_x key. Keep the two apart when building a
     * Location, whose two-argument constructor takes latitude first.
     */
    public void setLatY(Double latY) {

        realmSet$latY(latY);
    }

    public Double getLatY() {

        return realmGet$latY();
    }

    public void setLngX(Double lngX) {

        realmSet$lngX(lngX);
    }

    public Double getLngX() {

        return realmGet$lngX();
    }

    public void setCity(String city) {

        realmSet$city(city);
    }

    public String getCity() {

        return realmGet$city();
    }

    public void setProvince(String province) {

        realmSet$province(province);
    }

    public String getProvince() {

        return realmGet$province();
    }


    /**
     * These accessors are the direct field reads and writes behind the public getters and setters
     * above; a managed proxy overrides them.
     */
    @Override
    public String realmGet$district() {
        return district;
    }

    @Override
    public void realmSet$district(String district) {
        this.district = district;
    }

    @Override
    public Long realmGet$zip() {
        return zip;
    }

    @Override
    public void realmSet$zip(Long zip) {
        this.zip = zip;
    }

    @Override
    public Double realmGet$latY() {
        return latY;
    }

    @Override
    public void realmSet$latY(Double latY) {
        this.latY = latY;
    }

    @Override
    public Double realmGet$lngX() {
        return lngX;
    }

    @Override
    public void realmSet$lngX(Double lngX) {
        this.lngX = lngX;
    }

    @Override
    public String realmGet$city() {
        return city;
    }

    @Override
    public void realmSet$city(String city) {
        this.city = city;
    }

    @Override
    public String realmGet$province() {
        return province;
    }

    @Override
    public void realmSet$province(String province) {
        this.province = province;
    }
}
