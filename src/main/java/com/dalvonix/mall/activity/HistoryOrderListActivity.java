/*
 * Shows order history in five tabs, one fragment per status, all created with the activity. The
 * launch index picks the first fragment shown, and each selected tab swaps in the fragment at the
 * same position in mFragments.
 */
package com.dalvonix.mall.activity;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import com.dalvonix.mall.base.BaseActivityPresenter;
import com.dalvonix.mall.delegate.HistoryOrderListActivityViewDelegate;
import com.dalvonix.mall.fragment.HistoryOrderFragment;

import java.util.HashMap;
import java.util.Map;

public class HistoryOrderListActivity extends BaseActivityPresenter<HistoryOrderListActivityViewDelegate> {
    public static void launch(Context context) {
        launch(context, 0);
    }

    public static void launch(Context context, int index) {
        Map<String, Object> extras = new HashMap<>();
        extras.put(KEY_INDEX, index);
        launch(HistoryOrderListActivity.class, context, extras);
    }

    private static String KEY_INDEX = "key_index";
    private int mPageIndex;


    /**
     * Each fragment is created once and reused, so going back to a tab puts the same instance in
     * place again.
     */
    private HistoryOrderFragment mHistoryOrderFragmentAll = HistoryOrderFragment.newInstance(HistoryOrderFragment.STATUS_ALL);
    private HistoryOrderFragment mHistoryOrderFragmentWaitReceive = HistoryOrderFragment.newInstance(HistoryOrderFragment.STATUS_WAIT_RECEIVE);
    private HistoryOrderFragment mHistoryOrderFragmentWaitPay = HistoryOrderFragment.newInstance(HistoryOrderFragment.STATUS_WAIT_PAY);
    private HistoryOrderFragment mHistoryOrderFragmentCancel = HistoryOrderFragment.newInstance(HistoryOrderFragment.STATUS_CANCEL);
    private HistoryOrderFragment mHistoryOrderFragmentFinish = HistoryOrderFragment.newInstance(HistoryOrderFragment.STATUS_FINISH);

    /**
     * Array order defines the tab mapping: 0 all, 1 wait pay, 2 wait receive, 3 finish, 4 cancel.
     * This differs from the field order above, so a tab at position 2 shows wait receive.
     */
    private Fragment[] mFragments = new Fragment[]{
            mHistoryOrderFragmentAll,
            mHistoryOrderFragmentWaitPay,
            mHistoryOrderFragmentWaitReceive,
            mHistoryOrderFragmentFinish,
            mHistoryOrderFragmentCancel,
    };

    @Override
    protected Class<HistoryOrderListActivityViewDelegate> getDelegateClass() {
        return HistoryOrderListActivityViewDelegate.class;
    }

    @Override
    protected void initViewData() {
        super.initViewData();
        // The index is used directly as an array position, so it must be 0 to 4; any other value
        // throws ArrayIndexOutOfBoundsException.
        mPageIndex = getIntent().getIntExtra(KEY_INDEX, 0);
        getSupportFragmentManager().beginTransaction().replace(viewDelegate.getHistoryOrderListFl().getId(), mFragments[mPageIndex]).commit();
        viewDelegate.getmTabs().setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The fragment shown in the container is swapped for the one at the tab's
                // position; reselecting the same tab does nothing.
                getSupportFragmentManager().beginTransaction().replace(viewDelegate.getHistoryOrderListFl().getId(), mFragments[tab.getPosition()]).commit();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}
