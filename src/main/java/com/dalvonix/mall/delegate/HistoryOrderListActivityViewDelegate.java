/*
 * Sets up the order list screen, titled 我的订单, with one tab per entry in TABS.
 */
package com.dalvonix.mall.delegate;

import android.support.design.widget.TabLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dalvonix.mall.R;
import com.dalvonix.mall.base.BaseViewDelegate;

public class HistoryOrderListActivityViewDelegate extends BaseViewDelegate {
    /**
     * Tabs are added in array order, so index 0 is 全部 and index 4 is 已取消; code that matches tabs
     * by position relies on this order.
     */
    private  static final  String[] TABS = {"全部", "待付款", "待确认", "已完成", "已取消"};
    @BindView(R.id.tabs)
    TabLayout mTabs;
    @BindView(R.id.history_order_list_fl)
    LinearLayout HistoryOrderListFl;


    @Override
    public int getRootLayoutId() {
        return R.layout.activity_history_order_list;
    }

    public LinearLayout getHistoryOrderListFl() {
        return HistoryOrderListFl;
    }

    public TabLayout getmTabs() {
        return mTabs;
    }

    @Override
    public void initWidget() {
        super.initWidget();

        setTitle("我的订单");
        for (int i = 0; i < TABS.length; i++) {
            mTabs.addTab(mTabs.newTab().setText(TABS[i]));
        }
    }


}
