/*
 * Holds the views of the address selection screen: a search row with the current city, a title, a
 * vertical list of addresses with dividers, and an add-address row. The owning screen installs the
 * list adapter through setAddressAdapter, updates the city text through showCity, and may call
 * hideTitle to remove the search row and title together.
 */
package com.dalvonix.mall.delegate;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvonix.mall.R;
import com.dalvonix.mall.adapter.AddressSelectionAdapter;
import com.dalvonix.mall.base.BaseViewDelegate;

public class AddressSelectionActivityViewDelegate extends BaseViewDelegate {
    @BindView(R.id.ll_search)
    LinearLayout mLlSearch;

    @BindView(R.id.tv_city)
    TextView mTvCity;

    @BindView(R.id.tv_place_search)
    TextView mTvPlaceSearch;

    @BindView(R.id.rv_address)
    RecyclerView mRvAddress;

    @BindView(R.id.ll_add_address)
    LinearLayout mLlAddAddress;

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_address_selection;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        setTitle("地址选择");
        // The list needs a layout manager before it can lay out any rows; items stack vertically
        // with a divider between them.
        mRvAddress.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvAddress.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
    }

    public void hideTitle(){
        mLlSearch.setVisibility(View.GONE);
        mTvTitle.setVisibility(View.GONE);
    }

    /**
     * The adapter gets an empty view built against mRvAddress before the adapter is set on the
     * list.
     */
    public void setAddressAdapter(AddressSelectionAdapter addressAdapter){
        addressAdapter.setEmptyView(getEmptyView(mRvAddress));
        mRvAddress.setAdapter(addressAdapter);
    }

    public void showCity(String city) {
        mTvCity.setText(city);
    }
}
