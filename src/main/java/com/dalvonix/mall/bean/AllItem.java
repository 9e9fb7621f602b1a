/*
 * Realm model that groups a list of Item under one category read from JSON. The accessors' brand
 * names map to category keys. Public accessors go through realmGet$ and realmSet$, so they work on
 * both unmanaged and managed instances.
 */
package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_dalvonix_mall_bean_AllItemRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class AllItem extends RealmObject implements com_dalvonix_mall_bean_AllItemRealmProxyInterface {
    /**
     * The JSON keys category_name and category_id fill brandName and brand_Id, so Java code uses
     * these names while the server sends category keys.
     */
    @Expose
    @SerializedName("category_name")
    private String brandName;
    @Expose
    @SerializedName("category_id")
    private String brand_Id;
    /**
     * Filled from the storeProductDTOs array; on an unmanaged instance it stays null when that
     * array is absent.
     */
    @Expose
    @SerializedName("storeProductDTOs")
    private RealmList<Item> items;

    public AllItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getBrand_Id() {
        return realmGet$brand_Id();
    }

    public void setBrand_Id(String brand_Id) {
        realmSet$brand_Id( brand_Id );
    }

    public String getBrandName() {
        return realmGet$brandName();
    }

    public void setBrandName(String brandName) {
        realmSet$brandName( brandName );
    }

    public RealmList<Item> getItems() {
        return realmGet$items();
    }

    public void setItems(RealmList<Item> items) {
        realmSet$items( items );
    }

    @Override
    public String realmGet$brandName() {
        return brandName;
    }

    @Override
    public String realmGet$brand_Id() {
        return brand_Id;
    }

    /**
     * Raw RealmList as declared by the proxy interface; getItems hands it back typed as
     * RealmList<Item> without a check.
     */
    @Override
    public RealmList realmGet$items() {
        return items;
    }

    @Override
    public void realmSet$brandName(String brandName) {
        this.brandName = brandName;
    }

    @Override
    public void realmSet$brand_Id(String brand_Id) {
        this.brand_Id = brand_Id;
    }

    @Override
    public void realmSet$items(RealmList items) {
        this.items = items;
    }

}
