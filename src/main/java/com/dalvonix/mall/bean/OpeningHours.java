/*
 * Stores a shop's opening window as received from JSON and persisted through Realm: the start and
 * end hour and minute, separate start_time and end_time values, and who last updated it and when.
 * Nothing here derives start_time from start_hour and start_min or checks that the end comes after
 * the start, so each value is kept exactly as set.
 */
package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * No constructor is declared, so the implicit public no-argument one is what Realm and Gson use.
 */
public class OpeningHours extends RealmObject {
    /**
     * All numeric fields are primitives, so a missing JSON key leaves 0 rather than null.
     */
    @Expose
    @SerializedName("start_time")
    private int start_time;
    @Expose
    @SerializedName("start_hour")
    private int start_hour;
    @Expose
    @SerializedName("start_min")
    private int start_min;
    @Expose
    @SerializedName("end_hour")
    private int end_hour;
    @Expose
    @SerializedName("end_min")
    private int end_min;
    @Expose
    @SerializedName("end_time")
    private int end_time;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("time_update")
    private long time_update;
    @Expose
    @SerializedName("userid_update")
    private String userid_update;
    @Expose
    @SerializedName("updater_name")
    private String updater_name;

    public int getStart_time() {
        return start_time;
    }

    public void setStart_time(int start_time) {
        this.start_time = start_time;
    }

    public int getStart_hour() {
        return start_hour;
    }

    public void setStart_hour(int start_hour) {
        this.start_hour = start_hour;
    }

    public int getStart_min() {
        return start_min;
    }

    public void setStart_min(int start_min) {
        this.start_min = start_min;
    }

    public int getEnd_hour() {
        return end_hour;
    }

    public void setEnd_hour(int end_hour) {
        this.end_hour = end_hour;
    }

    public int getEnd_min() {
        return end_min;
    }

    public void setEnd_min(int end_min) {
        this.end_min = end_min;
    }

    public int getEnd_time() {
        return end_time;
    }

    public void setEnd_time(int end_time) {
        this.end_time = end_time;
    }

    /**
     * The id field is reached only through getIdX and setIdX, and no getId is declared here.
     */
    public String getIdX() {
        return id;
    }

    public void setIdX(String id) {
        this.id = id;
    }

    public long getTime_update() {
        return time_update;
    }

    public void setTime_update(long time_update) {
        this.time_update = time_update;
    }

    public String getUserid_update() {
        return userid_update;
    }

    public void setUserid_update(String userid_update) {
        this.userid_update = userid_update;
    }

    /**
     * Declared to return Object although it holds a String, so callers need a cast or toString to
     * use it as text.
     */
    public Object getUpdater_name() {
        return updater_name;
    }

    public void setUpdater_name(String updater_name) {
        this.updater_name = updater_name;
    }
}
