/*
 * Accessors for BrandList's two stored string fields, brandName and brandId.
 */
package io.realm;

public interface com_dalvonix_mall_bean_BrandListRealmProxyInterface {
    public String realmGet$brandName();
    public String realmGet$brandId();
    public void realmSet$brandName(String value);
    public void realmSet$brandId(String value);
}
