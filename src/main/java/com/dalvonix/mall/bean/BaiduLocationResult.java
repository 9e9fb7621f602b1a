/*
 * Holds one reverse-geocoding result as a Realm object that Gson fills from JSON, with each field
 * tied to its JSON key by @SerializedName. The public getters and setters go through the
 * realmGet$/realmSet$ accessors instead of touching the fields. A Realm-managed proxy that
 * overrides those accessors can therefore read and write the database, while an unmanaged instance
 * just uses its own fields. cascadeDelete removes the nested location and address component before
 * removing the result itself.
 */
package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_dalvonix_mall_bean_BaiduLocationResultRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class BaiduLocationResult extends RealmObject implements com_dalvonix_mall_bean_BaiduLocationResultRealmProxyInterface {

    @SerializedName("formatted_address")
    @Expose
    private
    String formattedAddress;

    @SerializedName("location")
    @Expose
    private
    Location location;

    @SerializedName("business")
    @Expose
    private
    String business;

    @SerializedName("addressComponent")
    @Expose
    private
    AddressComponent addressComponent;

    @SerializedName("sematic_description")
    @Expose
    private
    String sematicDescription;

    /**
     * A boxed Long, so it stays null when cityCode is missing from the JSON; callers must check it
     * before unboxing.
     */
    @SerializedName("cityCode")
    @Expose
    private
    Long cityCode;

    /**
     * Stays null on an unmanaged instance when the JSON has no poiRegions key.
     */
    @SerializedName("poiRegions")
    @Expose
    private
    RealmList<PoiRegion> poiRegions;

    /**
     * Only a managed proxy instance is a RealmObjectProxy, and only that case asks Realm to inject
     * its object context. A plain new instance skips this step and keeps its values in its own
     * fields.
     */
    public BaiduLocationResult() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Needs a managed object inside an open Realm write transaction, because deleteFromRealm
     * requires both. The children are deleted first, since this object's fields can no longer be
     * read once it is deleted. Null children are skipped, and entries in poiRegions are left in
     * place.
     */
    public void cascadeDelete(){
        if(getLocation()!=null){
            getLocation().deleteFromRealm();
        }
        if(getAddressComponent()!=null){
            getAddressComponent().deleteFromRealm();
        }
        deleteFromRealm();
    }

    public Location getLocation() {
        return realmGet$location();
    }

    public void setLocation(Location location) {
        this.realmSet$location(location);
    }

    public String getFormattedAddress() {
        return realmGet$formattedAddress();
    }

    public void setFormattedAddress(String formattedAddress) {
        this.realmSet$formattedAddress(formattedAddress);
    }

    public String getBusiness() {
        return realmGet$business();
    }

    public void setBusiness(String business) {
        this.realmSet$business(business);
    }

    public AddressComponent getAddressComponent() {
        return realmGet$addressComponent();
    }

    public void setAddressComponent(AddressComponent addressComponent) {
        this.realmSet$addressComponent(addressComponent);
    }

    public String getSematicDescription() {
        return realmGet$sematicDescription();
    }

    public void setSematicDescription(String sematicDescription) {
        this.realmSet$sematicDescription(sematicDescription);
    }

    public Long getCityCode() {
        return realmGet$cityCode();
    }

    public void setCityCode(Long cityCode) {
        this.realmSet$cityCode(cityCode);
    }

    public RealmList<PoiRegion> getPoiRegions() {
        return realmGet$poiRegions();
    }

    public void setPoiRegions(RealmList<PoiRegion> poiRegions) {
        this.realmSet$poiRegions(poiRegions);
    }

    public Location realmGet$location() {
        return location;
    }

    public String realmGet$formattedAddress() {
        return formattedAddress;
    }

    public String realmGet$business() {
        return business;
    }

    public AddressComponent realmGet$addressComponent() {
        return addressComponent;
    }

    public String realmGet$sematicDescription() {
        return sematicDescription;
    }

    public Long realmGet$cityCode() {
        return cityCode;
    }

    /**
     * Returns the raw RealmList type that the accessor interface declares; getPoiRegions hands it
     * back as RealmList<PoiRegion>.
     */
    public RealmList realmGet$poiRegions() {
        return poiRegions;
    }

    public void realmSet$location(Location location) {
        this.location = location;
    }

    public void realmSet$formattedAddress(String formattedAddress) {
        this.formattedAddress = formattedAddress;
    }

    public void realmSet$business(String business) {
        this.business = business;
    }

    public void realmSet$addressComponent(AddressComponent addressComponent) {
        this.addressComponent = addressComponent;
    }

    public void realmSet$sematicDescription(String sematicDescription) {
        this.sematicDescription = sematicDescription;
    }

    public void realmSet$cityCode(Long cityCode) {
        this.cityCode = cityCode;
    }

    public void realmSet$poiRegions(RealmList poiRegions) {
        this.poiRegions = poiRegions;
    }
}
