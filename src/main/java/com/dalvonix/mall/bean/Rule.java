/*
 * Stores one rule record as both a Gson target and a Realm model: each field is read from a
 * lowercase underscore JSON key and persisted as a Realm column. Every public getter and setter
 * goes through the matching realmGet$ or realmSet$ method instead of the field. On a managed
 * object, Realm's proxy subclass overrides those methods to read and write the database. On an
 * unmanaged object, such as one Gson has just built, the base versions here use the plain fields.
 */
package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_dalvonix_mall_bean_RuleRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Implementing the Realm proxy interface obliges the class to define a realmGet$ and realmSet$
 * pair for every persisted field. Adding a field therefore means adding both accessors and a
 * public wrapper that calls them; a wrapper that read the field directly would see stale defaults
 * on managed objects.
 */
public class Rule extends RealmObject implements com_dalvonix_mall_bean_RuleRealmProxyInterface {

    /**
     * Gson fills these fields directly by reflection, not through the setters, so a freshly parsed
     * Rule is unmanaged and its values live only in these fields.
     */
    @Expose
    @SerializedName("userid_create")
    private String useridCreate;
    /**
     * The JSON key is "userid_update", while the field and its accessors use the shorter useridUpd
     * name.
     */
    @Expose
    @SerializedName("userid_update")
    private String useridUpd;
    /**
     * String fields stay null when their key is absent from the JSON, while the primitive fields
     * below fall back to false or 0.
     */
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("num")
    private String num;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("content")
    private String content;
    /**
     * The boolean JSON keys use an is_ prefix, and the Java accessors treat it unevenly: for
     * example, isPlatform() is paired with setPlatform(), while isHasChildren() is paired with
     * setHasChildren().
     */
    @Expose
    @SerializedName("is_platform")
    private boolean isPlatform;
    @Expose
    @SerializedName("limit_area_status")
    private boolean limitAreaStatus;
    /**
     * validDateType and discountType are long codes with no constants or checks here, so any value
     * the server sends is stored unchanged.
     */
    @Expose
    @SerializedName("valid_date_type")
    private long validDateType;
    /**
     * Unlike discountType and validDateType, getType is held as an int, so its accessors take and
     * return int.
     */
    @Expose
    @SerializedName("get_type")
    private int getType;
    @Expose
    @SerializedName("limit_new_user")
    private boolean limitNewUser;
    @Expose
    @SerializedName("limit_get_total")
    private long limitGetTotal;
    @Expose
    @SerializedName("limit_get_unused")
    private long limitGetUnused;
    @Expose
    @SerializedName("discount_type")
    private long discountType;
    /**
     * conditionAmount and discountAmount are longs with no unit stated in this class, and nothing
     * here relates them; there is, for instance, no check that the discount stays below the
     * condition.
     */
    @Expose
    @SerializedName("condition_amount")
    private long conditionAmount;
    @Expose
    @SerializedName("discount_amount")
    private long discountAmount;
    @Expose
    @SerializedName("limit_categories_status")
    private boolean limitCategoriesStatus;
    @Expose
    @SerializedName("exclude_specials")
    private boolean excludeSpecials;
    /**
     * The minute and date fields are raw longs stored as received; no method here converts them or
     * checks that a start comes before its end.
     */
    @Expose
    @SerializedName("valid_minute_start")
    private long validMinuteStart;
    @Expose
    @SerializedName("valid_minute_end")
    private long validMinuteEnd;
    @Expose
    @SerializedName("date_absolute_start")
    private long dateAbsoluteStart;
    @Expose
    @SerializedName("date_absolute_end")
    private long dateAbsoluteEnd;
    @Expose
    @SerializedName("date_sliding_start")
    private long dateSlidingStart;
    /**
     * Unlike the other date fields, dateSlidingContinue is an int, so its getter and setter take
     * and return int.
     */
    @Expose
    @SerializedName("date_sliding_continue")
    private int dateSlidingContinue;
    @Expose
    @SerializedName("is_has_children")
    private boolean isHasChildren;
    @Expose
    @SerializedName("banner")
    private String banner;
    /**
     * childrenIds is a single String column rather than a list, and this class stores it whole
     * without splitting it.
     */
    @Expose
    @SerializedName("children_ids")
    private String childrenIds;
    @Expose
    @SerializedName("time_update")
    private long timeUpdate;
    @Expose
    @SerializedName("is_online")
    private boolean isOnline;
    @Expose
    @SerializedName("store_id")
    private String storeId;
    @Expose
    @SerializedName("is_deleted")
    private boolean isDeleted;

