/*
 * Models one banner or carousel entry as a Realm object that Gson fills from JSON. It holds a
 * picture URL, a title and a sort number, plus a link type and link id that tell what the banner
 * points to. Every public accessor delegates to a realmGet$/realmSet$ method, so a managed Realm
 * proxy can send reads and writes to the database, while an unmanaged copy uses the plain fields.
 * Carouseltype, remark and isProducts have public getters only, so their values come from JSON or
 * from their realmSet$ methods.
 */
package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_dalvonix_mall_bean_BannerRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Banner extends RealmObject implements com_dalvonix_mall_bean_BannerRealmProxyInterface {

    @SerializedName("id")
    @Expose
    private String id;
    /**
     * A primitive int, so a missing Carouseltype key leaves 0 rather than null. The JSON key keeps
     * the capital C of the field name.
     */
    @SerializedName("Carouseltype")
    @Expose
    private int Carouseltype;
    /**
     * link_type : 1 商品		2 自定义URL地址        3：其他链接
     */
    @SerializedName("link_type")
    @Expose
    private Long linkType;
    @SerializedName("link_id")
    @Expose
    private String linkId;
    /**
     * A boxed Boolean that is null when is_deleted is absent, so callers of getDeleted() must
     * check for null before unboxing.
     */
    @SerializedName("is_deleted")
    @Expose
    private Boolean isDeleted;
    @SerializedName("userid_create")
    @Expose
    private String useridCreate;
    /**
     * timeUpdate, like sortNum and linkType, is a boxed Long and stays null when its key is
     * missing.
     */
    @SerializedName("time_update")
    @Expose
    private Long timeUpdate;
    @SerializedName("userid_update")
    @Expose
    private String useridUpdate;
    /**
     * 图片地址
     */
    @SerializedName("picUrl")
    @Expose
    private String picUrl;
    /**
     * 标题
     */
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("remark")
    @Expose
    private String remark;
    /**
     * sortNum is stored exactly as received; nothing in this class orders banners by it.
     */
    @SerializedName("sort_num")
    @Expose
    private Long sortNum;
    /**
     * 是否是商品
     */
    @SerializedName("isProducts")
    @Expose
    private boolean isProducts;

    /**
     * Only a managed proxy instance gets its Realm object context injected here; a banner built
     * with new keeps its values in its own fields.
     */
    public Banner() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getCarouseltype() {
        return realmGet$Carouseltype();
    }

    public String getRemark() {
        return realmGet$remark();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        this.realmSet$title(title);
    }

    public String getPicUrl() {
        return realmGet$picUrl();
    }

    public void setPicUrl(String picUrl) {
        this.realmSet$picUrl(picUrl);
    }

    public Long getSortNum() {
        return realmGet$sortNum();
    }

    public void setSortNum(Long sortNum) {
        this.realmSet$sortNum(sortNum);
    }

    public Long getLinkType() {
        return realmGet$linkType();
    }

    public void setLinkType(Long linkType) {
        this.realmSet$linkType(linkType);
    }

    public String getLinkId() {
        return realmGet$linkId();
    }

    public void setLinkId(String linkId) {
        this.realmSet$linkId(linkId);
    }

    /**
     * Named getDeleted, not getIsDeleted, but it reads the isDeleted field through
     * realmGet$isDeleted.
     */
    public Boolean getDeleted() {
        return realmGet$isDeleted();
    }

    /**
     * Accepts null, which clears the flag back to the state of a banner whose JSON had no
     * is_deleted key.
     */
    public void setDeleted(Boolean deleted) {
        this.realmSet$isDeleted(deleted);
    }

    public String getUseridCreate() {
        return realmGet$useridCreate();
    }

    public void setUseridCreate(String useridCreate) {
        this.realmSet$useridCreate(useridCreate);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        this.realmSet$id(id);
    }

    public Long getTimeUpdate() {
        return realmGet$timeUpdate();
    }

    public void setTimeUpdate(Long timeUpdate) {
        this.realmSet$timeUpdate(timeUpdate);
    }

    public String getUseridUpdate() {
        return realmGet$useridUpdate();
    }

    public void setUseridUpdate(String useridUpdate) {
        this.realmSet$useridUpdate(useridUpdate);
    }

    /**
     * Unlike getDeleted, this returns a primitive, so a banner whose JSON lacks isProducts reports
     * false.
     */
    public boolean isProducts() {
        return realmGet$isProducts();
    }

    /**
     * The field keeps its capital letter, so this accessor and realmSet$Carouseltype use the same
     * casing.
     */
    public int realmGet$Carouseltype() {
        return Carouseltype;
    }

    public String realmGet$id() {
        return id;
    }

    public Boolean realmGet$isDeleted() {
        return isDeleted;
    }

    public boolean realmGet$isProducts() {
        return isProducts;
    }

    public String realmGet$linkId() {
        return linkId;
    }

    public Long realmGet$linkType() {
        return linkType;
    }

    public String realmGet$picUrl() {
        return picUrl;
    }

    public String realmGet$remark() {
        return remark;
    }

    public Long realmGet$sortNum() {
        return sortNum;
    }

    public Long realmGet$timeUpdate() {
        return timeUpdate;
    }

    public String realmGet$title() {
        return title;
    }

    public String realmGet$useridCreate() {
        return useridCreate;
    }

    public String realmGet$useridUpdate() {
        return useridUpdate;
    }

    public void realmSet$Carouseltype(int Carouseltype) {
        this.Carouseltype = Carouseltype;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    public void realmSet$isDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    /**
     * Together with the Carouseltype and remark setters, this is the only way to change isProducts
     * after creation, because the class has no public setter for these fields.
     */
    public void realmSet$isProducts(boolean isProducts) {
        this.isProducts = isProducts;
    }

    public void realmSet$linkId(String linkId) {
        this.linkId = linkId;
    }

    public void realmSet$linkType(Long linkType) {
        this.linkType = linkType;
    }

    public void realmSet$picUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void realmSet$remark(String remark) {
        this.remark = remark;
    }

    public void realmSet$sortNum(Long sortNum) {
        this.sortNum = sortNum;
    }

    public void realmSet$timeUpdate(Long timeUpdate) {
        this.timeUpdate = timeUpdate;
    }

    public void realmSet$title(String title) {
        this.title = title;
    }

    public void realmSet$useridCreate(String useridCreate) {
        this.useridCreate = useridCreate;
    }

    public void realmSet$useridUpdate(String useridUpdate) {
        this.useridUpdate = useridUpdate;
    }
}
