/*
 * Holds the booking screen's list, gives it a vertical linear layout in initWidget, and exposes it
 * through getRecyclerView for the owner to configure further.
 */
package com.dalvonix.mall.delegate;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.dalvonix.mall.R;
import com.dalvonix.mall.base.BaseViewDelegate;

public class BookingActivityViewDelegate extends BaseViewDelegate {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_booking;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    /**
     * Returns the bound list view itself.
     */
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }


}
