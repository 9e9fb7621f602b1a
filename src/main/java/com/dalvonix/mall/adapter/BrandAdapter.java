/*
 * Lists brand names and highlights the one whose id matches brandIdSelected; callers set the id
 * and refresh, while loading a new list clears it.
 */
package com.dalvonix.mall.adapter;

import com.dalvonix.mall.R;
import com.dalvonix.mall.bean.Brand;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BrandAdapter extends BaseQuickAdapter<Brand, BaseViewHolder> {

    /**
     * Starts non-null so convert can call equals before any selection is made.
     */
    private String brandIdSelected="";

    public BrandAdapter(List<Brand> data) {
        super(R.layout.item_brand, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, Brand brand) {
        viewHolder.setText(R.id.tv_brand,brand.getName());

        // A row looks selected only when its id equals the stored id exactly.
        viewHolder.getView(R.id.tv_brand).setSelected(brandIdSelected.equals(brand.getId()));

    }

    public void setBrandIdSelected(String brandIdSelected) {
        this.brandIdSelected = brandIdSelected;
    }

    /**
     * Clears the selection before swapping data so an id from the previous list cannot highlight a
     * row in the new one.
     */
    @Override
    public void setNewData(List<Brand> data) {
        setBrandIdSelected("");
        super.setNewData(data);

    }
}
