/*
 * Accessors for BonusPoint; every points and source field is a boxed Integer, so any of them may
 * be null, while createTime is a primitive long that reads 0 when unset.
 */
package io.realm;

public interface com_dalvonix_mall_bean_BonusPointRealmProxyInterface {
    public String realmGet$id();
    public Integer realmGet$pointsOld();
    public Integer realmGet$pointsNew();
    public Integer realmGet$pointsDiff();
    public long realmGet$createTime();
    public String realmGet$sourceName();
    public Integer realmGet$source();
    public Integer realmGet$changeType();
    public void realmSet$id(String value);
    public void realmSet$pointsOld(Integer value);
    public void realmSet$pointsNew(Integer value);
    public void realmSet$pointsDiff(Integer value);
    public void realmSet$createTime(long value);
    public void realmSet$sourceName(String value);
    public void realmSet$source(Integer value);
    public void realmSet$changeType(Integer value);
}
