/*
 * StoreItemAndBrandBean is a Realm-storable holder that Gson fills with a store's product list and
 * brand list from the "StoreProductList" and "listBrand" keys. Its public getters and setters pass
 * through realmGet$/realmSet$ methods that a Realm proxy subclass can override. Reads therefore go
 * to Realm storage when the object is managed and to the plain fields otherwise.
 */
package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_dalvonix_mall_bean_StoreItemAndBrandBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class StoreItemAndBrandBean extends RealmObject
        implements com_dalvonix_mall_bean_StoreItemAndBrandBeanRealmProxyInterface {

    @Expose
    @SerializedName("StoreProductList")
    private RealmList<AllItem> allItems;//店内所有商品

    @Expose
    @SerializedName("listBrand")
    private RealmList<BrandList> brandLists;//店内所有商品品牌


    /**
     * Unlike Store, this constructor does not touch the lists. Both stay null until a setter or
     * Gson assigns them, so callers should check for null before iterating.
     */
    public StoreItemAndBrandBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
    public RealmList<AllItem> getAllItems() {
        return realmGet$allItems();
    }

    public void setAllItems(RealmList<AllItem> allItems) {
        realmSet$allItems(allItems);
    }

    public RealmList<BrandList> getBrandLists() {
        return realmGet$brandLists();
    }

    public void setBrandLists(RealmList<BrandList> brandLists) {
        realmSet$brandLists(brandLists);
    }

    @Override
    public RealmList<AllItem> realmGet$allItems() {
        return allItems;
    }

    @Override
    public RealmList<BrandList> realmGet$brandLists() {
        return brandLists;
    }

    @Override
    public void realmSet$allItems(RealmList<AllItem> allItems) {
        this.allItems = allItems;
    }

    @Override
    public void realmSet$brandLists(RealmList<BrandList> brandLists) {
        this.brandLists = brandLists;
    }
}
