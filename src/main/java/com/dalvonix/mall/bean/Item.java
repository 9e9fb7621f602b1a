/*
 * Holds one mall item as both a Gson-mapped JSON record and an object Realm can store. Gson fills
 * the private fields from the keys named in each @SerializedName, while the app reads and writes
 * through the public getters and setters. Every public accessor forwards to a matching realmGet$
 * or realmSet$ method instead of touching its field. When the object is a Realm-managed proxy, the
 * proxy's overrides of those methods can serve the value from the database; on a plain instance
 * they just read or write the field. The id field is the Realm primary key that identifies a
 * stored item.
 */
package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dalvonix_mall_bean_ItemRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Item实体类
 */
public class Item extends RealmObject implements com_dalvonix_mall_bean_ItemRealmProxyInterface {
    /**
     * The instanceof check is true only for a Realm proxy subclass, which gets its Realm context
     * attached before any accessor runs. A plain new Item() skips it and stays an unmanaged,
     * in-memory object.
     */
    public Item() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The boxed fields here (Strings, Booleans and Longs) stay null when the JSON lacks their key,
     * so callers of their getters must handle null.
     */
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("is_onsale")
    private Boolean isOnsale;
    @Expose
    @SerializedName("sort_num")
    private Long sortNum;
    @Expose
    @SerializedName("sell_pt")
    private String sellPt;
    @Expose
    @SerializedName("sale_num")
    private Long saleNum;
    /**
     * priceSale and priceMarket are ints, so a missing key leaves them at 0 rather than null; a
     * zero price reads the same as an absent one.
     */
    @Expose
    @SerializedName("price_sale")
    private int priceSale;
    @Expose
    @SerializedName("price_market")
    private int priceMarket;
    @Expose
    @SerializedName("outer_id")
    private String outerId;
    @Expose
    @SerializedName("pic_url")
    private String picUrl;

    /**
     * Each setter goes through realmSet$ rather than assigning the field, so on a managed instance
     * the write reaches Realm and needs an open write transaction; on a plain instance it just
     * sets the field.
     */
    public void setName(String name) {

        realmSet$name(name);
    }

    /**
     * Getters read through realmGet$ for the same reason, so a managed Item returns the stored
     * value rather than this class's own field.
     */
    public String getName() {

        return realmGet$name();
    }

    /**
     * The accessor is named without the is prefix, but the field is still isOnsale and the JSON
     * key is still is_onsale.
     */
    public void setOnsale(Boolean isOnsale) {

        realmSet$isOnsale(isOnsale);
    }

    public Boolean getOnsale() {

        return realmGet$isOnsale();
    }

    public void setSortNum(Long sortNum) {

        realmSet$sortNum(sortNum);
    }

    public Long getSortNum() {

        return realmGet$sortNum();
    }

    public void setSellPt(String sellPt) {

        realmSet$sellPt(sellPt);
    }

    public String getSellPt() {

        return realmGet$sellPt();
    }

    public void setSaleNum(Long saleNum) {

        realmSet$saleNum(saleNum);
    }

    public Long getSaleNum() {

        return realmGet$saleNum();
    }

    public void setPriceSale(int priceSale) {

        realmSet$priceSale(priceSale);
    }

    public int getPriceSale() {

        return realmGet$priceSale();
    }

    public void setPriceMarket(int priceMarket) {

        realmSet$priceMarket(priceMarket);
    }

    public int getPriceMarket() {

        return realmGet$priceMarket();
    }

    public void setOuterId(String outerId) {

        realmSet$outerId(outerId);
    }

    public String getOuterId() {

        return realmGet$outerId();
    }

    public void setPicUrl(String picUrl) {

        realmSet$picUrl(picUrl);
    }

    public String getPicUrl() {

        return realmGet$picUrl();
    }

    /**
     * These fields are declared after the first group of accessors but are mapped and stored the
     * same way; where they sit in the class does not change their JSON keys.
     */
    @Expose
    @SerializedName("spec")
    private String spec;

