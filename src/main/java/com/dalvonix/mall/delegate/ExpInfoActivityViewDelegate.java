/*
 * Drives the shipment-tracking screen. getRootLayoutId names the layout to inflate. initWidget
 * sets the title, gives the list a vertical layout and tints the refresh spinner with the accent
 * colour. The owning screen then fills in carrier and number, hands over the list adapter, and
 * turns the spinner on and off. The BindView fields are written by
 * ExpInfoActivityViewDelegate_ViewBinding, so every method here needs that binding done first.
 */
package com.dalvonix.mall.delegate;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvonix.mall.R;
import com.dalvonix.mall.base.BaseViewDelegate;
import com.dalvonix.mall.view.LabelTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 物流追踪界面
 */
public class ExpInfoActivityViewDelegate extends BaseViewDelegate {
    @BindView(R.id.tv_company)
    LabelTextView mTvCompany;
    @BindView(R.id.tv_no)
    LabelTextView mTvNo;
    @BindView(R.id.rv_exp_info)
    RecyclerView mRvExpInfo;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.ll_exp_info)
    LinearLayout mLlExpInfo;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_exp_info;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        setTitle("追踪物流");
        mRvExpInfo.setLayoutManager(new LinearLayoutManager(getActivity()));

        mSwipeRefreshLayout.setColorSchemeColors(getActivity().getResources().getColor(R.color.colorAccent));
    }

    public void showExpInfo(String company, String no) {
        // The carrier block is made visible only when a company name is present. With a null or
        // empty company nothing changes and the block keeps the visibility the layout gave it. The
        // tracking number itself is not checked.
        if (!TextUtils.isEmpty(company)) {
            mTvCompany.setContentText(company);
            mTvNo.setContentText(no);
            mLlExpInfo.setVisibility(View.VISIBLE);
        }
    }

    public void setExpInfoAdapter(BaseQuickAdapter baseQuickAdapter) {
        // Each call inflates a new empty view carrying the not-found message, and the adapter
        // shows it whenever it has no rows.
        baseQuickAdapter.setEmptyView(getEmptyView());
        mRvExpInfo.setAdapter(baseQuickAdapter);
    }

    public View getEmptyView() {
        // The view takes its layout params from the list's parent but is not attached (false), so
        // the adapter can place it itself.
        View view = getActivity().getLayoutInflater().inflate(R.layout.view_common_empty, (ViewGroup) mRvExpInfo.getParent(), false);
        TextView tv = (TextView) view.findViewById(R.id.tv_empty_tip);
        tv.setText("找不到物流信息，稍后再试试");
        return view;
    }

    /**
     * The two spinner methods only set the refreshing flag, so the caller decides when a load
     * starts and ends.
     */
    public void showRefreshing() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    public void hideRefreshing() {
        mSwipeRefreshLayout.setRefreshing(false);
    }
}
