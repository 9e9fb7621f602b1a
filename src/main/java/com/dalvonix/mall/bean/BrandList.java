/*
 * Maps one brand entry, a name and an identifier, from JSON via Gson onto a Realm row. The getters
 * and setters go through realmGet$/realmSet$, so a managed proxy can serve values from the
 * database while an unmanaged instance uses its own fields.
 */
package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_dalvonix_mall_bean_BrandListRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class BrandList extends RealmObject implements com_dalvonix_mall_bean_BrandListRealmProxyInterface {

    @SerializedName("brandName")
    @Expose
    private String brandName;
    /**
     * The JSON key "brand_Id" differs from the field name brandId. The Realm column follows the
     * field name, so renaming the field changes the schema but not the JSON mapping.
     */
    @SerializedName("brand_Id")
    @Expose
    private String brandId;

    public BrandList() {
        // Realm's generated proxy subclasses need their object context set up
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getBrandName() {
        return realmGet$brandName();
    }

    public void setBrandName(String brandName) {
        realmSet$brandName(brandName);
    }

    public String getBrandId() {
        return realmGet$brandId();
    }

    public void setBrandId(String brandId) {
        realmSet$brandId(brandId);
    }

    @Override
    public String realmGet$brandId() {
        return brandId;
    }

    @Override
    public void realmSet$brandId(String brandId) {
        this.brandId = brandId;
    }

    @Override
    public String realmGet$brandName() {
        return brandName;
    }

    @Override
    public void realmSet$brandName(String brandName) {
        this.brandName = brandName;
    }
}
