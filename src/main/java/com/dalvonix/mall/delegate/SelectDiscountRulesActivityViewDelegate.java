/*
 * Sets up the coupon-claiming screen: a title, a vertical list of discount rules, and a
 * pull-to-refresh spinner tinted with the accent colour. It exposes the list, the empty layout and
 * its tip text so the owning screen can fill them and switch them on and off. The spinner is
 * driven only through showRefreshing and hideRefreshing.
 */
package com.dalvonix.mall.delegate;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvonix.mall.R;
import com.dalvonix.mall.base.BaseViewDelegate;

public class SelectDiscountRulesActivityViewDelegate extends BaseViewDelegate {


    @BindView(R.id.rv_discount_rule)
    RecyclerView rvDiscountRule;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.empty_layout)
    LinearLayout mEmpty_layout;
    @BindView(R.id.tv_empty_tip)
    TextView mTv_empty_tip;

    public LinearLayout getmEmpty_layout() {
        return mEmpty_layout;
    }

    public TextView getmTv_empty_tip() {
        return mTv_empty_tip;
    }


    @Override
    public int getRootLayoutId() {
        return R.layout.activity_select_discount_rule;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        setTitle("领取优惠券");
        // Styling and the layout manager are set after super.initWidget, which runs first in
        // initWidget.
        mSwipeRefreshLayout.setColorSchemeColors(getActivity().getResources().getColor(R.color.colorAccent));
        rvDiscountRule.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    public RecyclerView getRvDiscountRule() {
        return rvDiscountRule;
    }
    /**
     * Shows the spinner from code as well as from a pull gesture, for example during the first
     * load.
     */
    public void showRefreshing() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    public void hideRefreshing() {
        mSwipeRefreshLayout.setRefreshing(false);
    }
}