    @Expose
    @SerializedName("country")
    private String country;
    @Expose
    @SerializedName("brand")
    private String brand;
    @Expose
    @SerializedName("rate_num")
    private Long rateNum;
    @Expose
    @SerializedName("userid_create")
    private String useridCreate;
    @Expose
    @SerializedName("is_deleted")
    private Boolean isDeleted;
    /**
     * This is the Realm primary key, so within one Realm no two stored Items can share an id.
     * Inserting a second Item with an existing id fails, while an insert-or-update call replaces
     * the stored row. Gson fills it from the id key like any other field.
     */
    @PrimaryKey
    @Expose
    @SerializedName("id")
    private String id;
    /**
     * This is a boxed Long, so it is null when time_update is absent.
     */
    @Expose
    @SerializedName("time_update")
    private Long timeUpdate;
    @Expose
    @SerializedName("userid_update")
    private String useridUpdate;
    /**
     * quantity, maxBuyCount and type are ints and default to 0 when their keys are missing.
     */
    @Expose
    @SerializedName("quantity")
    private int quantity;
    /**
     * The list is null when img_urls is absent, and callers reach each URL through a RealmString
     * element.
     */
    @Expose
    @SerializedName("img_urls")
    private RealmList<RealmString> imgUrls;
    @Expose
    @SerializedName("max_buy_count")
    private int maxBuyCount;
    @Expose
    @SerializedName("share_url")
    private String shareUrl;
    @Expose
    @SerializedName("product_id")
    private String productId;
    @Expose
    @SerializedName("product_desc")
    private String productDesc;
    @Expose
    @SerializedName("type")
    private int type;

    @Expose
    @SerializedName("store_id")
    private String storeId;

    public void setSpec(String spec) {

        realmSet$spec(spec);
    }

    public String getSpec() {

        return realmGet$spec();
    }

    public void setCountry(String country) {

        realmSet$country(country);
    }

    public String getCountry() {

        return realmGet$country();
    }

    public void setBrand(String brand) {

        realmSet$brand(brand);
    }

    public String getBrand() {

        return realmGet$brand();
    }

    public void setRateNum(Long rateNum) {

        realmSet$rateNum(rateNum);
    }

    public Long getRateNum() {

        return realmGet$rateNum();
    }

    public void setUseridCreate(String useridCreate) {

        realmSet$useridCreate(useridCreate);
    }

    public String getUseridCreate() {

        return realmGet$useridCreate();
    }

    public void setDeleted(Boolean isDeleted) {

        realmSet$isDeleted(isDeleted);
    }

    public Boolean getDeleted() {

        return realmGet$isDeleted();
    }

    /**
     * Set the id before storing the Item, since it is the key Realm uses to match rows.
     */
    public void setId(String id) {

        realmSet$id(id);
    }

    public String getId() {

        return realmGet$id();
    }

    public void setTimeUpdate(Long timeUpdate) {

        realmSet$timeUpdate(timeUpdate);
    }

    public Long getTimeUpdate() {

        return realmGet$timeUpdate();
    }

    public void setUseridUpdate(String useridUpdate) {

        realmSet$useridUpdate(useridUpdate);
    }

    public String getUseridUpdate() {

        return realmGet$useridUpdate();
    }

    public void setQuantity(int quantity) {

        realmSet$quantity(quantity);
    }

    public int getQuantity() {

        return realmGet$quantity();
    }

    /**
     * On a plain Item the given list object is kept as is, so later edits to that list show
     * through getImgUrls.
     */
    public void setImgUrls(RealmList<RealmString> imgUrls) {

        realmSet$imgUrls(imgUrls);
    }

    /**
     * Returns the list object itself, not a copy, and may return null.
     */
    public RealmList<RealmString> getImgUrls() {

        return realmGet$imgUrls();
    }

    public void setMaxBuyCount(int maxBuyCount) {

        realmSet$maxBuyCount(maxBuyCount);
    }

    public int getMaxBuyCount() {

        return realmGet$maxBuyCount();
    }

    public void setShareUrl(String shareUrl) {

        realmSet$shareUrl(shareUrl);
    }

    public String getShareUrl() {

        return realmGet$shareUrl();
    }

    public void setProductId(String productId) {

        realmSet$productId(productId);
    }

    public String getProductId() {

        return realmGet$productId();
    }

    public void setProductDesc(String productDesc) {

        realmSet$productDesc(productDesc);
    }

    public String getProductDesc() {

        return realmGet$productDesc();
    }

    public void setType(int type) {

        realmSet$type(type);
    }

    public int getType() {

        return realmGet$type();
    }

    public void setStoreId(String storeId) {

        realmSet$storeId(storeId);
    }

    public String getStoreId() {

        return realmGet$storeId();
    }


