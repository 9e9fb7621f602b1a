/*
 * Holds one recommended-store entry as Gson parses it: an id, a name and two picture URLs, the
 * logo and a product picture. Each getter returns the parsed string, or null when the reply lacks
 * the key.
 */
package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A recommended store of a category, with its logo and one product picture.
 */
public class StoreTopListBean {

    @Expose
    @SerializedName("storeId")
    private String storeId;
    @Expose
    @SerializedName("storeName")
    private String storeName;
    @Expose
    @SerializedName("logoUrl")
    private String logoUrl;
    @Expose
    @SerializedName("productUrl")
    private String productUrl;

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getProductUrl() {
        return productUrl;
    }
}
