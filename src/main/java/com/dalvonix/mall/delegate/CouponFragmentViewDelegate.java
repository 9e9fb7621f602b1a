/*
 * Wraps the coupon list page: a RecyclerView inside a SwipeRefreshLayout. The fragment sets the
 * adapter, toggles the refresh spinner and asks for an empty view to show when there are no
 * coupons.
 */
package com.dalvonix.mall.delegate;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.dalvonix.mall.R;
import com.dalvonix.mall.adapter.CouponAdapter;
import com.dalvonix.mall.base.BaseViewDelegate;

public class CouponFragmentViewDelegate extends BaseViewDelegate {

    @BindView(R.id.rv_coupons)
    RecyclerView mRvCoupons;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_coupon;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // The refresh spinner is tinted with the app's accent colour.
        mRefreshLayout.setColorSchemeColors(getActivity().getResources().getColor(R.color.colorAccent));
        mRvCoupons.setLayoutManager(new LinearLayoutManager(getActivity()));
    }


    /**
     * showRefreshing and hideRefreshing only toggle the spinner; they do not start or stop any
     * loading.
     */
    public void showRefreshing(){
        mRefreshLayout.setRefreshing(true);
    }

    public SwipeRefreshLayout getmRefreshLayout() {
        return mRefreshLayout;
    }

    public void hideRefreshing(){
        mRefreshLayout.setRefreshing(false);
    }

    public void setAdapter(CouponAdapter couponAdapter) {
        mRvCoupons.setAdapter(couponAdapter);
    }

    public RecyclerView getmRvCoupons() {
        return mRvCoupons;
    }

    /**
     * The list's parent is passed to inflate only to supply layout params; with attachToRoot false
     * the view is not added, and the caller must attach it.
     */
    public View getEmptyView() {
        return getActivity().getLayoutInflater().inflate(R.layout.view_coupon_empty, (ViewGroup) mRvCoupons.getParent(),false);
    }
}
