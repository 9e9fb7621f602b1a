/*
 * Realm accessors for one logistics route entry. It holds an id, the ids of the creating and
 * updating users, an update time, a deleted flag, remark and content text, and old and new status
 * values with a time cost.
 */
package io.realm;

public interface com_dalvonix_mall_bean_LogisticsRouteRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$useridCreate();
    public void realmSet$useridCreate(String value);
    public String realmGet$useridUpdate();
    public void realmSet$useridUpdate(String value);
    public Long realmGet$timeUpdate();
    public void realmSet$timeUpdate(Long value);
    public Boolean realmGet$isDeleted();
    public void realmSet$isDeleted(Boolean value);
    public String realmGet$remark();
    public void realmSet$remark(String value);
    /**
     * logisticsStatusOld, logisticsStatusNew and timeCost are boxed Long values that may be null.
     * Unboxing a null one throws NullPointerException.
     */
    public Long realmGet$logisticsStatusOld();
    public void realmSet$logisticsStatusOld(Long value);
    public Long realmGet$logisticsStatusNew();
    public void realmSet$logisticsStatusNew(Long value);
    public Long realmGet$timeCost();
    public void realmSet$timeCost(Long value);
    public String realmGet$content();
    public void realmSet$content(String value);
}
