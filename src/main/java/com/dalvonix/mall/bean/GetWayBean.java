/*
 * Realm model and Gson target for one received voucher record: its id and number, a nested Rule,
 * how and when it was obtained and used, reference and channel ids, date and minute start and end
 * values, expired and available flags, and a QR code URL. Each field's JSON key equals its Java
 * name, and the accessors keep that spelling. It can be stored in Realm and passed as a
 * Serializable, and has no logic beyond get and set.
 */
package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * Description  : 领取代金券
 */
public class GetWayBean extends RealmObject implements Serializable {

    /**
     * id : string
     * num : string
     * rule : string
     * get_type : -1
     * get_time : 0
     * is_used : true
     * used_time : 0
     * ref_id : string
     * channel_id : string
     * date_start : 0
     * date_end : 0
     * minute_start : 0
     * minute_end : 0
     * is_expired : true
     * is_available : true
     * use_way : string
     * get_way : string
     * qrcode_url : string
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("num")
    @Expose
    private String num;
    /**
     * Realm stores a field of another model type as a link, which requires Rule to be a Realm
     * model class. Gson fills it from the nested rule object and leaves it null when the key is
     * absent.
     */
    @SerializedName("rule")
    @Expose
    private Rule rule;
    /**
     * Gson leaves absent primitive keys at Java defaults, so a missing get_type reads as 0, not
     * the -1 in the sample above, and missing flags read as false.
     */
    @SerializedName("get_type")
    @Expose
    private int get_type;
    /**
     * The time and date fields are longs and the minute fields ints; for both types Gson rejects a
     * fractional JSON number instead of truncating it.
     */
    @SerializedName("get_time")
    @Expose
    private long get_time;
    @SerializedName("is_used")
    @Expose
    private boolean is_used;
    @SerializedName("used_time")
    @Expose
    private long used_time;
    @SerializedName("ref_id")
    @Expose
    private String ref_id;
    @SerializedName("channel_id")
    @Expose
    private String channel_id;
    /**
     * No method here compares a start with its end, so callers must not assume date_start is not
     * after date_end, or minute_start not after minute_end.
     */
    @SerializedName("date_start")
    @Expose
    private long date_start;
    @SerializedName("date_end")
    @Expose
    private long date_end;
    @SerializedName("minute_start")
    @Expose
    private int minute_start;
    @SerializedName("minute_end")
    @Expose
    private int minute_end;
    /**
     * is_expired and is_available are kept exactly as the server sent them; no getter derives them
     * from the date or minute fields.
     */
    @SerializedName("is_expired")
    @Expose
    private boolean is_expired;
    @SerializedName("is_available")
    @Expose
    private boolean is_available;
    @SerializedName("use_way")
    @Expose
    private String use_way;
    @SerializedName("get_way")
    @Expose
    private String get_way;
    @SerializedName("qrcode_url")
    @Expose
    private String qrcode_url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public Rule getRule() {
        return rule;
    }

    public void setRule(Rule rule) {
        this.rule = rule;
    }

    public int getGet_type() {
        return get_type;
    }

    public void setGet_type(int get_type) {
        this.get_type = get_type;
    }

    public long getGet_time() {
        return get_time;
    }

    public void setGet_time(long get_time) {
        this.get_time = get_time;
    }

    /**
     * Boolean getters put the JavaBean "is" in front of the field's own is_ prefix, giving
     * isIs_used, so code binding by property name must use that form.
     */
    public boolean isIs_used() {
        return is_used;
    }

    public void setIs_used(boolean is_used) {
        this.is_used = is_used;
    }

    public long getUsed_time() {
        return used_time;
    }

    public void setUsed_time(long used_time) {
        this.used_time = used_time;
    }

    public String getRef_id() {
        return ref_id;
    }

    public void setRef_id(String ref_id) {
        this.ref_id = ref_id;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public long getDate_start() {
        return date_start;
    }

    public void setDate_start(long date_start) {
        this.date_start = date_start;
    }

    public long getDate_end() {
        return date_end;
    }

    public void setDate_end(long date_end) {
        this.date_end = date_end;
    }

    public int getMinute_start() {
        return minute_start;
    }

    public void setMinute_start(int minute_start) {
        this.minute_start = minute_start;
    }

    public int getMinute_end() {
        return minute_end;
    }

    public void setMinute_end(int minute_end) {
        this.minute_end = minute_end;
    }

    public boolean isIs_expired() {
        return is_expired;
    }

    public void setIs_expired(boolean is_expired) {
        this.is_expired = is_expired;
    }

    public boolean isIs_available() {
        return is_available;
    }

    public void setIs_available(boolean is_available) {
        this.is_available = is_available;
    }

    public String getUse_way() {
        return use_way;
    }

    public void setUse_way(String use_way) {
        this.use_way = use_way;
    }

    public String getGet_way() {
        return get_way;
    }

    public void setGet_way(String get_way) {
        this.get_way = get_way;
    }

    public String getQrcode_url() {
        return qrcode_url;
    }

    public void setQrcode_url(String qrcode_url) {
        this.qrcode_url = qrcode_url;
    }

}
