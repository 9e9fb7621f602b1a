/*
 * Gives a single text value, read and written under the JSON key "val", the object form that a
 * RealmList needs. getValue reads through realmGet$val, so on a managed object the Realm proxy
 * answers from the database.
 */
package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_dalvonix_mall_bean_RealmStringRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * A String wrapped for a RealmList (Item image URLs).
 */
public class RealmString extends RealmObject implements com_dalvonix_mall_bean_RealmStringRealmProxyInterface {

    @Expose
    @SerializedName("val")
    private String val;

    /**
     * Context injection only happens for a Realm proxy instance.
     */
    public RealmString() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getValue() {
        return realmGet$val();
    }

    @Override
    public String realmGet$val() {
        return val;
    }

    @Override
    public void realmSet$val(String value) {
        this.val = value;
    }
}
