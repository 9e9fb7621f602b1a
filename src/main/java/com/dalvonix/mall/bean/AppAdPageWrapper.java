/*
 * Realm wrapper that pairs a version number with a RealmList of AppAdPage. cascadeDelete removes
 * the pages together with the wrapper. Both fields use their own names as JSON keys.
 */
package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_dalvonix_mall_bean_AppAdPageWrapperRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class AppAdPageWrapper extends RealmObject implements Serializable,
        com_dalvonix_mall_bean_AppAdPageWrapperRealmProxyInterface {

    @Expose
    private long version;
    @Expose
    private RealmList<AppAdPage> list;

    /**
     * Gives a Realm proxy its object context; a plain new AppAdPageWrapper remains unmanaged.
     */
    public AppAdPageWrapper() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    // Deletes the contained pages before the wrapper itself
    public void cascadeDelete() {
        // Deleting a Realm object does not delete the objects its list links to, so the pages are
        // removed first. This must come before deleteFromRealm because a deleted object can no
        // longer be read. The whole method needs a managed wrapper and an open write transaction.
        if (realmGet$list() != null)
            realmGet$list().deleteAllFromRealm();
        deleteFromRealm();
    }

    public void setVersion(long version) {
        realmSet$version( version );
    }

    public long getVersion() {
        return realmGet$version();
    }

    public void setList(RealmList<AppAdPage> list) {
        realmSet$list( list );
    }

    public RealmList<AppAdPage> getList() {
        return realmGet$list();
    }

    @Override
    public RealmList realmGet$list() {
        return list;
    }

    @Override
    public long realmGet$version() {
        return version;
    }

    @Override
    public void realmSet$list(RealmList list) {
        this.list = list;
    }

    @Override
    public void realmSet$version(long version) {
        this.version = version;
    }

}
