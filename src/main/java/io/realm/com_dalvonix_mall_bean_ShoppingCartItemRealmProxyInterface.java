/*
 * Realm accessors for a shopping-cart line. The store fields use capitalized names, StoreId,
 * StoreName and FreeStarting. It also holds item and spec ids, a name and a picture URL, plus
 * primitive int type, price, count, total and purchase limit.
 */
package io.realm;

public interface com_dalvonix_mall_bean_ShoppingCartItemRealmProxyInterface {
    public String realmGet$StoreId();
    public void realmSet$StoreId(String value);
    public String realmGet$StoreName();
    public void realmSet$StoreName(String value);
    /**
     * FreeStarting is a String here, while the Store accessors keep feeStarting as an int.
     */
    public String realmGet$FreeStarting();
    public void realmSet$FreeStarting(String value);
    public String realmGet$itemId();
    public void realmSet$itemId(String value);
    public String realmGet$productSpecId();
    public void realmSet$productSpecId(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public int realmGet$type();
    public void realmSet$type(int value);
    public int realmGet$priceSale();
    public void realmSet$priceSale(int value);
    public String realmGet$picUrl();
    public void realmSet$picUrl(String value);
    public int realmGet$count();
    public void realmSet$count(int value);
    /**
     * totalPrice is a stored field, not a computed one. With priceSale 500 and count 2 it holds
     * 1000 only if the code writing the item sets it that way.
     */
    public int realmGet$totalPrice();
    public void realmSet$totalPrice(int value);
    public int realmGet$maxBuyCount();
    public void realmSet$maxBuyCount(int value);
}
