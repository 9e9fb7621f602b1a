/*
 * Groups cart items under one store id for checkout, mapped from the JSON keys "store_id" and
 * "items" and stored as a Realm object whose item list is a RealmList of ShoppingCartItem.
 */
package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_dalvonix_mall_bean_CheckShoppingCartBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * descriptor: 结算的Bean对象
 */

public class CheckShoppingCartBean extends RealmObject
        implements com_dalvonix_mall_bean_CheckShoppingCartBeanRealmProxyInterface {

    @SerializedName("store_id")
    @Expose
    private String store_id;
    @SerializedName("items")
    @Expose
    private RealmList<ShoppingCartItem> shoppingCartItems;

    /**
     * Context injection comes first, so it is already in place by the time realmSet$ runs on a
     * proxy. The list then starts null, so getShoppingCartItems returns null until a list is set
     * or Gson fills "items", and callers must check for that.
     */
    public CheckShoppingCartBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$shoppingCartItems(null);
    }

    /**
     * 获取所在的店铺ID
     *
     * @return
     */
    public String getStore_id() {
        return realmGet$store_id();
    }

    /**
     * 设置所在的店铺ID
     *
     * @param store_id
     */
    public void setStore_id(String store_id) {
        realmSet$store_id(store_id);
    }

    /**
     * 返回购物车的所有子项
     *
     * @return
     */
    public RealmList<ShoppingCartItem> getShoppingCartItems() {
        return realmGet$shoppingCartItems();
    }

    /**
     * 设置店铺购物车列表
     *
     * @param shoppingCartItems
     */
    public void setShoppingCartItems(RealmList<ShoppingCartItem> shoppingCartItems) {
        realmSet$shoppingCartItems(shoppingCartItems);
    }

    /**
     * Raw RealmList here: the element type is not checked at this boundary, so the getter's
     * ShoppingCartItem typing rests on what was stored.
     */
    @Override
    public RealmList realmGet$shoppingCartItems() {
        return shoppingCartItems;
    }

    @Override
    public String realmGet$store_id() {
        return store_id;
    }

    @Override
    public void realmSet$shoppingCartItems(RealmList shoppingCartItems) {
        this.shoppingCartItems = shoppingCartItems;
    }

    @Override
    public void realmSet$store_id(String store_id) {
        this.store_id = store_id;
    }
}
