/*
 * Realm accessors for a shop in a promotion list. It holds primitive double coordinates lat_y and
 * lng_x, address parts, phone, name and id. Its opening times are a RealmList of linked
 * OpeningHours records.
 */
package io.realm;

import com.dalvonix.mall.bean.OpeningHours;

public interface com_dalvonix_mall_bean_PromotionShopListRealmProxyInterface {
    public double realmGet$lat_y();
    public void realmSet$lat_y(double value);
    public double realmGet$lng_x();
    public void realmSet$lng_x(double value);
    public String realmGet$province();
    public void realmSet$province(String value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public String realmGet$district();
    public void realmSet$district(String value);
    /**
     * city_zip is a String here, whereas the Store accessors keep cityZip as a nullable Long.
     */
    public String realmGet$city_zip();
    public void realmSet$city_zip(String value);
    public String realmGet$phone();
    public void realmSet$phone(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * distanc is held as a String here, while the Store accessors keep distanc as a nullable
     * Double.
     */
    public String realmGet$distanc();
    public void realmSet$distanc(String value);
    public RealmList<OpeningHours> realmGet$listOpeningHour();
    public void realmSet$listOpeningHour(RealmList<OpeningHours> value);
}
