/*
 * Realm accessors for a discount rule. It holds an id, name, content and banner, amount and
 * discount values, validity settings, claim limits and boolean flags. Apart from the String
 * fields, every field is a primitive long, int or boolean, so it cannot be null. An unset
 * primitive reads as zero or false, while the String fields may be null.
 */
package io.realm;

public interface com_dalvonix_mall_bean_RuleRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * conditionAmount, discountType and discountAmount are plain longs. The accessors store them
     * as given, with no check of one against another.
     */
    public long realmGet$conditionAmount();
    public void realmSet$conditionAmount(long value);
    public long realmGet$discountType();
    public void realmSet$discountType(long value);
    public long realmGet$discountAmount();
    public void realmSet$discountAmount(long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * childrenIds is a single String, not a list. isHasChildren is a separate boolean, and no
     * accessor keeps the two consistent.
     */
    public String realmGet$childrenIds();
    public void realmSet$childrenIds(String value);
    public String realmGet$num();
    public void realmSet$num(String value);
    public boolean realmGet$isDeleted();
    public void realmSet$isDeleted(boolean value);
    public String realmGet$useridUpd();
    public void realmSet$useridUpd(String value);
    public String realmGet$storeId();
    public void realmSet$storeId(String value);
    public String realmGet$content();
    public void realmSet$content(String value);
    public String realmGet$useridCreate();
    public void realmSet$useridCreate(String value);
    public long realmGet$timeUpdate();
    public void realmSet$timeUpdate(long value);
    public boolean realmGet$excludeSpecials();
    public void realmSet$excludeSpecials(boolean value);
    /**
     * validDateType sits beside two date forms: a sliding start with a dateSlidingContinue count,
     * and an absolute start and end. Both forms are stored side by side whatever validDateType
     * holds.
     */
    public long realmGet$validDateType();
    public void realmSet$validDateType(long value);
    /**
     * validMinuteStart and validMinuteEnd are stored as given, without comparing one to the other.
     */
    public long realmGet$validMinuteStart();
    public void realmSet$validMinuteStart(long value);
    public long realmGet$validMinuteEnd();
    public void realmSet$validMinuteEnd(long value);
    public long realmGet$dateSlidingStart();
    public void realmSet$dateSlidingStart(long value);
    public int realmGet$dateSlidingContinue();
    public void realmSet$dateSlidingContinue(int value);
    public long realmGet$dateAbsoluteStart();
    public void realmSet$dateAbsoluteStart(long value);
    public long realmGet$dateAbsoluteEnd();
    public void realmSet$dateAbsoluteEnd(long value);
    /**
     * limitGetTotal and limitGetUnused are separate long values, and none of these accessors reads
     * or enforces them.
     */
    public long realmGet$limitGetTotal();
    public void realmSet$limitGetTotal(long value);
    public long realmGet$limitGetUnused();
    public void realmSet$limitGetUnused(long value);
    public int realmGet$getType();
    public void realmSet$getType(int value);
    public boolean realmGet$isOnline();
    public void realmSet$isOnline(boolean value);
    public boolean realmGet$isHasChildren();
    public void realmSet$isHasChildren(boolean value);
    /**
     * limitNewUser, limitAreaStatus and limitCategoriesStatus are primitive booleans. An unset
     * flag reads as false, never null.
     */
    public boolean realmGet$limitNewUser();
    public void realmSet$limitNewUser(boolean value);
    public boolean realmGet$limitAreaStatus();
    public void realmSet$limitAreaStatus(boolean value);
    public boolean realmGet$limitCategoriesStatus();
    public void realmSet$limitCategoriesStatus(boolean value);
    public String realmGet$banner();
    public void realmSet$banner(String value);
    public boolean realmGet$isPlatform();
    public void realmSet$isPlatform(boolean value);
}
