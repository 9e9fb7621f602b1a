/*
 * Accessors for AllItem's two string fields and its items field, a RealmList that links to stored
 * Item objects.
 */
package io.realm;

import com.dalvonix.mall.bean.Item;

public interface com_dalvonix_mall_bean_AllItemRealmProxyInterface {
    public String realmGet$brand_Id();
    public String realmGet$brandName();
    public RealmList<Item> realmGet$items();
    public void realmSet$brand_Id(String value);
    public void realmSet$brandName(String value);
    public void realmSet$items(RealmList<Item> value);
}
