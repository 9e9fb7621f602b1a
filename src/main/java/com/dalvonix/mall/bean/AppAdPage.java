/*
 * Realm model for one ad page: id, title, open and close times, and an image URL, each read from
 * JSON through Gson. Public accessors go through realmGet$ and realmSet$, so they behave the same
 * on unmanaged and managed instances. The class is also Serializable.
 */
package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_dalvonix_mall_bean_AppAdPageRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class AppAdPage extends RealmObject implements Serializable,
        com_dalvonix_mall_bean_AppAdPageRealmProxyInterface {

    @Expose
    private String id;
    @Expose
    private String title;
    /**
     * Read as longs from time_close and time_open; nothing here converts or checks their range.
     */
    @Expose
    @SerializedName("time_close")
    private long timeClose;
    @Expose
    @SerializedName("time_open")
    private long timeOpen;
    /**
     * Filled from img_url and kept as text; it is not validated here.
     */
    @Expose
    @SerializedName("img_url")
    private String imgUrl;

    /**
     * Hands the object context to a Realm proxy; a plain new AppAdPage is unmanaged.
     */
    public AppAdPage() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public void setId(String id) {
        realmSet$id( id );
    }

    public String getId() {
        return realmGet$id();
    }

    public void setTitle(String title) {
        realmSet$title( title );
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTimeOpen(long timeOpen) {
        realmSet$timeOpen( timeOpen );
    }

    public long getTimeOpen() {
        return realmGet$timeOpen();
    }

    public void setTimeClose(long timeClose) {
        realmSet$timeClose( timeClose );
    }

    public long getTimeClose() {
        return realmGet$timeClose();
    }

    public void setImgUrl(String imgUrl) {
        realmSet$imgUrl( imgUrl );
    }

    public String getImgUrl() {
        return realmGet$imgUrl();
    }

    /**
     * Field-backed accessors used when unmanaged; a managed proxy overrides them to use the
     * database.
     */
    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$imgUrl() {
        return imgUrl;
    }

    @Override
    public long realmGet$timeClose() {
        return timeClose;
    }

    @Override
    public long realmGet$timeOpen() {
        return timeOpen;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$imgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    @Override
    public void realmSet$timeClose(long timeClose) {
        this.timeClose = timeClose;
    }

    @Override
    public void realmSet$timeOpen(long timeOpen) {
        this.timeOpen = timeOpen;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }
}
