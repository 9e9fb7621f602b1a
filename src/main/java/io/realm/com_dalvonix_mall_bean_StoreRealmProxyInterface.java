/*
 * Realm accessors for a store. It holds identity and address fields, fee, sales and discount text,
 * display details, coordinates, opening hours and image lists. Primitive fields such as isPre,
 * feeStarting, shippingFee, isRoom and maxPerson cannot be null. Boxed fields such as cityZip,
 * lngX, latY, distanc, isInRegion and minutes may be null, and unboxing a null one throws
 * NullPointerException. deliveryTimeType is a link to a DeliveryTimeType object.
 */
package io.realm;

import com.dalvonix.mall.bean.DeliveryTimeType;
import com.dalvonix.mall.bean.OpeningHours;

public interface com_dalvonix_mall_bean_StoreRealmProxyInterface {
    public boolean realmGet$isPre();
    public void realmSet$isPre(boolean value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$store_gift();
    public void realmSet$store_gift(String value);
    /**
     * salesCount, freeCount, discountName and discountType are all Strings. Any numeric use of
     * them needs parsing by the caller.
     */
    public String realmGet$salesCount();
    public void realmSet$salesCount(String value);
    public String realmGet$freeCount();
    public void realmSet$freeCount(String value);
    public String realmGet$discountName();
    public void realmSet$discountName(String value);
    public String realmGet$discountType();
    public void realmSet$discountType(String value);
    /**
     * cityZip is a nullable Long here, whereas PromotionShopList keeps city_zip as a String.
     */
    public Long realmGet$cityZip();
    public void realmSet$cityZip(Long value);
    public int realmGet$feeStarting();
    public void realmSet$feeStarting(int value);
    public int realmGet$shippingFee();
    public void realmSet$shippingFee(int value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public String realmGet$district();
    public void realmSet$district(String value);
    public String realmGet$province();
    public void realmSet$province(String value);
    public String realmGet$color();
    public void realmSet$color(String value);
    public boolean realmGet$isRoom();
    public void realmSet$isRoom(boolean value);
    public int realmGet$maxPerson();
    public void realmSet$maxPerson(int value);
    public String realmGet$hotel_name();
    public void realmSet$hotel_name(String value);
    public String realmGet$dish_name();
    public void realmSet$dish_name(String value);
    public String realmGet$picUrl();
    public void realmSet$picUrl(String value);
    public Double realmGet$lngX();
    public void realmSet$lngX(Double value);
    /**
     * listOpeningHour holds linked OpeningHours objects, the same element type the
     * PromotionShopList accessors use.
     */
    public RealmList<OpeningHours> realmGet$listOpeningHour();
    public void realmSet$listOpeningHour(RealmList<OpeningHours> value);
    public Double realmGet$latY();
    public void realmSet$latY(Double value);
    public String realmGet$fee_remark();
    public void realmSet$fee_remark(String value);
    public Double realmGet$distanc();
    public void realmSet$distanc(Double value);
    public String realmGet$phone();
    public void realmSet$phone(String value);
    public Boolean realmGet$isInRegion();
    public void realmSet$isInRegion(Boolean value);
    public DeliveryTimeType realmGet$deliveryTimeType();
    public void realmSet$deliveryTimeType(DeliveryTimeType value);
    public String realmGet$storeAd();
    public void realmSet$storeAd(String value);
    public Integer realmGet$minutes();
    public void realmSet$minutes(Integer value);
    /**
     * productsImgList and qualificationImgList are RealmLists of plain String values. Item, by
     * contrast, wraps each imgUrls entry in a RealmString.
     */
    public RealmList<String> realmGet$productsImgList();
    public void realmSet$productsImgList(RealmList<String> value);
    public RealmList<String> realmGet$qualificationImgList();
    public void realmSet$qualificationImgList(RealmList<String> value);
}
