/*
 * Realm accessors for one line of an order. It holds store, product and store-product ids, a
 * product name, picture URL and outer id. It also holds audit fields for the creating and updating
 * users, the update time and a deleted flag.
 */
package io.realm;

public interface com_dalvonix_mall_bean_OrderItemRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$storeId();
    public void realmSet$storeId(String value);
    public String realmGet$useridUpdate();
    public void realmSet$useridUpdate(String value);
    public Long realmGet$timeUpdate();
    public void realmSet$timeUpdate(Long value);
    public String realmGet$useridCreate();
    public void realmSet$useridCreate(String value);
    public Boolean realmGet$isDeleted();
    public void realmSet$isDeleted(Boolean value);
    public String realmGet$productName();
    public void realmSet$productName(String value);
    /**
     * count and price are boxed Long values, unlike the int count in ShoppingCartItem. Either may
     * be null, and unboxing a null one throws NullPointerException.
     */
    public Long realmGet$count();
    public void realmSet$count(Long value);
    public Long realmGet$price();
    public void realmSet$price(Long value);
    public String realmGet$outerId();
    public void realmSet$outerId(String value);
    public String realmGet$picUrl();
    public void realmSet$picUrl(String value);
    public String realmGet$productId();
    public void realmSet$productId(String value);
    public String realmGet$storeProductId();
    public void realmSet$storeProductId(String value);
}
