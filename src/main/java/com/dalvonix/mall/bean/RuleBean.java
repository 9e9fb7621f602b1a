/*
 * Holds one rule record read from JSON with Gson. Ten fields carry @Expose and @SerializedName;
 * the other twenty-three are plain fields reached only through their getters and setters. If the
 * Gson instance is built with excludeFieldsWithoutExposeAnnotation, only the ten annotated fields
 * are read or written. Otherwise Gson matches every field by its Java name, which here already
 * equals the snake_case key. The class has no logic, so each value a caller sees is exactly what
 * was parsed or last set.
 */
package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RuleBean {

    @Expose
    @SerializedName("content")
    private String content;
    @Expose
    @SerializedName("condition_amount")
    private int condition_amount;
    @Expose
    @SerializedName("discount_amount")
    private int discount_amount;
    @Expose
    @SerializedName("num")
    private String num;

    /**
     * The absolute start and end are long, unlike the int time_update below, so they can hold
     * values above 2147483647, such as epoch milliseconds. Nothing here checks that start comes
     * before end.
     */
    @Expose
    @SerializedName("date_absolute_start")
    private long date_absolute_start;
    @Expose
    @SerializedName("date_absolute_end")
    private long date_absolute_end;

    @Expose
    @SerializedName("limit_get_total")
    private int limit_get_total;
    @Expose
    @SerializedName("valid_date_type")
    private int valid_date_type;
    @Expose
    @SerializedName("is_get")
    private boolean is_get;
    @Expose
    @SerializedName("date_sliding_continue")
    private int date_sliding_continue;

    /**
     * From here on the fields have no annotations. Under an Expose-only Gson they keep their
     * defaults (null, 0 or false) after parsing and are filled only through setters; under a
     * default Gson they bind by field name.
     */
    private String name;
    private int discount_type;
    private String id;
    private int date_sliding_start;
    private int valid_minute_start;
    private int valid_minute_end;
    private boolean is_deleted;
    private String banner;
    private String store_id;
    private boolean limit_categories_status;
    private boolean exclude_specials;
    private boolean limit_new_user;
    private int time_update;
    private String userid_create;
    private String userid_update;
    private String updater_name;
    private int limit_get_unused;
    private boolean is_online;
    private int count_total;
    private boolean is_has_children;
    /**
     * children_ids is a single String, not a list, and this class does not split it into separate
     * ids.
     */
    private String children_ids;
    private boolean limit_area_status;
    private int get_type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public int getDiscount_type() {
        return discount_type;
    }

    public void setDiscount_type(int discount_type) {
        this.discount_type = discount_type;
    }

    public int getCondition_amount() {
        return condition_amount;
    }

    public void setCondition_amount(int condition_amount) {
        this.condition_amount = condition_amount;
    }

    public int getDiscount_amount() {
        return discount_amount;
    }

    public void setDiscount_amount(int discount_amount) {
        this.discount_amount = discount_amount;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getValid_date_type() {
        return valid_date_type;
    }

    public void setValid_date_type(int valid_date_type) {
        this.valid_date_type = valid_date_type;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public long getDate_absolute_start() {
        return date_absolute_start;
    }

    public void setDate_absolute_start(long date_absolute_start) {
        this.date_absolute_start = date_absolute_start;
    }

    public long getDate_absolute_end() {
        return date_absolute_end;
    }

    public void setDate_absolute_end(long date_absolute_end) {
        this.date_absolute_end = date_absolute_end;
    }

    public int getDate_sliding_start() {
        return date_sliding_start;
    }

    public void setDate_sliding_start(int date_sliding_start) {
        this.date_sliding_start = date_sliding_start;
    }

    public int getDate_sliding_continue() {
        return date_sliding_continue;
    }

    public void setDate_sliding_continue(int date_sliding_continue) {
        this.date_sliding_continue = date_sliding_continue;
    }

    public int getValid_minute_start() {
        return valid_minute_start;
    }

    public void setValid_minute_start(int valid_minute_start) {
        this.valid_minute_start = valid_minute_start;
    }

    public int getValid_minute_end() {
        return valid_minute_end;
    }

    public void setValid_minute_end(int valid_minute_end) {
        this.valid_minute_end = valid_minute_end;
    }

    public boolean isLimit_categories_status() {
        return limit_categories_status;
    }

    public void setLimit_categories_status(boolean limit_categories_status) {
        this.limit_categories_status = limit_categories_status;
    }

    public boolean isExclude_specials() {
        return exclude_specials;
    }

    public void setExclude_specials(boolean exclude_specials) {
        this.exclude_specials = exclude_specials;
    }

    public boolean isLimit_new_user() {
        return limit_new_user;
    }

    public void setLimit_new_user(boolean limit_new_user) {
        this.limit_new_user = limit_new_user;
    }

    public boolean isLimit_area_status() {
        return limit_area_status;
    }

    public void setLimit_area_status(boolean limit_area_status) {
        this.limit_area_status = limit_area_status;
    }

    public int getLimit_get_total() {
        return limit_get_total;
    }

    public void setLimit_get_total(int limit_get_total) {
        this.limit_get_total = limit_get_total;
    }

    public int getLimit_get_unused() {
        return limit_get_unused;
    }

    public void setLimit_get_unused(int limit_get_unused) {
        this.limit_get_unused = limit_get_unused;
    }

    public int getGet_type() {
        return get_type;
    }

    public void setGet_type(int get_type) {
        this.get_type = get_type;
    }

    public boolean isIs_online() {
        return is_online;
    }

    public void setIs_online(boolean is_online) {
        this.is_online = is_online;
    }

    public int getCount_total() {
        return count_total;
    }

    public void setCount_total(int count_total) {
        this.count_total = count_total;
    }

    public boolean isIs_has_children() {
        return is_has_children;
    }

    public void setIs_has_children(boolean is_has_children) {
        this.is_has_children = is_has_children;
    }

    public String getChildren_ids() {
        return children_ids;
    }

    public void setChildren_ids(String children_ids) {
        this.children_ids = children_ids;
    }

    public boolean isIs_get() {
        return is_get;
    }

    public void setIs_get(boolean is_get) {
        this.is_get = is_get;
    }

    public String getUserid_create() {
        return userid_create;
    }

    public void setUserid_create(String userid_create) {
        this.userid_create = userid_create;
    }

    /**
     * Only reports the stored flag: a record marked deleted is still held and returned by this
     * class, and nothing here filters it out.
     */
    public boolean isIs_deleted() {
        return is_deleted;
    }

    public void setIs_deleted(boolean is_deleted) {
        this.is_deleted = is_deleted;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    /**
     * Returns the stored int unchanged; no conversion to a date or time unit is done here.
     */
    public int getTime_update() {
        return time_update;
    }

    public void setTime_update(int time_update) {
        this.time_update = time_update;
    }

    public String getUserid_update() {
        return userid_update;
    }

    public void setUserid_update(String userid_update) {
        this.userid_update = userid_update;
    }

    public String getUpdater_name() {
        return updater_name;
    }

    public void setUpdater_name(String updater_name) {
        this.updater_name = updater_name;
    }


}