    /**
     * The realmGet$ and realmSet$ methods below implement the Realm proxy interface. They are the
     * only methods here that touch the fields directly, and on a plain instance each is a bare
     * field read or write.
     */
    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public Boolean realmGet$isOnsale() {
        return isOnsale;
    }

    @Override
    public void realmSet$isOnsale(Boolean isOnsale) {
        this.isOnsale = isOnsale;
    }

    @Override
    public Long realmGet$sortNum() {
        return sortNum;
    }

    @Override
    public void realmSet$sortNum(Long sortNum) {
        this.sortNum = sortNum;
    }

    @Override
    public String realmGet$sellPt() {
        return sellPt;
    }

    @Override
    public void realmSet$sellPt(String sellPt) {
        this.sellPt = sellPt;
    }

    @Override
    public Long realmGet$saleNum() {
        return saleNum;
    }

    @Override
    public void realmSet$saleNum(Long saleNum) {
        this.saleNum = saleNum;
    }

    @Override
    public int realmGet$priceSale() {
        return priceSale;
    }

    @Override
    public void realmSet$priceSale(int priceSale) {
        this.priceSale = priceSale;
    }

    @Override
    public int realmGet$priceMarket() {
        return priceMarket;
    }

    @Override
    public void realmSet$priceMarket(int priceMarket) {
        this.priceMarket = priceMarket;
    }

    @Override
    public String realmGet$outerId() {
        return outerId;
    }

    @Override
    public void realmSet$outerId(String outerId) {
        this.outerId = outerId;
    }

    @Override
    public String realmGet$picUrl() {
        return picUrl;
    }

    @Override
    public void realmSet$picUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    @Override
    public String realmGet$spec() {
        return spec;
    }

    @Override
    public void realmSet$spec(String spec) {
        this.spec = spec;
    }

    @Override
    public String realmGet$country() {
        return country;
    }

    @Override
    public void realmSet$country(String country) {
        this.country = country;
    }

    @Override
    public String realmGet$brand() {
        return brand;
    }

    @Override
    public void realmSet$brand(String brand) {
        this.brand = brand;
    }

    @Override
    public Long realmGet$rateNum() {
        return rateNum;
    }

    @Override
    public void realmSet$rateNum(Long rateNum) {
        this.rateNum = rateNum;
    }

    @Override
    public String realmGet$useridCreate() {
        return useridCreate;
    }

    @Override
    public void realmSet$useridCreate(String useridCreate) {
        this.useridCreate = useridCreate;
    }

    @Override
    public Boolean realmGet$isDeleted() {
        return isDeleted;
    }

    @Override
    public void realmSet$isDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public Long realmGet$timeUpdate() {
        return timeUpdate;
    }

    @Override
    public void realmSet$timeUpdate(Long timeUpdate) {
        this.timeUpdate = timeUpdate;
    }

    @Override
    public String realmGet$useridUpdate() {
        return useridUpdate;
    }

    @Override
    public void realmSet$useridUpdate(String useridUpdate) {
        this.useridUpdate = useridUpdate;
    }

    @Override
    public int realmGet$quantity() {
        return quantity;
    }

    @Override
    public void realmSet$quantity(int quantity) {
        this.quantity = quantity;
    }

    /**
     * This method uses the raw RealmList type, and getImgUrls hands the result back as
     * RealmList<RealmString> without a check.
     */
    @Override
    public RealmList realmGet$imgUrls() {
        return imgUrls;
    }

    @Override
    public void realmSet$imgUrls(RealmList imgUrls) {
        this.imgUrls = imgUrls;
    }

    @Override
    public int realmGet$maxBuyCount() {
        return maxBuyCount;
    }

    @Override
    public void realmSet$maxBuyCount(int maxBuyCount) {
        this.maxBuyCount = maxBuyCount;
    }

    @Override
    public String realmGet$shareUrl() {
        return shareUrl;
    }

    @Override
    public void realmSet$shareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    @Override
    public String realmGet$productId() {
        return productId;
    }

    @Override
    public void realmSet$productId(String productId) {
        this.productId = productId;
    }

    @Override
    public String realmGet$productDesc() {
        return productDesc;
    }

    @Override
    public void realmSet$productDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    /**
     * type is a plain int code whose meanings are not defined in this class.
     */
    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(int type) {
        this.type = type;
    }

    @Override
    public String realmGet$storeId() {
        return storeId;
    }

    @Override
    public void realmSet$storeId(String storeId) {
        this.storeId = storeId;
    }
}