    /**
     * Realm needs a public no-argument constructor to create instances, including its proxy
     * subclass, and Gson also uses a no-argument constructor when one exists.
     */
    public Rule() {
        // A Realm proxy subclass attaches its object context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * On a managed instance, this read reflects the database row and throws if its Realm is closed
     * or the object has been deleted.
     */
    public String getName() {
        return realmGet$name();
    }

    /**
     * On a managed instance, calling this outside a write transaction throws
     * IllegalStateException; on an unmanaged one, it only changes the field.
     */
    public void setName(String name) {
        realmSet$name(name);
    }

    public String getStoreId() {
        return realmGet$storeId();
    }

    public void setStoreId(String storeId) {
        realmSet$storeId(storeId);
    }

    public String getNum() {
        return realmGet$num();
    }

    public void setNum(String num) {
        realmSet$num(num);
    }

    public boolean isPlatform() {
        return realmGet$isPlatform();
    }

    public void setPlatform(boolean platform) {
        realmSet$isPlatform(platform);
    }

    public long getDiscountType() {
        return realmGet$discountType();
    }

    public void setDiscountType(long discountType) {
        realmSet$discountType(discountType);
    }

    public long getConditionAmount() {
        return realmGet$conditionAmount();
    }

    public void setConditionAmount(long conditionAmount) {
        realmSet$conditionAmount(conditionAmount);
    }

    public long getDiscountAmount() {
        return realmGet$discountAmount();
    }

    public void setDiscountAmount(long discountAmount) {
        realmSet$discountAmount(discountAmount);
    }

    public String getBanner() {
        return realmGet$banner();
    }

    public void setBanner(String banner) {
        realmSet$banner(banner);
    }

    public String getContent() {
        return realmGet$content();
    }

    public void setContent(String content) {
        realmSet$content(content);
    }

    public long getValidDateType() {
        return realmGet$validDateType();
    }

    public void setValidDateType(long validDateType) {
        realmSet$validDateType(validDateType);
    }

    public long getDateAbsoluteStart() {
        return realmGet$dateAbsoluteStart();
    }

    public void setDateAbsoluteStart(long dateAbsoluteStart) {
        realmSet$dateAbsoluteStart(dateAbsoluteStart);
    }

    public long getDateAbsoluteEnd() {
        return realmGet$dateAbsoluteEnd();
    }

    public void setDateAbsoluteEnd(long dateAbsoluteEnd) {
        realmSet$dateAbsoluteEnd(dateAbsoluteEnd);
    }

    public long getDateSlidingStart() {
        return realmGet$dateSlidingStart();
    }

    public void setDateSlidingStart(long dateSlidingStart) {
        realmSet$dateSlidingStart(dateSlidingStart);
    }

    public int getDateSlidingContinue() {
        return realmGet$dateSlidingContinue();
    }

    public void setDateSlidingContinue(int dateSlidingContinue) {
        realmSet$dateSlidingContinue(dateSlidingContinue);
    }

    public long getValidMinuteStart() {
        return realmGet$validMinuteStart();
    }

    public void setValidMinuteStart(long validMinuteStart) {
        realmSet$validMinuteStart(validMinuteStart);
    }

    public long getValidMinuteEnd() {
        return realmGet$validMinuteEnd();
    }

    public void setValidMinuteEnd(long validMinuteEnd) {
        realmSet$validMinuteEnd(validMinuteEnd);
    }

    public boolean isLimitCategoriesStatus() {
        return realmGet$limitCategoriesStatus();
    }

    public void setLimitCategoriesStatus(boolean limitCategoriesStatus) {
        realmSet$limitCategoriesStatus(limitCategoriesStatus);
    }

    public boolean isExcludeSpecials() {
        return realmGet$excludeSpecials();
    }

    public void setExcludeSpecials(boolean excludeSpecials) {
        realmSet$excludeSpecials(excludeSpecials);
    }

    public boolean isLimitNewUser() {
        return realmGet$limitNewUser();
    }

    public void setLimitNewUser(boolean limitNewUser) {
        realmSet$limitNewUser(limitNewUser);
    }

    public boolean isLimitAreaStatus() {
        return realmGet$limitAreaStatus();
    }

    public void setLimitAreaStatus(boolean limitAreaStatus) {
        realmSet$limitAreaStatus(limitAreaStatus);
    }

    public long getLimitGetTotal() {
        return realmGet$limitGetTotal();
    }

    public void setLimitGetTotal(long limitGetTotal) {
        realmSet$limitGetTotal(limitGetTotal);
    }

    public long getLimitGetUnused() {
        return realmGet$limitGetUnused();
    }

    public void setLimitGetUnused(long limitGetUnused) {
        realmSet$limitGetUnused(limitGetUnused);
    }

    /**
     * The doubled "Get" in getGetType() comes from the field name getType, so renaming that field
     * means renaming this getter, its setter and both Realm accessors together.
     */
    public int getGetType() {
        return realmGet$getType();
    }

    public void setGetType(int getType) {
        realmSet$getType(getType);
    }

    /**
     * These flags are only stored; nothing in this class acts on isOnline or isDeleted.
     */
    public boolean isOnline() {
        return realmGet$isOnline();
    }

    public void setOnline(boolean online) {
        realmSet$isOnline(online);
    }

    /**
     * isHasChildren() and getChildrenIds() are stored separately, so the flag and the id string
     * can disagree, and nothing here keeps them in step.
     */
    public boolean isHasChildren() {
        return realmGet$isHasChildren();
    }

    public void setHasChildren(boolean hasChildren) {
        realmSet$isHasChildren(hasChildren);
    }

    public String getChildrenIds() {
        return realmGet$childrenIds();
    }

    public void setChildrenIds(String childrenIds) {
        realmSet$childrenIds(childrenIds);
    }

    public String getUseridCreate() {
        return realmGet$useridCreate();
    }

    public void setUseridCreate(String useridCreate) {
        realmSet$useridCreate(useridCreate);
    }

    public boolean isDeleted() {
        return realmGet$isDeleted();
    }

    public void setDeleted(boolean deleted) {
        realmSet$isDeleted(deleted);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public long getTimeUpdate() {
        return realmGet$timeUpdate();
    }

    public void setTimeUpdate(long timeUpdate) {
        realmSet$timeUpdate(timeUpdate);
    }

    public String getUseridUpd() {
        return realmGet$useridUpd();
    }

    public void setUseridUpd(String useridUpd) {
        realmSet$useridUpd(useridUpd);
    }

    /**
     * Keep these bodies to a bare field read or write. A proxy overrides them on managed objects,
     * so any extra logic added here would run only for unmanaged instances and would behave
     * differently once the object is saved.
     */
    @Override
    public String realmGet$name() {
        return name;
    }

    /**
     * For an unmanaged instance, this plain field write is the whole effect, and no Realm listener
     * is told, because only managed objects take part in change notifications.
     */
    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$storeId() {
        return storeId;
    }

    @Override
    public void realmSet$storeId(String storeId) {
        this.storeId = storeId;
    }

    @Override
    public String realmGet$num() {
        return num;
    }

    @Override
    public void realmSet$num(String num) {
        this.num = num;
    }

    @Override
    public boolean realmGet$isPlatform() {
        return isPlatform;
    }

    @Override
    public void realmSet$isPlatform(boolean isPlatform) {
        this.isPlatform = isPlatform;
    }

    /**
     * The long columns map one to one onto Java long, so values outside the int range are kept
     * without truncation.
     */
    @Override
    public long realmGet$discountType() {
        return discountType;
    }

    @Override
    public void realmSet$discountType(long discountType) {
        this.discountType = discountType;
    }

    @Override
    public long realmGet$conditionAmount() {
        return conditionAmount;
    }

    @Override
    public void realmSet$conditionAmount(long conditionAmount) {
        this.conditionAmount = conditionAmount;
    }

    @Override
    public long realmGet$discountAmount() {
        return discountAmount;
    }

    @Override
    public void realmSet$discountAmount(long discountAmount) {
        this.discountAmount = discountAmount;
    }

    @Override
    public String realmGet$banner() {
        return banner;
    }

    @Override
    public void realmSet$banner(String banner) {
        this.banner = banner;
    }

    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public void realmSet$content(String content) {
        this.content = content;
    }

    @Override
    public long realmGet$validDateType() {
        return validDateType;
    }

    @Override
    public void realmSet$validDateType(long validDateType) {
        this.validDateType = validDateType;
    }

    @Override
    public long realmGet$dateAbsoluteStart() {
        return dateAbsoluteStart;
    }

    @Override
    public void realmSet$dateAbsoluteStart(long dateAbsoluteStart) {
        this.dateAbsoluteStart = dateAbsoluteStart;
    }

    @Override
    public long realmGet$dateAbsoluteEnd() {
        return dateAbsoluteEnd;
    }

    @Override
    public void realmSet$dateAbsoluteEnd(long dateAbsoluteEnd) {
        this.dateAbsoluteEnd = dateAbsoluteEnd;
    }

    @Override
    public long realmGet$dateSlidingStart() {
        return dateSlidingStart;
    }

    @Override
    public void realmSet$dateSlidingStart(long dateSlidingStart) {
        this.dateSlidingStart = dateSlidingStart;
    }

    /**
     * This pair takes int to match its field, since the proxy interface requires each accessor to
     * use the exact field type.
     */
    @Override
    public int realmGet$dateSlidingContinue() {
        return dateSlidingContinue;
    }

    @Override
    public void realmSet$dateSlidingContinue(int dateSlidingContinue) {
        this.dateSlidingContinue = dateSlidingContinue;
    }

    @Override
    public long realmGet$validMinuteStart() {
        return validMinuteStart;
    }

    @Override
    public void realmSet$validMinuteStart(long validMinuteStart) {
        this.validMinuteStart = validMinuteStart;
    }

    @Override
    public long realmGet$validMinuteEnd() {
        return validMinuteEnd;
    }

    @Override
    public void realmSet$validMinuteEnd(long validMinuteEnd) {
        this.validMinuteEnd = validMinuteEnd;
    }

    @Override
    public boolean realmGet$limitCategoriesStatus() {
        return limitCategoriesStatus;
    }

    @Override
    public void realmSet$limitCategoriesStatus(boolean limitCategoriesStatus) {
        this.limitCategoriesStatus = limitCategoriesStatus;
    }

    @Override
    public boolean realmGet$excludeSpecials() {
        return excludeSpecials;
    }

    @Override
    public void realmSet$excludeSpecials(boolean excludeSpecials) {
        this.excludeSpecials = excludeSpecials;
    }

    @Override
    public boolean realmGet$limitNewUser() {
        return limitNewUser;
    }

    @Override
    public void realmSet$limitNewUser(boolean limitNewUser) {
        this.limitNewUser = limitNewUser;
    }

    @Override
    public boolean realmGet$limitAreaStatus() {
        return limitAreaStatus;
    }

    @Override
    public void realmSet$limitAreaStatus(boolean limitAreaStatus) {
        this.limitAreaStatus = limitAreaStatus;
    }

    @Override
    public long realmGet$limitGetTotal() {
        return limitGetTotal;
    }

    @Override
    public void realmSet$limitGetTotal(long limitGetTotal) {
        this.limitGetTotal = limitGetTotal;
    }

    @Override
    public long realmGet$limitGetUnused() {
        return limitGetUnused;
    }

    @Override
    public void realmSet$limitGetUnused(long limitGetUnused) {
        this.limitGetUnused = limitGetUnused;
    }

    @Override
    public int realmGet$getType() {
        return getType;
    }

    @Override
    public void realmSet$getType(int getType) {
        this.getType = getType;
    }

    @Override
    public boolean realmGet$isOnline() {
        return isOnline;
    }

    @Override
    public void realmSet$isOnline(boolean isOnline) {
        this.isOnline = isOnline;
    }

    @Override
    public boolean realmGet$isHasChildren() {
        return isHasChildren;
    }

    @Override
    public void realmSet$isHasChildren(boolean isHasChildren) {
        this.isHasChildren = isHasChildren;
    }

    /**
     * A null childrenIds passes through unchanged; the field has no default and is not marked
     * required for Realm, so null is a valid stored value.
     */
    @Override
    public String realmGet$childrenIds() {
        return childrenIds;
    }

    @Override
    public void realmSet$childrenIds(String childrenIds) {
        this.childrenIds = childrenIds;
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
    public boolean realmGet$isDeleted() {
        return isDeleted;
    }

    @Override
    public void realmSet$isDeleted(boolean isDeleted) {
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

    /**
     * timeUpdate keeps whatever long the JSON or a caller supplied, and this class never refreshes
     * it when another setter runs.
     */
    @Override
    public long realmGet$timeUpdate() {
        return timeUpdate;
    }

    @Override
    public void realmSet$timeUpdate(long timeUpdate) {
        this.timeUpdate = timeUpdate;
    }

    /**
     * These accessor pairs appear in a different order from the field declarations, and since they
     * are matched by name, their order carries no meaning.
     */
    @Override
    public String realmGet$useridUpd() {
        return useridUpd;
    }

    @Override
    public void realmSet$useridUpd(String useridUpd) {
        this.useridUpd = useridUpd;
    }
}
