/*
 * Lists category names and highlights the one whose id is stored as selected, defaulting to the
 * first category whenever a non-empty list is loaded.
 */
package com.dalvonix.mall.adapter;

import com.dalvonix.mall.R;
import com.dalvonix.mall.bean.Category;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CategoryAdapter extends BaseQuickAdapter<Category, BaseViewHolder> {

    /**
     * convert calls equals on this, so it must be set through setCategorySelected or a non-empty
     * setNewData before rows bind.
     */
    private String brandIdSelected;

    public CategoryAdapter(List<Category> data) {
        super(R.layout.item_category, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, Category brand) {
        viewHolder.setText(R.id.tv_brand,brand.getName());

        viewHolder.getView(R.id.tv_brand).setSelected(brandIdSelected.equals(brand.getId()));

    }

    public void setCategorySelected(String brandIdSelected) {
        this.brandIdSelected = brandIdSelected;
    }

    @Override
    public void setNewData(List<Category> data) {
        // A non-empty list auto-selects its first category; an empty list leaves the previous
        // selection unchanged.
        if(data.size()>0){
            setCategorySelected(data.get(0).getId());
        }
        super.setNewData(data);

    }
}
