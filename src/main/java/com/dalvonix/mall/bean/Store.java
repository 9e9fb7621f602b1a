/*
 * Store holds one shop record that Gson fills from the JSON keys named in @SerializedName, that
 * Realm can persist, and that Android can pass between components as a Parcelable. Every public
 * getter and setter goes through a realmGet$/realmSet$ pair. In this class those pairs just read
 * and write the plain fields, while a RealmObjectProxy subclass overrides them so the same getters
 * reach Realm-backed storage. Both constructors first let a proxy inject its object context, then
 * clear the three list fields. Parceling carries only the identity, address, phone, distance, zip,
 * region flag and coordinates, written and read back in one fixed order.
 */
package com.dalvonix.mall.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_dalvonix_mall_bean_StoreRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Implementing the proxy interface ties the realmGet$/realmSet$ methods below to the interface's
 * contract, so their names and signatures must stay in step with it.
 */
public class Store extends RealmObject implements Parcelable, com_dalvonix_mall_bean_StoreRealmProxyInterface {
    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("name")
    private String name;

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
    @SerializedName("address")
    private String address;

    @Expose
    @SerializedName("phone")
    private String phone;

    /**
     * Boxed, so a missing or null "is_in_region" stays null rather than false; callers of
     * getInRegion must check for null before unboxing.
     */
    @Expose
    @SerializedName("is_in_region")
    private Boolean isInRegion;

    @Expose
    @SerializedName("distanc")
    private Double distanc;

    @Expose
    @SerializedName("city_zip")
    private Long cityZip;

    @Expose
    @SerializedName("lng_x")
    private Double lngX;

    @Expose
    @SerializedName("lat_y")
    private Double latY;

    @Expose
    @SerializedName("sales_count")
    private String salesCount;

    @Expose
    @SerializedName("pic_url")
    private String picUrl;

    @Expose
    @SerializedName("free_count")
    private String freeCount;

    @Expose
    @SerializedName("discountType")
    private String discountType;

    @Expose
    @SerializedName("discountName")
    private String discountName;

    @Expose
    @SerializedName("minutes")
    private Integer minutes;

    private DeliveryTimeType deliveryTimeType;

    @Expose
    @SerializedName("listOpeningHour")
    private RealmList<OpeningHours> listOpeningHour;

    /**
     * Primitive, so a reply without "fee_starting" leaves 0. It is reached through
     * getFreeStarting/setFreeStarting, not through a getter named after the field.
     */
    @Expose
    @SerializedName("fee_starting")
    private int feeStarting;

    @Expose
    @SerializedName("color")
    private String color;

    @Expose
    @SerializedName("store_gift")
    private String store_gift;// 是否有礼品可以赠送

    @Expose
    @SerializedName("qualification_imgList")
    private RealmList<String> qualificationImgList;

    @Expose
    @SerializedName("dish_name")
    private String dish_name;

    @Expose
    @SerializedName("hotel_name")
    private String hotel_name;

    /**
     * Primitive like isRoom, maxPerson and shippingFee below, so an absent key reads as false or 0
     * rather than null.
     */
    @Expose
    @SerializedName("is_pre")
    private boolean isPre; // 是否为预约商家

    @Expose
    @SerializedName("is_room")
    private boolean isRoom; // 是否支持包房点餐

    @Expose
    @SerializedName("max_person")
    private int maxPerson; // 可预约的最大人数

    /**
     * Has a getter but no public setter; its value arrives only when Gson sets the field by
     * reflection or when realmSet$shippingFee is called.
     */
    @Expose
    @SerializedName("shipping_fee")
    private int shippingFee;

    @Expose
    @SerializedName("store_ad")
    private String storeAd;//店内广告

    @Expose
    @SerializedName("fee_remark")
    private String fee_remark;//费用说明

    @Expose
    @SerializedName("products_imgList")
    private RealmList<String> productsImgList;


    /**
     * Returns the raw "store_gift" string as received; nothing here turns it into a yes/no flag.
     */
    public String getStore_gift() {
        return realmGet$store_gift();
    }

    public void setStore_gift(String store_gift) {
        realmSet$store_gift(store_gift);
    }

    public String getHotel_name() {
        return realmGet$hotel_name();
    }

    public void setHotel_name(String hotel_name) {
        realmSet$hotel_name(hotel_name);
    }

    public String getDish_name() {
        return realmGet$dish_name();
    }

    public void setDish_name(String dish_name) {
        realmSet$dish_name(dish_name);
    }

    public boolean isPre() {
        return realmGet$isPre();
    }

    public void setPre(boolean pre) {
        realmSet$isPre(pre);
    }

    public boolean isRoom() {
        return realmGet$isRoom();
    }

