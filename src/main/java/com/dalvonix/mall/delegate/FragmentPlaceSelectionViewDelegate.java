/*
 * Lists places for the user to pick from. initWidget builds one adapter that renders each point of
 * interest's name and address, with an empty view for when there are none, and attaches it to a
 * vertical list. The owner then pushes results through showPlaces and reaches the adapter and list
 * through the getters to handle item selection.
 */
package com.dalvonix.mall.delegate;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.dalvonix.mall.R;
import com.dalvonix.mall.base.BaseViewDelegate;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FragmentPlaceSelectionViewDelegate extends BaseViewDelegate {
    @BindView(R.id.rv_places)
    RecyclerView mRvPlaces;

    /**
     * The adapter is created in initWidget, so showPlaces and getPlaceAdapter must not be called
     * before it, or they meet a null.
     */
    private BaseQuickAdapter<PoiInfo, BaseViewHolder> mPlaceAdapter;

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_place_selection;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        mRvPlaces.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The adapter starts with null data. convert fills one row with the place name and its
        // address text.
        mPlaceAdapter = new BaseQuickAdapter<PoiInfo, BaseViewHolder>(R.layout.item_location_search, null) {
            @Override
            protected void convert(BaseViewHolder helper, PoiInfo item) {
                helper.setText(R.id.tv_place, item.name);
                helper.setText(R.id.tv_place_detail, item.address);
            }
        };

        // The empty view is built from the base class helper against the same list and shows while
        // no places are loaded.
        mPlaceAdapter.setEmptyView(getEmptyView(mRvPlaces));

        mRvPlaces.setAdapter(mPlaceAdapter);
    }

    public void showPlaces(List<PoiInfo> allPoi) {
        // setNewData replaces the whole list rather than appending, so each call shows only the
        // latest search results.
        mPlaceAdapter.setNewData(allPoi);
    }

    public BaseQuickAdapter<PoiInfo, BaseViewHolder> getPlaceAdapter() {
        return mPlaceAdapter;
    }

    public RecyclerView getRvPlaces() {
        return mRvPlaces;
    }
}
