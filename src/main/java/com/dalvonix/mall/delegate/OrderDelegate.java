/*
 * Lays out the order-history screen: a TabLayout, a ViewPager of five HistoryOrderFragment pages,
 * a button and an empty-state layout. Each page is created for one order status, and getters
 * expose the views to the owning screen. setupViewPager attaches PageAdapter, which serves
 * fragments and titles by position from the parallel mFragments and TABS arrays. showPage then
 * selects a page on the bound pager.
 */
package com.dalvonix.mall.delegate;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dalvonix.mall.R;
import com.dalvonix.mall.base.BaseViewDelegate;
import com.dalvonix.mall.fragment.HistoryOrderFragment;

public class OrderDelegate extends BaseViewDelegate {

    @BindView(R.id.tabs)
    TabLayout mTabs;
    @BindView(R.id.vp_content)
    ViewPager mVpContent;
    @BindView(R.id.goto_main)
    Button mGoto_main;
    /**
     * All five fragments are created when the delegate is constructed, and the adapter hands out
     * these same instances for the delegate's lifetime.
     */
    private HistoryOrderFragment mHistoryOrderFragmentAll = HistoryOrderFragment.newInstance(HistoryOrderFragment.STATUS_ALL);
    private HistoryOrderFragment mHistoryOrderFragmentWaitReceive = HistoryOrderFragment.newInstance(HistoryOrderFragment.STATUS_WAIT_RECEIVE);
    private HistoryOrderFragment mHistoryOrderFragmentWaitPay = HistoryOrderFragment.newInstance(HistoryOrderFragment.STATUS_WAIT_PAY);
    private HistoryOrderFragment mHistoryOrderFragmentCancel = HistoryOrderFragment.newInstance(HistoryOrderFragment.STATUS_CANCEL);
    private HistoryOrderFragment mHistoryOrderFragmentFinish = HistoryOrderFragment.newInstance(HistoryOrderFragment.STATUS_FINISH);
    private static final String[] TABS = {"全部", "待付款", "待收货", "已完成", "已取消"};
    /**
     * Order must match TABS position by position: index 1 pairs the second title with the wait-pay
     * fragment, and index 3 pairs the fourth title with the finished one.
     */
    private Fragment[] mFragments = new Fragment[]{
            mHistoryOrderFragmentAll,
            mHistoryOrderFragmentWaitPay,
            mHistoryOrderFragmentWaitReceive,
            mHistoryOrderFragmentFinish,
            mHistoryOrderFragmentCancel,
    };

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_history_order;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        setTitle("我的订单");
        hideFragmentToobarBackIcon();

    }


    public TabLayout getmTabs() {
        return mTabs;
    }

    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;

    public LinearLayout getEmptyLayout() {
        return emptyLayout;
    }


    public ViewPager getmVpContent() {
        return mVpContent;
    }


    /**
     * showPage works on mVpContent, so it selects among these pages only when that same pager was
     * passed here. A limit of 5 is at least the page count minus one, so all five pages stay alive
     * once created instead of being destroyed off-screen.
     */
    public void setupViewPager(ViewPager vpContent, FragmentManager supportFragmentManager) {
        PageAdapter adapter = new PageAdapter(supportFragmentManager);
        vpContent.setAdapter(adapter);
        vpContent.setOffscreenPageLimit(5);

    }

    /**
     * pageIndex is a position from 0 to 4 in the mFragments/TABS order; for example, 2 selects the
     * wait-receive page.
     */
    public void showPage(int pageIndex) {
        mVpContent.setCurrentItem(pageIndex);

    }

    public Button getmGoto_main() {
        return mGoto_main;
    }

    class PageAdapter extends FragmentPagerAdapter {

        public PageAdapter(FragmentManager fm) {
            super(fm);

        }

        @Override
        public Fragment getItem(int position) {
            // Returns the preset instance for the position instead of building a new fragment.
            return mFragments[position];

        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TABS[position];
        }

        @Override
        public int getCount() {
            // The count comes from mFragments, so TABS must hold at least as many titles or
            // getPageTitle would index past its end.
            return mFragments.length;
        }
    }
}
