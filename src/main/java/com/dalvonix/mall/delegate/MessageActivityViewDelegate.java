/*
 * Sets up the system-notification screen: a pull-to-refresh layout over a vertical list. Callers
 * supply the list's adapter and turn the refresh spinner on or off.
 */
package com.dalvonix.mall.delegate;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.dalvonix.mall.R;
import com.dalvonix.mall.base.BaseViewDelegate;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class MessageActivityViewDelegate extends BaseViewDelegate {

    @BindView(R.id.rv_coupons)
    RecyclerView recyclerView;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @Override
    public int getRootLayoutId() {

        return R.layout.fragment_coupon;
    }

    @Override
    public void initWidget() {
        super.initWidget();

        setTitle("系统通知");
        // The refresh layout gets a transparent background, and its spinner uses the accent
        // colour.
        mSwipeRefreshLayout.setBackgroundColor(getActivity().getResources().getColor(R.color.cor_transparent));
        mSwipeRefreshLayout.setColorSchemeColors(getActivity().getResources().getColor(R.color.colorAccent));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));


    }

    /**
     * Replaces whatever adapter the list had with the one given.
     */
    public void setAdapter(BaseQuickAdapter adapter) {
        recyclerView.setAdapter(adapter);

    }


    public void showRefreshing() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    public void hideRefreshing() {
        mSwipeRefreshLayout.setRefreshing(false);
    }
}
