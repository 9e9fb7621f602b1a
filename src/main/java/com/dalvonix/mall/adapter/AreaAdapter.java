/*
 * Shows each Area's name in a simple one-text-view row.
 */
package com.dalvonix.mall.adapter;

import com.dalvonix.mall.R;
import com.dalvonix.mall.bean.Area;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AreaAdapter extends BaseQuickAdapter<Area, BaseViewHolder> {

    public AreaAdapter(List<Area> data) {
        super(R.layout.rv_item_simple_list, data);
    }


    @Override
    protected void convert(BaseViewHolder viewHolder, Area place) {

        viewHolder.setText(R.id.tv_item,place.getName());
        // The highlight is read from the Area bean itself, so a caller changes which row looks
        // selected by flipping isSelected on the items and refreshing the adapter.
        viewHolder.getView(R.id.tv_item).setSelected(place.isSelected());

    }
}
