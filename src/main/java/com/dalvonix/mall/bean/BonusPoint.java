/*
 * Records one change to a points balance as a Realm object that Gson fills from JSON. It holds the
 * balance before and after the change, the difference, a source code with its display name, a
 * change type and a creation time. Public accessors route through realmGet$/realmSet$ so that a
 * managed proxy can serve them from Realm. Nothing here computes or checks the numbers; each one
 * is kept exactly as received.
 */
package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_dalvonix_mall_bean_BonusPointRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class BonusPoint extends RealmObject implements com_dalvonix_mall_bean_BonusPointRealmProxyInterface {

    @SerializedName("id")
    @Expose
    private String id;
    /**
     * source and the points fields are boxed Integers, so each stays null when its key is missing,
     * and callers must check before unboxing or doing arithmetic.
     */
    @SerializedName("source")
    @Expose
    private Integer source;
    @SerializedName("change_type")
    @Expose
    private Integer changeType;
    @SerializedName("points_old")
    @Expose
    private Integer pointsOld;
    @SerializedName("points_new")
    @Expose
    private Integer pointsNew;
    /**
     * pointsDiff is taken from points_diff as sent, not derived from pointsOld and pointsNew.
     */
    @SerializedName("points_diff")
    @Expose
    private Integer pointsDiff;
    @SerializedName("source_name")
    @Expose
    private String sourceName;
    /**
     * Read from the key time_create; as a primitive long it is 0 when that key is absent, and no
     * unit is fixed by this class.
     */
    @SerializedName("time_create")
    @Expose
    private long createTime;

    /**
     * Only a managed proxy instance gets its Realm object context injected here.
     */
    public BonusPoint() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        this.realmSet$id(id);
    }

    public Integer getSource() {
        return realmGet$source();
    }

    public void setSource(Integer source) {
        this.realmSet$source(source);
    }

    public Integer getChangeType() {
        return realmGet$changeType();
    }

    public void setChangeType(Integer changeType) {
        this.realmSet$changeType(changeType);
    }

    public Integer getPointsOld() {
        return realmGet$pointsOld();
    }

    public void setPointsOld(Integer pointsOld) {
        this.realmSet$pointsOld(pointsOld);
    }

    public Integer getPointsNew() {
        return realmGet$pointsNew();
    }

    public void setPointsNew(Integer pointsNew) {
        this.realmSet$pointsNew(pointsNew);
    }

    /**
     * Returns the difference exactly as it arrived; it is not recomputed when pointsOld or
     * pointsNew is changed through their setters.
     */
    public Integer getPointsDiff() {
        return realmGet$pointsDiff();
    }

    public void setPointsDiff(Integer pointsDiff) {
        this.realmSet$pointsDiff(pointsDiff);
    }

    public String getSourceName() {
        return realmGet$sourceName();
    }

    public void setSourceName(String sourceName) {
        this.realmSet$sourceName(sourceName);
    }

    /**
     * Unlike the Integer getters, this cannot return null; a missing time shows up as 0.
     */
    public long getCreateTime() {
        return realmGet$createTime();
    }

    public void setCreateTime(long createTime) {
        this.realmSet$createTime(createTime);
    }

    public Integer realmGet$changeType() {
        return changeType;
    }

    public long realmGet$createTime() {
        return createTime;
    }

    public String realmGet$id() {
        return id;
    }

    public Integer realmGet$pointsDiff() {
        return pointsDiff;
    }

    public Integer realmGet$pointsNew() {
        return pointsNew;
    }

    public Integer realmGet$pointsOld() {
        return pointsOld;
    }

    public Integer realmGet$source() {
        return source;
    }

    public String realmGet$sourceName() {
        return sourceName;
    }

    public void realmSet$changeType(Integer changeType) {
        this.changeType = changeType;
    }

    public void realmSet$createTime(long createTime) {
        this.createTime = createTime;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    public void realmSet$pointsDiff(Integer pointsDiff) {
        this.pointsDiff = pointsDiff;
    }

    public void realmSet$pointsNew(Integer pointsNew) {
        this.pointsNew = pointsNew;
    }

    public void realmSet$pointsOld(Integer pointsOld) {
        this.pointsOld = pointsOld;
    }

    public void realmSet$source(Integer source) {
        this.source = source;
    }

    public void realmSet$sourceName(String sourceName) {
        this.sourceName = sourceName;
    }
}
