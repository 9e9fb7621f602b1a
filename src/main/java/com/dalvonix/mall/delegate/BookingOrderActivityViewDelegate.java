/*
 * Holds the my-bookings screen: a swipe-to-refresh container around a vertical booking list.
 * showRefreshing and hideRefreshing turn the spinner on and off, and getBookingRv hands the list
 * to the owner.
 */
package com.dalvonix.mall.delegate;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.dalvonix.mall.R;
import com.dalvonix.mall.base.BaseViewDelegate;

public class BookingOrderActivityViewDelegate extends BaseViewDelegate {
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.booking_rv)
    RecyclerView bookingRv;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_bookingorder;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // The refresh spinner uses the accent color from resources.
        mSwipeRefreshLayout.setColorSchemeColors(getActivity().getResources().getColor(R.color.colorAccent));
        bookingRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        setTitle("我的预约");
    }

    public RecyclerView getBookingRv() {
        return bookingRv;
    }

    /**
     * Sets the spinner directly, so it shows even when the user has not swiped.
     */
    public void showRefreshing() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    public void hideRefreshing() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

}
