/*
 * Address record that serves three roles: a Gson-mapped JSON shape, a Realm model and an Android
 * Parcelable. Every public getter and setter goes through a realmGet$ or realmSet$ method. On an
 * unmanaged instance those methods touch the Java fields, while a Realm-managed proxy subclass
 * overrides them, so the same call works on both. writeToParcel and the Parcel constructor move
 * all eighteen fields in one fixed order. CREATOR rebuilds an unmanaged Address from that stream.
 */
package com.dalvonix.mall.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_dalvonix_mall_bean_AddressRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Address extends RealmObject implements Parcelable, com_dalvonix_mall_bean_AddressRealmProxyInterface {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("user_id")
    private String userId;
    @Expose
    @SerializedName("time_update")
    private long timeUpdate;
    @Expose
    @SerializedName("is_deleted")
    private boolean isDeleted;

    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("phone")
    private String phone;
    @Expose
    @SerializedName("province")
    private String province;
    @Expose
    @SerializedName("city")
    private String city;
    /**
     * The JSON key is "area", but the value is held and exposed as district.
     */
    @Expose
    @SerializedName("area")
    private String district;

    @Expose
    @SerializedName("address")
    private String address;
    /**
     * The JSON key "doorNumber" maps to buildingRoomNum, so server payloads use the former and
     * Java code the latter.
     */
    @Expose
    @SerializedName("doorNumber")
    private String buildingRoomNum;

    /**
     * The three zip codes are held as int, so leading zeros are lost: a code sent as the digits
     * 010000 ends up as 10000.
     */
    @Expose
    @SerializedName("zip")
    private int zip;
    @Expose
    @SerializedName("city_zip")
    private int cityZip;
    @Expose
    @SerializedName("province_zip")
    private int provinceZip;

    /**
     * lngX and latY travel as doubles and keep this lngX-then-latY order in both parcel methods.
     */
    @Expose
    @SerializedName("lngX")
    private double lngX;
    @Expose
    @SerializedName("latY")
    private double latY;
    @Expose
    @SerializedName("poi_name")
    private String poiName;
    @Expose
    @SerializedName("poi_type")
    private String poiType;

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id( id );
    }

    public String getUserId() {
        return realmGet$userId();
    }

    public void setUserId(String userId) {
        realmSet$userId( userId );
    }

    public long getTimeUpdate() {
        return realmGet$timeUpdate();
    }

    public void setTimeUpdate(long timeUpdate) {
        realmSet$timeUpdate( timeUpdate );
    }

    public boolean isDeleted() {
        return realmGet$isDeleted();
    }

    public void setDeleted(boolean deleted) {
        realmSet$isDeleted( deleted );
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name( name );
    }

    public String getPhone() {
        return realmGet$phone();
    }

    public void setPhone(String phone) {
        realmSet$phone( phone );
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

    public String getAddress() {
        return realmGet$address();
    }

    public void setAddress(String address) {
        realmSet$address( address );
    }

    public String getBuildingRoomNum() {
        return realmGet$buildingRoomNum();
    }

    public void setBuildingRoomNum(String buildingRoomNum) {
        realmSet$buildingRoomNum( buildingRoomNum );
    }

    public int getZip() {
        return realmGet$zip();
    }

    public void setZip(int zip) {
        realmSet$zip( zip );
    }

    public int getCityZip() {
        return realmGet$cityZip();
    }

    public void setCityZip(int cityZip) {
        realmSet$cityZip( cityZip );
    }

    public int getProvinceZip() {
        return realmGet$provinceZip();
    }

    public void setProvinceZip(int provinceZip) {
        realmSet$provinceZip( provinceZip );
    }

    public double getLngX() {
        return realmGet$lngX();
    }

    public void setLngX(double lngX) {
        realmSet$lngX( lngX );
    }

    public double getLatY() {
        return realmGet$latY();
    }

    public void setLatY(double latY) {
        realmSet$latY( latY );
    }

    public String getPoiName() {
        return realmGet$poiName();
    }

    public void setPoiName(String poiName) {
        realmSet$poiName( poiName );
    }

    public String getPoiType() {
        return realmGet$poiType();
    }

    public void setPoiType(String poiType) {
        realmSet$poiType( poiType );
    }

    /**
     * Returns 0 because none of the parcelled fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in exactly the order the Parcel constructor reads them. Adding, dropping
     * or reordering a line here without the same change there shifts every later read onto the
     * wrong value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString gives null back, so absent strings survive the
        // round trip.
        dest.writeString( this.realmGet$id() );
        dest.writeString( this.realmGet$userId() );
        dest.writeLong( this.realmGet$timeUpdate() );
        // isDeleted goes as one byte: true writes 1 and false writes 0. The reader treats any
        // nonzero byte as true.
        dest.writeByte( this.realmGet$isDeleted() ? (byte) 1 : (byte) 0 );
        dest.writeString( this.realmGet$name() );
        dest.writeString( this.realmGet$phone() );
        dest.writeString( this.realmGet$province() );
        dest.writeString( this.realmGet$city() );
        dest.writeString( this.realmGet$district() );
        dest.writeString( this.realmGet$address() );
        dest.writeString( this.realmGet$buildingRoomNum() );
        dest.writeInt( this.realmGet$zip() );
        dest.writeInt( this.realmGet$cityZip() );
        dest.writeInt( this.realmGet$provinceZip() );
        dest.writeDouble( this.realmGet$lngX() );
        dest.writeDouble( this.realmGet$latY() );
        dest.writeString( this.realmGet$poiName() );
        dest.writeString( this.realmGet$poiType() );
    }

    /**
     * When Realm creates its proxy subclass, this branch hands the proxy its object context. For a
     * plain new Address the check is false and the object stays unmanaged.
     */
    public Address() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reached through CREATOR's new Address, so the instance is not a proxy and every value lands
     * in a plain field. For example, a parcel from a deleted address yields byte 1 on the fourth
     * read, so realmSet$isDeleted(true) is called. The result is an unmanaged copy; it must be
     * copied into a Realm to be stored.
     */
    protected Address(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$id( in.readString() );
        this.realmSet$userId( in.readString() );
        this.realmSet$timeUpdate( in.readLong() );
        this.realmSet$isDeleted( in.readByte() != 0 );
        this.realmSet$name( in.readString() );
        this.realmSet$phone( in.readString() );
        this.realmSet$province( in.readString() );
        this.realmSet$city( in.readString() );
        this.realmSet$district( in.readString() );
        this.realmSet$address( in.readString() );
        this.realmSet$buildingRoomNum( in.readString() );
        this.realmSet$zip( in.readInt() );
        this.realmSet$cityZip( in.readInt() );
        this.realmSet$provinceZip( in.readInt() );
        this.realmSet$lngX( in.readDouble() );
        this.realmSet$latY( in.readDouble() );
        this.realmSet$poiName( in.readString() );
        this.realmSet$poiType( in.readString() );
    }

    /**
     * Parcelable requires this static CREATOR. newArray returns an array of the given size with
     * every slot null.
     */
    public static final Parcelable.Creator<Address> CREATOR = new Parcelable.Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel source) {
            return new Address( source );
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };

    /**
     * These overrides only read and write the Java fields, which is what an unmanaged Address
     * relies on. A managed proxy overrides them to reach the database, which is why the public
     * accessors call these methods instead of the fields.
     */
    @Override
    public String realmGet$address() {
        return address;
    }

    @Override
    public String realmGet$buildingRoomNum() {
        return buildingRoomNum;
    }

    @Override
    public String realmGet$city() {
        return city;
    }

    @Override
    public int realmGet$cityZip() {
        return cityZip;
    }

    @Override
    public String realmGet$district() {
        return district;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$isDeleted() {
        return isDeleted;
    }

    @Override
    public double realmGet$latY() {
        return latY;
    }

    @Override
    public double realmGet$lngX() {
        return lngX;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$phone() {
        return phone;
    }

    @Override
    public String realmGet$poiName() {
        return poiName;
    }

    @Override
    public String realmGet$poiType() {
        return poiType;
    }

    @Override
    public String realmGet$province() {
        return province;
    }

    @Override
    public int realmGet$provinceZip() {
        return provinceZip;
    }

    @Override
    public long realmGet$timeUpdate() {
        return timeUpdate;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public int realmGet$zip() {
        return zip;
    }

    @Override
    public void realmSet$address(String address) {
        this.address = address;
    }

    @Override
    public void realmSet$buildingRoomNum(String buildingRoomNum) {
        this.buildingRoomNum = buildingRoomNum;
    }

    @Override
    public void realmSet$city(String city) {
        this.city = city;
    }

    @Override
    public void realmSet$cityZip(int cityZip) {
        this.cityZip = cityZip;
    }

    @Override
    public void realmSet$district(String district) {
        this.district = district;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$isDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    @Override
    public void realmSet$latY(double latY) {
        this.latY = latY;
    }

    @Override
    public void realmSet$lngX(double lngX) {
        this.lngX = lngX;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$phone(String phone) {
        this.phone = phone;
    }

    @Override
    public void realmSet$poiName(String poiName) {
        this.poiName = poiName;
    }

    @Override
    public void realmSet$poiType(String poiType) {
        this.poiType = poiType;
    }

    @Override
    public void realmSet$province(String province) {
        this.province = province;
    }

    @Override
    public void realmSet$provinceZip(int provinceZip) {
        this.provinceZip = provinceZip;
    }

    @Override
    public void realmSet$timeUpdate(long timeUpdate) {
        this.timeUpdate = timeUpdate;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }

    @Override
    public void realmSet$zip(int zip) {
        this.zip = zip;
    }
}
