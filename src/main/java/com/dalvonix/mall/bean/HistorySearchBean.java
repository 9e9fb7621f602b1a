/*
 * Realm model, also mapped by Gson under the search_name and time keys, for one search-history
 * entry: the search text and a long time value.
 */
package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class HistorySearchBean extends RealmObject {
    @Expose
    @SerializedName("search_name")
    private String search_name;
    @Expose
    @SerializedName("time")
    private long time;

    public String getSearchName() {
        return search_name;
    }

    public void setSearchName(String searchName) {
        this.search_name = searchName;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * Realm requires a public no-argument constructor to create managed instances.
     */
    public HistorySearchBean() {
    }
    /**
     * Sets both fields from the arguments; time is stored as given, and no clock is read here.
     */
    public HistorySearchBean(String searchName, long time) {
        this.search_name=searchName;
        setSearchName(searchName);
        setTime(time);
    }
}
