/*
 * Models one cart entry, a product id and a quantity, read from the JSON keys "product_id" and
 * "count" and storable through Realm, with every accessor routed through its realmGet$/realmSet$
 * pair.
 */
package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_dalvonix_mall_bean_CartItemRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * descriptor: 购物车商品Item
 */

public class CartItem extends RealmObject implements com_dalvonix_mall_bean_CartItemRealmProxyInterface {


    @SerializedName("product_id")
    @Expose
    private String productId;
    /**
     * Boxed Long, so it is null when unset or missing from the JSON; unboxing a null from getCount
     * into a long throws NullPointerException.
     */
    @SerializedName("count")
    @Expose
    private Long count;

    /**
     * Only a RealmObjectProxy gets its object context injected; plain instances start with both
     * fields null.
     */
    public CartItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * 获取商品ID
     *
     * @return
     */
    public String getProductId() {
        return realmGet$productId();
    }

    /**
     * 设置商品ID
     *
     * @param productId
     */
    public void setProductId(String productId) {
        realmSet$productId(productId);
    }

    /**
     * 获取购买的数量
     *
     * @return
     */
    public Long getCount() {
        return realmGet$count();
    }

    /**
     * 设置购买的数量
     *
     * @param count
     */
    public void setCount(Long count) {
        realmSet$count(count);
    }

    @Override
    public Long realmGet$count() {
        return count;
    }

    @Override
    public String realmGet$productId() {
        return productId;
    }

    @Override
    public void realmSet$count(Long count) {
        this.count = count;
    }

    @Override
    public void realmSet$productId(String productId) {
        this.productId = productId;
    }
}
