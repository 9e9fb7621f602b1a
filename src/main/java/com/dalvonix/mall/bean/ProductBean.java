package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A product group (category) of a store with its products.
 */
public class ProductBean {

    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("caroProductSeeModelList")
    private List<ProductInfo> caroProductSeeModelList;

    public String getName() {
        return name;
    }

    public List<ProductInfo> getCaroProductSeeModelList() {
        return caroProductSeeModelList;
    }

    public void setCaroProductSeeModelList(List<ProductInfo> caroProductSeeModelList) {
        this.caroProductSeeModelList = caroProductSeeModelList;
    }
}
