/*
 * Builds the view for the coupon-picking screen: it supplies the layout, sets the title, adds a
 * small text option to the title bar and prepares a vertical list with a pull-to-refresh spinner.
 * The owning screen then hands in the list adapter, turns the spinner on and off around loads, and
 * asks for an inflated empty view to show when no coupons come back. initWidget has to run before
 * the other methods, because it creates the layout manager and styles the bound views they act on.
 */
package com.dalvonix.mall.delegate;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvonix.mall.R;
import com.dalvonix.mall.adapter.CouponAdapter;
import com.dalvonix.mall.base.BaseViewDelegate;

public class SelectCouponActivityViewDelegate extends BaseViewDelegate{


    @BindView(R.id.rv_coupons)
    RecyclerView mRvCoupons;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;


    public SelectCouponActivityViewDelegate() {

    }

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_select_coupon;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        setTitle("我的优惠券");
        // The extra title-bar label sits at the parent's right edge, bottom-aligned with
        // title_name and 40 px in from the edge. It gets the fixed id cancel_coupon, which other
        // code can use to find it.
        TextView addPop = new TextView(getActivity());
        RelativeLayout.LayoutParams lp=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        lp.addRule(RelativeLayout.ALIGN_BOTTOM,R.id.title_name);
        lp.rightMargin = 40;
        addPop.setText("不使用优惠券");
        addPop.setLayoutParams(lp);
        addPop.setTextSize(11);
        addPop.setId(R.id.cancel_coupon);
        getTool_rl().addView(addPop);

        // Tints the refresh spinner with the app accent colour.
        mRefreshLayout.setColorSchemeColors(getActivity().getResources().getColor(R.color.colorAccent));
        mRvCoupons.setLayoutManager(new LinearLayoutManager(getActivity()));

    }

    public void showRefreshing(){
        mRefreshLayout.setRefreshing(true);
    }

    public void hideRefreshing(){
        mRefreshLayout.setRefreshing(false);
    }


    public void setAdapter(CouponAdapter couponAdapter) {
        mRvCoupons.setAdapter(couponAdapter);
    }

    public View getEmptyView() {
         // Inflates a new empty view on every call. The list's parent is passed with attachToRoot
         // false, so the layout params come from that parent but the view is not added to it, and
         // the caller decides where it goes.
         return getActivity().getLayoutInflater().inflate(R.layout.view_coupon_empty, (ViewGroup) mRvCoupons.getParent(),false);
    }
}
