/*
 * Realm accessor contract for a product item. Each stored field has a realmGet$ and realmSet$
 * pair, and Realm routes field access through these pairs. On a managed item the pairs read and
 * write the stored row, and on an unmanaged one they use the plain Java field. Boxed types such as
 * Long and Boolean may hold null. The int fields cannot be null, so unboxing is never an issue for
 * them.
 */
package io.realm;

import com.dalvonix.mall.bean.RealmString;

public interface com_dalvonix_mall_bean_ItemRealmProxyInterface {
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
    /**
     * isDeleted and isOnsale are boxed Boolean values. Unboxing a null one into a boolean throws
     * NullPointerException, so callers must check for null first.
     */
    public Boolean realmGet$isDeleted();
    public void realmSet$isDeleted(Boolean value);
    public Long realmGet$sortNum();
    public void realmSet$sortNum(Long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$sellPt();
    public void realmSet$sellPt(String value);
    public String realmGet$picUrl();
    public void realmSet$picUrl(String value);
    public String realmGet$shareUrl();
    public void realmSet$shareUrl(String value);
    /**
     * priceSale and priceMarket are primitive ints, unlike the boxed Long sortNum, saleNum and
     * rateNum. They always hold a number, and an unset one reads as 0.
     */
    public int realmGet$priceSale();
    public void realmSet$priceSale(int value);
    public int realmGet$priceMarket();
    public void realmSet$priceMarket(int value);
    public Boolean realmGet$isOnsale();
    public void realmSet$isOnsale(Boolean value);
    public Long realmGet$saleNum();
    public void realmSet$saleNum(Long value);
    public Long realmGet$rateNum();
    public void realmSet$rateNum(Long value);
    public String realmGet$outerId();
    public void realmSet$outerId(String value);
    /**
     * Each element of imgUrls is a RealmString object wrapping one string, not a plain String.
     * Store, by contrast, keeps its image lists as RealmList<String>.
     */
    public RealmList<RealmString> realmGet$imgUrls();
    public void realmSet$imgUrls(RealmList<RealmString> value);
    public String realmGet$productDesc();
    public void realmSet$productDesc(String value);
    public String realmGet$productId();
    public void realmSet$productId(String value);
    /**
     * quantity, type and maxBuyCount are primitive ints and never null.
     */
    public int realmGet$quantity();
    public void realmSet$quantity(int value);
    public int realmGet$type();
    public void realmSet$type(int value);
    public int realmGet$maxBuyCount();
    public void realmSet$maxBuyCount(int value);
    public String realmGet$brand();
    public void realmSet$brand(String value);
    public String realmGet$spec();
    public void realmSet$spec(String value);
    public String realmGet$country();
    public void realmSet$country(String value);
}
