/*
 * Accessors for the Banner model's stored fields, mixing boxed types that allow null with
 * primitives that always hold a value.
 */
package io.realm;

/**
 * 轮播图
 */

public interface com_dalvonix_mall_bean_BannerRealmProxyInterface {
    public String realmGet$id();
    public String realmGet$linkId();
    /**
     * linkType, sortNum and timeUpdate are boxed Long, so each may be null and a caller must check
     * before unboxing to avoid a NullPointerException.
     */
    public Long realmGet$linkType();
    public Long realmGet$sortNum();
    public int realmGet$Carouseltype();
    public String realmGet$picUrl();
    public String realmGet$title();
    public Long realmGet$timeUpdate();
    public String realmGet$useridUpdate();
    public String realmGet$remark();
    public String realmGet$useridCreate();
    /**
     * The boxed Boolean isDeleted may be null, while the primitive isProducts next to it reads
     * false when unset.
     */
    public Boolean realmGet$isDeleted();
    public boolean realmGet$isProducts();
    public void realmSet$id(String value);
    public void realmSet$linkId(String value);
    public void realmSet$linkType(Long value);
    public void realmSet$sortNum(Long value);
    public void realmSet$Carouseltype(int value);
    public void realmSet$picUrl(String value);
    public void realmSet$title(String value);
    public void realmSet$timeUpdate(Long value);
    public void realmSet$useridUpdate(String value);
    public void realmSet$remark(String value);
    public void realmSet$useridCreate(String value);
    public void realmSet$isDeleted(Boolean value);
    public void realmSet$isProducts(boolean value);
}
