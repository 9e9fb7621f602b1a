/*
 * Holds one step of an order's logistics history as Gson maps it from JSON keys and Realm persists
 * it: the status it moved from and to, content and remark text, a time cost, who created and last
 * updated it and when, and a deleted flag. Every field is a boxed type, so a key missing from the
 * JSON leaves that field null rather than zero or false.
 */
package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class LogisticsRoute extends RealmObject {
    @SerializedName("logistics_status_old")
    @Expose
    private Long logisticsStatusOld;
    @SerializedName("logistics_status_new")
    @Expose
    private Long logisticsStatusNew;
    @SerializedName("content")
    @Expose
    private String content;
    @SerializedName("remark")
    @Expose
    private String remark;
    @SerializedName("time_cost")
    @Expose
    private Long timeCost;
    @SerializedName("userid_create")
    @Expose
    private String useridCreate;
    @SerializedName("is_deleted")
    @Expose
    private Boolean isDeleted;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("time_update")
    @Expose
    private Long timeUpdate;
    @SerializedName("userid_update")
    @Expose
    private String useridUpdate;

    /**
     * Realm needs a public no-argument constructor to create instances, so this empty one must
     * stay even if other constructors are added.
     */
    public LogisticsRoute() {
    }

    /**
     * Like the other Long getters, this returns null when the value was never set or received, so
     * a caller that unboxes it to long must check for null first.
     */
    public Long getLogisticsStatusOld() {
        return logisticsStatusOld;
    }

    public void setLogisticsStatusOld(Long logisticsStatusOld) {
        this.logisticsStatusOld = logisticsStatusOld;
    }

    public Long getLogisticsStatusNew() {
        return logisticsStatusNew;
    }

    public void setLogisticsStatusNew(Long logisticsStatusNew) {
        this.logisticsStatusNew = logisticsStatusNew;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Long getTimeCost() {
        return timeCost;
    }

    public void setTimeCost(Long timeCost) {
        this.timeCost = timeCost;
    }

    public String getUseridCreate() {
        return useridCreate;
    }

    public void setUseridCreate(String useridCreate) {
        this.useridCreate = useridCreate;
    }

    /**
     * Returns a Boolean that is null when is_deleted was absent, and unboxing it directly in an if
     * throws NullPointerException in that case.
     */
    public Boolean getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Long getTimeUpdate() {
        return timeUpdate;
    }

    public void setTimeUpdate(Long timeUpdate) {
        this.timeUpdate = timeUpdate;
    }

    public String getUseridUpdate() {
        return useridUpdate;
    }

    public void setUseridUpdate(String useridUpdate) {
        this.useridUpdate = useridUpdate;
    }
}
