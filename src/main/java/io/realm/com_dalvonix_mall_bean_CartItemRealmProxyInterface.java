/*
 * Accessors for productId and a boxed Long count, which may be null.
 */
package io.realm;

/**
 * 购物车商品
 */
public interface com_dalvonix_mall_bean_CartItemRealmProxyInterface {
    public String realmGet$productId();
    public Long realmGet$count();
    public void realmSet$productId(String value);
    public void realmSet$count(Long value);
}
