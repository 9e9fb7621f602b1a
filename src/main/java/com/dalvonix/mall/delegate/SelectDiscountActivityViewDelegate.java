/*
 * Builds the view for the merchant voucher selection screen on the same layout as the coupon
 * screen: a title, a right-aligned title-bar label, and a vertical list with pull-to-refresh.
 * Unlike the coupon delegate, it binds an empty view from the layout instead of inflating one, and
 * it exposes the list itself. The owning screen supplies the adapter and toggles the spinner.
 */
package com.dalvonix.mall.delegate;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvonix.mall.R;
import com.dalvonix.mall.adapter.CouponAdapter;
import com.dalvonix.mall.base.BaseViewDelegate;

public class SelectDiscountActivityViewDelegate extends BaseViewDelegate {


    @BindView(R.id.rv_coupons)
    RecyclerView mRvCoupons;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;

    public SelectDiscountActivityViewDelegate() {

    }

    @Override
    public int getRootLayoutId() {
        // Shares activity_select_coupon with SelectCouponActivityViewDelegate, so that layout has
        // to contain an empty_view for the required binding here.
        return R.layout.activity_select_coupon;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        setTitle("商家抵用券");
        TextView addPop = new TextView(getActivity());
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        lp.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.title_name);
        lp.rightMargin = 40;
        addPop.setText("不使用抵用券");
        addPop.setLayoutParams(lp);
        addPop.setTextSize(11);
        // Uses the same cancel_coupon id as the coupon screen's label, so code looking up that id
        // works on either screen.
        addPop.setId(R.id.cancel_coupon);
        getTool_rl().addView(addPop);

        mRefreshLayout.setColorSchemeColors(getActivity().getResources().getColor(R.color.colorAccent));
        mRvCoupons.setLayoutManager(new LinearLayoutManager(getActivity()));

    }

    public void showRefreshing() {
        mRefreshLayout.setRefreshing(true);
    }

    public void hideRefreshing() {
        mRefreshLayout.setRefreshing(false);
    }


    public void setAdapter(CouponAdapter couponAdapter) {
        mRvCoupons.setAdapter(couponAdapter);
    }

    /**
     * Gives callers the list directly, for example to attach the empty view or change scrolling.
     */
    public RecyclerView getmRvCoupons() {
        return mRvCoupons;
    }


    /**
     * Returns the same bound view on every call, while the coupon delegate inflates a new one each
     * time.
     */
    public LinearLayout getEmptyView() {
        return emptyView;
    }
}
