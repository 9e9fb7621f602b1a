/*
 * Builds the order history screen as a tab strip over a pager of five order lists, one per order
 * status. The five fragments are created when the delegate is constructed and stored in an array
 * indexed by page position. PageAdapter serves that array and the TABS titles by the same index.
 * initWidget attaches the adapter and links the tabs once views are bound, and showPage switches
 * pages by that same index.
 */
package com.dalvonix.mall.delegate;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.dalvonix.mall.R;
import com.dalvonix.mall.base.BaseViewDelegate;
import com.dalvonix.mall.fragment.HistoryOrderFragment;

public class HistoryOrderActivityViewDelegate extends BaseViewDelegate {

    /**
     * Titles are matched to mFragments by index, so the two orders must stay aligned.
     */
    private static final String[] TABS = {"全部", "待付款", "待确认", "已完成", "已取消"};
    @BindView(R.id.tabs)
    TabLayout mTabs;
    @BindView(R.id.vp_content)
    ViewPager mVpContent;
    /**
     * Field initializers run in textual order before the instance block below, so all five
     * fragments exist when the array is built.
     */
    private HistoryOrderFragment mHistoryOrderFragmentAll = HistoryOrderFragment.newInstance(HistoryOrderFragment.STATUS_ALL);
    private HistoryOrderFragment mHistoryOrderFragmentWaitReceive = HistoryOrderFragment.newInstance(HistoryOrderFragment.STATUS_WAIT_RECEIVE);
    private HistoryOrderFragment mHistoryOrderFragmentWaitPay = HistoryOrderFragment.newInstance(HistoryOrderFragment.STATUS_WAIT_PAY);
    private HistoryOrderFragment mHistoryOrderFragmentCancel = HistoryOrderFragment.newInstance(HistoryOrderFragment.STATUS_CANCEL);
    private HistoryOrderFragment mHistoryOrderFragmentFinish = HistoryOrderFragment.newInstance(HistoryOrderFragment.STATUS_FINISH);

    {
        // Positions are 0 all, 1 wait pay, 2 wait receive, 3 finish and 4 cancel, matching TABS.
        mFragments = new Fragment[]{
                mHistoryOrderFragmentAll,
                mHistoryOrderFragmentWaitPay,
                mHistoryOrderFragmentWaitReceive,
                mHistoryOrderFragmentFinish,
                mHistoryOrderFragmentCancel
        };
    }

    /**
     * Declared without an initializer, so the array assigned in the block above is kept.
     */
    private Fragment[] mFragments;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_history_order;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        setTitle("我的订单");

        // If the pager was not bound, neither the adapter nor the tabs are set up.
        if (mVpContent != null) {
            setupViewPager(mVpContent);
            // Called after the adapter is set, so the tabs are created from getPageTitle.
            mTabs.setupWithViewPager(mVpContent);
            mTabs.setTabTextColors(getActivity().getResources().getColorStateList(R.color.colorAccent));
        }
    }

    private void setupViewPager(ViewPager vpContent) {
        FragmentPagerAdapter pagerAdapter = new PageAdapter(getActivity().getSupportFragmentManager());
        vpContent.setAdapter(pagerAdapter);
        // A limit of 5 with 5 pages keeps every fragment alive, so switching tabs never recreates
        // a list.
        vpContent.setOffscreenPageLimit(5);
    }

    class PageAdapter extends FragmentPagerAdapter {

        public PageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            // Returns the pre-built instance rather than creating a new one; position stays within
            // 0 to 4 because getCount is the array length.
            return mFragments[position];
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TABS[position];
        }

        @Override
        public int getCount() {
            return mFragments.length;
        }
    }

    /**
     * Uses the mFragments index; for example, showPage(1) shows the 待付款 tab.
     */
    public void showPage(int page) {
        mVpContent.setCurrentItem(page);
    }
}
