/*
 * Holds one booking record as both a Gson-mapped JSON object and a Realm database row. Gson fills
 * each @Expose field from the JSON key named in its @SerializedName. Each public getter and setter
 * calls the matching realmGet$ or realmSet$ accessor instead of touching the field. On an
 * unmanaged instance those accessors read and write the plain fields, while a Realm-managed proxy
 * subclass overrides them to reach the stored row. Callers should therefore use the getters and
 * setters, not the fields.
 */
package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_dalvonix_mall_bean_BookingResultRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * Serializable lets instances pass through Java object serialization, which writes the plain
 * fields. The proxy interface declares one realmGet$/realmSet$ pair per persisted field, and
 * Realm's generated code implements it.
 */
public class BookingResult extends RealmObject implements Serializable,
        com_dalvonix_mall_bean_BookingResultRealmProxyInterface {

    /**
     * This boxed Boolean, unlike the long fields, stays null when "is_room" is missing from the
     * JSON, so a caller that unboxes getIs_room must handle null first.
     */
    @SerializedName("is_room")
    @Expose
    private Boolean is_room;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("num")
    @Expose
    private String num;
    @SerializedName("order_id")
    @Expose
    private String order_id;
    @SerializedName("order_num")
    @Expose
    private String order_num;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("pre_order_id")
    @Expose
    private String pre_order_id;
    /**
     * As a primitive long, this field is left at 0 when "pre_time" is absent, which cannot be told
     * apart from a sent 0. The same holds for time.
     */
    @SerializedName("pre_time")
    @Expose
    private long pre_time;
    @SerializedName("store_name")
    @Expose
    private String store_name;
    @SerializedName("time")
    @Expose
    private long time;

    /**
     * A plain new BookingResult() is not a proxy, so the check is false and the object stays
     * unmanaged. Its fields keep their Java defaults (null or 0) until setters or Gson fill them.
     */
    public BookingResult() {
        // Realm's generated proxy subclasses need their object context set up
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each getter and setter goes through the realm accessor rather than the field so that a
     * managed proxy's override is used. Reading pre_time directly on a managed object would see
     * the unset field, not the stored value.
     */
    public long getPre_time() {
        return realmGet$pre_time();
    }

    public void setPre_time(long pre_time) {
        realmSet$pre_time(pre_time);
    }

    public Boolean getIs_room() {
        return realmGet$is_room();
    }

    public void setIs_room(Boolean is_room) {
        realmSet$is_room(is_room);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getNum() {
        return realmGet$num();
    }

    public void setNum(String num) {
        realmSet$num(num);
    }

    public String getOrder_id() {
        return realmGet$order_id();
    }

    public void setOrder_id(String order_id) {
        realmSet$order_id(order_id);
    }

    public String getOrder_num() {
        return realmGet$order_num();
    }

    public void setOrder_num(String order_num) {
        realmSet$order_num(order_num);
    }

    public String getPhone() {
        return realmGet$phone();
    }

    public void setPhone(String phone) {
        realmSet$phone(phone);
    }

    public String getPre_order_id() {
        return realmGet$pre_order_id();
    }

    public void setPre_order_id(String pre_order_id) {
        realmSet$pre_order_id(pre_order_id);
    }

    public String getStore_name() {
        return realmGet$store_name();
    }

    public void setStore_name(String store_name) {
        realmSet$store_name(store_name);
    }

    public long getTime() {
        return realmGet$time();
    }

    public void setTime(long time) {
        realmSet$time(time);
    }

    /**
     * On an unmanaged object these accessors are the storage: each one reads or writes its own
     * field. Their names come from the generated proxy interface, so renaming a field without
     * renaming its accessor pair breaks the build.
     */
    @Override
    public Boolean realmGet$is_room() {
        return is_room;
    }

    @Override
    public void realmSet$is_room(Boolean is_room) {
        this.is_room = is_room;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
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
    public String realmGet$order_id() {
        return order_id;
    }

    @Override
    public void realmSet$order_id(String order_id) {
        this.order_id = order_id;
    }

    @Override
    public String realmGet$order_num() {
        return order_num;
    }

    @Override
    public void realmSet$order_num(String order_num) {
        this.order_num = order_num;
    }

    @Override
    public String realmGet$phone() {
        return phone;
    }

    @Override
    public void realmSet$phone(String phone) {
        this.phone = phone;
    }

    @Override
    public String realmGet$pre_order_id() {
        return pre_order_id;
    }

    @Override
    public void realmSet$pre_order_id(String pre_order_id) {
        this.pre_order_id = pre_order_id;
    }

    @Override
    public long realmGet$pre_time() {
        return pre_time;
    }

    @Override
    public void realmSet$pre_time(long pre_time) {
        this.pre_time = pre_time;
    }

    @Override
    public String realmGet$store_name() {
        return store_name;
    }

    @Override
    public void realmSet$store_name(String store_name) {
        this.store_name = store_name;
    }

    @Override
    public long realmGet$time() {
        return time;
    }

    @Override
    public void realmSet$time(long time) {
        this.time = time;
    }
}
