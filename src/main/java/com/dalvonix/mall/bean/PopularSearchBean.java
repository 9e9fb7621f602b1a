/*
 * Keeps one search word as a single-string Realm object that Gson maps from the "content" key. The
 * realmGet$/realmSet$ pair is its only access, and a managed proxy subclass redirects that pair to
 * the database.
 */
package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_dalvonix_mall_bean_PopularSearchBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * A search word kept in Realm.
 */
public class PopularSearchBean extends RealmObject implements com_dalvonix_mall_bean_PopularSearchBeanRealmProxyInterface {

    @Expose
    @SerializedName("content")
    private String content;

    /**
     * Only a Realm proxy instance injects its context; a plain instance stays unmanaged.
     */
    public PopularSearchBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public void realmSet$content(String value) {
        this.content = value;
    }
}
