package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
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

    public ProductBean() {
    }

    /**
     * A category of the legacy store page (AllItem, Mall/StoreProducts), its items in their order.
     */
    public ProductBean(AllItem category) {
        name = category.getBrandName();
        caroProductSeeModelList = new ArrayList<>();
        for (Item item : category.getItems()) {
            caroProductSeeModelList.add(new ProductInfo(item));
        }
    }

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
