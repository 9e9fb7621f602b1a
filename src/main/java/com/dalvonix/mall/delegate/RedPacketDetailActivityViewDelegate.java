/*
 * Screen delegate for a red packet ledger: a pull-to-refresh list plus a summary of balance, total
 * income and total spending. initWidget must run after the view fields are bound, since it tints
 * the refresh spinner and gives the list its layout manager. The caller then fills the list
 * through getBookingRv, sets the totals with setDetail and toggles the spinner with showRefreshing
 * and hideRefreshing.
 */
package com.dalvonix.mall.delegate;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvonix.adk.util.ArithUtils;
import com.dalvonix.mall.R;
import com.dalvonix.mall.base.BaseViewDelegate;

public class RedPacketDetailActivityViewDelegate extends BaseViewDelegate {
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_redpacket_detail;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // The accent colour is read from resources and used as the spinner's only colour.
        mSwipeRefreshLayout.setColorSchemeColors(getActivity().getResources().getColor(R.color.colorAccent));
        // A RecyclerView shows no items until it has a layout manager, so this must precede any
        // adapter the caller sets.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }
    @BindView(R.id.rv_red_packet)
    RecyclerView recyclerView;

    public RecyclerView getBookingRv() {
        return recyclerView;
    }

    @BindView(R.id.detail_num)
    TextView detail_num;
    @BindView(R.id.in_num)
    TextView in_num;
    @BindView(R.id.out_num)
    TextView out_num;

    /**
     * All three amounts pass through ArithUtils.getPriceInYuan. Income and spending get a fixed
     * label prefix, while the balance is shown bare.
     */
    public void setDetail(double balance,double in,double out){
        detail_num.setText(ArithUtils.getPriceInYuan(balance));
        in_num.setText("总收入："+ArithUtils.getPriceInYuan(in));
        out_num.setText("总支出："+ArithUtils.getPriceInYuan(out));
    }

    public void showRefreshing() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    public void hideRefreshing() {
        mSwipeRefreshLayout.setRefreshing(false);
    }
}
