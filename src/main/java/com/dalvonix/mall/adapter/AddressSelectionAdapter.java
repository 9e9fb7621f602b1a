/*
 * Binds each Address into an item_address row, showing district, street address, contact name and
 * phone in their text views.
 */
package com.dalvonix.mall.adapter;

import com.dalvonix.mall.R;
import com.dalvonix.mall.bean.Address;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AddressSelectionAdapter extends BaseQuickAdapter<Address, BaseViewHolder> {
    public AddressSelectionAdapter(List<Address> data) {
        super(R.layout.item_address, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Address item) {
        helper.setText(R.id.tv_place_name, item.getDistrict())
                .setText(R.id.tv_detail, item.getAddress())
                .setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_mobile, item.getPhone());
        // These child-click registrations route taps on the edit icon and three text fields to the
        // host's item-child-click listener, so the whole row is not the only tap target.
        helper.addOnClickListener(R.id.iv_edit)
                .addOnClickListener(R.id.tv_place_name)
                .addOnClickListener(R.id.tv_detail)
                .addOnClickListener(R.id.tv_mobile);
    }
}