    public void setRoom(boolean room) {
        realmSet$isRoom(room);
    }

    public int getMaxPerson() {
        return realmGet$maxPerson();
    }

    public void setMaxPerson(int maxPerson) {
        realmSet$maxPerson(maxPerson);
    }

    /**
     * From here to getColor the getters have no matching setters, except setFreeCount. Those
     * values are written only when Gson or Realm fills the object.
     */
    public int getShippingFee() {
        return realmGet$shippingFee();
    }

    public String getStoreAd() {
        return realmGet$storeAd();
    }

    public String getFee_remark() {
        return realmGet$fee_remark();
    }

    public String getSalesCount() {
        return realmGet$salesCount();
    }

    public String getPicUrl() {
        return realmGet$picUrl();
    }

    public String getFreeCount() {
        return realmGet$freeCount();
    }

    public void setFreeCount(String freeCount) {
        realmSet$freeCount(freeCount);
    }

    public String getColor() {
        return realmGet$color();
    }


    /**
     * The injection step runs first so that, for a proxy, its state exists before the realmSet$
     * calls, which the proxy overrides. The three lists are then set to null, so a new unmanaged
     * Store has no opening hours or image lists until a setter or Gson supplies them.
     */
    public Store() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$listOpeningHour(null);
        realmSet$qualificationImgList(null);
        realmSet$productsImgList(null);
    }


    /**
     * May return null: both constructors clear this list and there is no public setter. It is
     * non-null only if Gson or Realm filled "qualification_imgList".
     */
    public RealmList<String> getQualificationImgList() {
        return realmGet$qualificationImgList();
    }

    public RealmList<String> getProductsImgList() {
        return realmGet$productsImgList();
    }

    public void setProductsImgList(RealmList<String> productsImgList) {
        realmSet$productsImgList(productsImgList);
    }


    /**
     * Returns the stored list reference or null, so callers must check before iterating; edits
     * through it change this Store's own list.
     */
    public RealmList<OpeningHours> getListOpeningHour() {
        return realmGet$listOpeningHour();
    }

    public void setListOpeningHour(RealmList<OpeningHours> listOpeningHour) {
        realmSet$listOpeningHour(listOpeningHour);
    }

    public String getDiscountType() {
        return realmGet$discountType();
    }

    public void setDiscountType(String discountType) {
        realmSet$discountType(discountType);
    }

    public String getDiscountName() {
        return realmGet$discountName();
    }

    public void setDiscountName(String discountName) {
        realmSet$discountName(discountName);
    }

    /**
     * This getter and its setter read and write feeStarting, the "fee_starting" value. For
     * example, JSON {"fee_starting": 20} makes getFreeStarting() return 20.
     */
    public int getFreeStarting() {
        return realmGet$feeStarting();
    }

    public void setFreeStarting(int feeStarting) {
        realmSet$feeStarting(feeStarting);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getName() {
        return realmGet$name();
    }

    /**
     * Boxed Integer, so it is null when "minutes" was absent; unboxing it without a check would
     * throw.
     */
    public Integer getMinutes() {
        return realmGet$minutes();
    }

    public void setMinutes(Integer minutes) {
        realmSet$minutes(minutes);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    /**
     * Boxed Double from the "distanc" key; null when the reply had none, and carried through the
     * parcel as null too.
     */
    public Double getDistanc() {
        return realmGet$distanc();
    }

    public void setDistanc(Double distanc) {
        realmSet$distanc(distanc);
    }

    /**
     * Boxed Long, so a missing "city_zip" gives null, not 0.
     */
    public Long getCityZip() {
        return realmGet$cityZip();
    }

    public void setCityZip(Long cityZip) {
        realmSet$cityZip(cityZip);
    }


    public Boolean getInRegion() {
        return realmGet$isInRegion();
    }

    public void setInRegion(Boolean inRegion) {
        realmSet$isInRegion(inRegion);
    }

    public Double getLngX() {
        return realmGet$lngX();
    }

    public void setLngX(Double lngX) {
        realmSet$lngX(lngX);
    }

    public Double getLatY() {
        return realmGet$latY();
    }

    public void setLatY(Double latY) {
        realmSet$latY(latY);
    }

    /**
     * Not written to the parcel, so a Store rebuilt from a Parcel always returns null here until
     * set again.
     */
    public DeliveryTimeType getDeliveryTimeType() {
        return realmGet$deliveryTimeType();
    }

    public void setDeliveryTimeType(DeliveryTimeType deliveryTimeType) {
        realmSet$deliveryTimeType(deliveryTimeType);
    }

    public String getProvince() {
        return realmGet$province();
    }

    public void setProvince(String province) {
        realmSet$province(province);
    }

    public String getCity() {
        return realmGet$city();
    }

    public void setCity(String city) {
        realmSet$city(city);
    }

    public String getDistrict() {
        return realmGet$district();
    }

    public void setDistrict(String district) {
        realmSet$district(district);
    }

    public String getAddress() {
        return realmGet$address();
    }

    public void setAddress(String address) {
        realmSet$address(address);
    }

    public String getPhone() {
        return realmGet$phone();
    }

    public void setPhone(String phone) {
        realmSet$phone(phone);
    }


    /**
     * Returns 0 because the parcel holds only strings and boxed values, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes twelve values in a fixed order that the Parcel constructor reads back one for one; a
     * change to the order here without the same change there shifts every later read. Fields not
     * written here come back as null, 0 or false on the receiving side, among them the lists,
     * discount fields, minutes, fees, isPre, isRoom and deliveryTimeType.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(realmGet$id());
        dest.writeString(realmGet$name());
        dest.writeString(realmGet$province());
        dest.writeString(realmGet$city());
        dest.writeString(realmGet$district());
        dest.writeString(realmGet$address());
        dest.writeString(realmGet$phone());
        // writeValue records a type tag with each value, so a null Double, Long or Boolean
        // survives the round trip as null, which writeDouble or writeLong could not carry.
        dest.writeValue(realmGet$distanc());
        dest.writeValue(realmGet$cityZip());
        dest.writeValue(realmGet$isInRegion());
        dest.writeValue(realmGet$lngX());
        dest.writeValue(realmGet$latY());
    }

    /**
     * Repeats the public constructor's setup, then reads the seven strings and five boxed values
     * in the exact order writeToParcel wrote them. For example, a store written with distanc null
     * and cityZip 310000 reads back distanc null and cityZip 310000.
     */
    protected Store(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$listOpeningHour(null);
        realmSet$qualificationImgList(null);
        realmSet$productsImgList(null);
        realmSet$id(in.readString());
        realmSet$name(in.readString());
        realmSet$province(in.readString());
        realmSet$city(in.readString());
        realmSet$district(in.readString());
        realmSet$address(in.readString());
        realmSet$phone(in.readString());
        // Each readValue result is cast to the type written at the same position. If the read
        // order drifted from the write order, a Long landing here would throw ClassCastException.
        realmSet$distanc((Double) in.readValue(Double.class.getClassLoader()));
        realmSet$cityZip((Long) in.readValue(Long.class.getClassLoader()));
        realmSet$isInRegion((Boolean) in.readValue(Boolean.class.getClassLoader()));
        realmSet$lngX((Double) in.readValue(Double.class.getClassLoader()));
        realmSet$latY((Double) in.readValue(Double.class.getClassLoader()));
    }

    /**
     * Android looks up this static field by name when unparceling. createFromParcel goes through
     * the protected Parcel constructor, and newArray builds typed arrays for parcels holding many
     * stores.
     */
    public static final Parcelable.Creator<Store> CREATOR = new Parcelable.Creator<Store>() {
        @Override
        public Store createFromParcel(Parcel source) {
            return new Store(source);
        }

        @Override
        public Store[] newArray(int size) {
            return new Store[size];
        }
    };

    /**
     * The realmGet$ and realmSet$ methods from here to the end touch only the backing field. A
     * Realm proxy subclass overrides them, which is why every public accessor above calls these
     * instead of using the fields directly.
     */
    @Override
    public String realmGet$address() {
        return address;
    }

    @Override
    public String realmGet$city() {
        return city;
    }

    @Override
    public Long realmGet$cityZip() {
        return cityZip;
    }

    @Override
    public String realmGet$color() {
        return color;
    }

    @Override
    public DeliveryTimeType realmGet$deliveryTimeType() {
        return deliveryTimeType;
    }

    @Override
    public String realmGet$discountName() {
        return discountName;
    }

    @Override
    public String realmGet$discountType() {
        return discountType;
    }

    @Override
    public String realmGet$dish_name() {
        return dish_name;
    }

    @Override
    public Double realmGet$distanc() {
        return distanc;
    }

    @Override
    public String realmGet$district() {
        return district;
    }

    @Override
    public int realmGet$feeStarting() {
        return feeStarting;
    }

    @Override
    public String realmGet$fee_remark() {
        return fee_remark;
    }

    @Override
    public String realmGet$freeCount() {
        return freeCount;
    }

    @Override
    public String realmGet$hotel_name() {
        return hotel_name;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public Boolean realmGet$isInRegion() {
        return isInRegion;
    }

    @Override
    public boolean realmGet$isPre() {
        return isPre;
    }

    @Override
    public boolean realmGet$isRoom() {
        return isRoom;
    }

    @Override
    public Double realmGet$latY() {
        return latY;
    }

    /**
     * Hands out the field's own list, not a copy, so changes made by the caller show up in this
     * object.
     */
    @Override
    public RealmList<OpeningHours> realmGet$listOpeningHour() {
        return listOpeningHour;
    }

    @Override
    public Double realmGet$lngX() {
        return lngX;
    }

    @Override
    public int realmGet$maxPerson() {
        return maxPerson;
    }

    @Override
    public Integer realmGet$minutes() {
        return minutes;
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
    public String realmGet$picUrl() {
        return picUrl;
    }

    @Override
    public RealmList<String> realmGet$productsImgList() {
        return productsImgList;
    }

    @Override
    public String realmGet$province() {
        return province;
    }

    @Override
    public RealmList<String> realmGet$qualificationImgList() {
        return qualificationImgList;
    }

    @Override
    public String realmGet$salesCount() {
        return salesCount;
    }

    @Override
    public int realmGet$shippingFee() {
        return shippingFee;
    }

    @Override
    public String realmGet$storeAd() {
        return storeAd;
    }

    @Override
    public String realmGet$store_gift() {
        return store_gift;
    }

    @Override
    public void realmSet$address(String address) {
        this.address = address;
    }

    @Override
    public void realmSet$city(String city) {
        this.city = city;
    }

    @Override
    public void realmSet$cityZip(Long cityZip) {
        this.cityZip = cityZip;
    }

    @Override
    public void realmSet$color(String color) {
        this.color = color;
    }

    @Override
    public void realmSet$deliveryTimeType(DeliveryTimeType deliveryTimeType) {
        this.deliveryTimeType = deliveryTimeType;
    }

    @Override
    public void realmSet$discountName(String discountName) {
        this.discountName = discountName;
    }

    @Override
    public void realmSet$discountType(String discountType) {
        this.discountType = discountType;
    }

    @Override
    public void realmSet$dish_name(String dish_name) {
        this.dish_name = dish_name;
    }

    @Override
    public void realmSet$distanc(Double distanc) {
        this.distanc = distanc;
    }

    @Override
    public void realmSet$district(String district) {
        this.district = district;
    }

    @Override
    public void realmSet$feeStarting(int feeStarting) {
        this.feeStarting = feeStarting;
    }

    @Override
    public void realmSet$fee_remark(String fee_remark) {
        this.fee_remark = fee_remark;
    }

    @Override
    public void realmSet$freeCount(String freeCount) {
        this.freeCount = freeCount;
    }

    @Override
    public void realmSet$hotel_name(String hotel_name) {
        this.hotel_name = hotel_name;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$isInRegion(Boolean isInRegion) {
        this.isInRegion = isInRegion;
    }

    @Override
    public void realmSet$isPre(boolean isPre) {
        this.isPre = isPre;
    }

    @Override
    public void realmSet$isRoom(boolean isRoom) {
        this.isRoom = isRoom;
    }

    @Override
    public void realmSet$latY(Double latY) {
        this.latY = latY;
    }

    /**
     * Keeps the caller's list reference itself; later edits the caller makes to that list show
     * through this Store.
     */
    @Override
    public void realmSet$listOpeningHour(RealmList<OpeningHours> listOpeningHour) {
        this.listOpeningHour = listOpeningHour;
    }

    @Override
    public void realmSet$lngX(Double lngX) {
        this.lngX = lngX;
    }

    @Override
    public void realmSet$maxPerson(int maxPerson) {
        this.maxPerson = maxPerson;
    }

    @Override
    public void realmSet$minutes(Integer minutes) {
        this.minutes = minutes;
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
    public void realmSet$picUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    @Override
    public void realmSet$productsImgList(RealmList<String> productsImgList) {
        this.productsImgList = productsImgList;
    }

    @Override
    public void realmSet$province(String province) {
        this.province = province;
    }

    @Override
    public void realmSet$qualificationImgList(RealmList<String> qualificationImgList) {
        this.qualificationImgList = qualificationImgList;
    }

    @Override
    public void realmSet$salesCount(String salesCount) {
        this.salesCount = salesCount;
    }

    @Override
    public void realmSet$shippingFee(int shippingFee) {
        this.shippingFee = shippingFee;
    }

    @Override
    public void realmSet$storeAd(String storeAd) {
        this.storeAd = storeAd;
    }

    /**
     * Accepts null without checks, like every setter here; getStore_gift then returns null.
     */
    @Override
    public void realmSet$store_gift(String store_gift) {
        this.store_gift = store_gift;
    }
}
