/*
 * Address-picker screen delegate: it inflates activity_chooseselfaddress, sets the screen title
 * and prepares rv_address as a vertical list with dividers between rows. The caller then passes in
 * its AddressSelectionAdapter through setAddressAdapter.
 */
package com.dalvonix.mall.delegate;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dalvonix.mall.R;
import com.dalvonix.mall.adapter.AddressSelectionAdapter;
import com.dalvonix.mall.base.BaseViewDelegate;

public class ChooseSelfAddressActivityViewDelegate extends BaseViewDelegate {

    @BindView(R.id.rv_address)
    RecyclerView mRvAddress;
    @BindView(R.id.ll_add_address)
    LinearLayout mLlAddAddress;


    @Override
    public int getRootLayoutId() {
        return R.layout.activity_chooseselfaddress;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        setTitle("选择地址");
        mRvAddress.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvAddress.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayout.VERTICAL));

    }

    /**
     * Sets the empty view before attaching the adapter, so an empty address list shows the base
     * class's placeholder from getEmptyView rather than a blank area.
     */
    public void setAddressAdapter(AddressSelectionAdapter addressAdapter) {
        addressAdapter.setEmptyView(getEmptyView(mRvAddress));
        mRvAddress.setAdapter(addressAdapter);
    }

}
