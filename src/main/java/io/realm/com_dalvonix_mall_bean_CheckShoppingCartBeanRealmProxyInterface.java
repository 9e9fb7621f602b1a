/*
 * Accessors for CheckShoppingCartBean, which pairs a store_id string with a RealmList linking to
 * ShoppingCartItem objects.
 */
package io.realm;

import com.dalvonix.mall.bean.ShoppingCartItem;

public interface com_dalvonix_mall_bean_CheckShoppingCartBeanRealmProxyInterface {
    public String realmGet$store_id();
    public RealmList<ShoppingCartItem> realmGet$shoppingCartItems();
    public void realmSet$store_id(String value);
    public void realmSet$shoppingCartItems(RealmList<ShoppingCartItem> value);
}
