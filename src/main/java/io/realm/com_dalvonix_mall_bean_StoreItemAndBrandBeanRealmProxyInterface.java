/*
 * Realm accessors for a store's catalog, held as two RealmList fields: one of BrandList objects
 * and one of AllItem objects.
 */
package io.realm;

import com.dalvonix.mall.bean.AllItem;
import com.dalvonix.mall.bean.BrandList;

public interface com_dalvonix_mall_bean_StoreItemAndBrandBeanRealmProxyInterface {
    public RealmList<BrandList> realmGet$brandLists();
    public void realmSet$brandLists(RealmList<BrandList> value);
    public RealmList<AllItem> realmGet$allItems();
    public void realmSet$allItems(RealmList<AllItem> value);
}
