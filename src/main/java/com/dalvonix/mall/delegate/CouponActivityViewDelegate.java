/*
 * Sets up the coupon screen as a two-tab pager: one page is a CouponFragment built with the
 * PLATFORM status value, the other one built with the STORE status value. The pager's adapter
 * reads from the fragments array and the TITLE array, so the two must stay the same length and in
 * the same order.
 */
package com.dalvonix.mall.delegate;

import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.dalvonix.mall.R;
import com.dalvonix.mall.base.BaseViewDelegate;
import com.dalvonix.mall.enums.CouponStatusEnum;
import com.dalvonix.mall.fragment.CouponFragment;

public class CouponActivityViewDelegate extends BaseViewDelegate {

    @BindView(R.id.tabs)
    TabLayout mTabs;
    @BindView(R.id.main_content)
    CoordinatorLayout mMainContent;
    @BindView(R.id.vp_content)
    ViewPager mVpContent;

    /**
     * Both fragments are created when the delegate is constructed, before any view is bound, and
     * are reused each time the adapter asks for a page.
     */
    CouponFragment usedCouponFragment = CouponFragment.newInstance(CouponStatusEnum.PLATFORM.getValue());
    CouponFragment invalidCouponFragment = CouponFragment.newInstance(CouponStatusEnum.STORE.getValue());

    /**
     * Page order is fixed here: index 0 is the PLATFORM fragment and index 1 the STORE fragment,
     * matching TITLE[0] and TITLE[1].
     */
    private Fragment[] fragments = {usedCouponFragment,invalidCouponFragment};
    private static final String[] TITLE = new String[]{"平台券", "商家券"};

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_coupon;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        setTitle("优惠券");
        // Setup runs only when the pager view was found in the layout.
        if (mVpContent!=null) {
            setupViewPager(mVpContent);
            // Runs after setupViewPager so the adapter already exists, and the tabs take their
            // labels from getPageTitle.
            mTabs.setupWithViewPager(mVpContent);
            mTabs.setTabTextColors(getActivity().getResources().getColor(R.color.gray),getActivity().getResources().getColor(R.color.colorAccent));
        }
    }

    private void setupViewPager(ViewPager vpContent) {
        FragmentPagerAdapter adapter = new PageAdapter(getActivity().getSupportFragmentManager());
        vpContent.setAdapter(adapter);
        // A limit of 1 keeps one neighbouring page alive; with two pages, both fragments stay
        // created while the user switches tabs.
        vpContent.setOffscreenPageLimit(1);
    }

    class PageAdapter extends FragmentPagerAdapter{

        public PageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments[position];
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TITLE[position];
        }

        @Override
        public int getCount() {
            // The page count comes from the fragments array, so getPageTitle assumes TITLE has at
            // least as many entries.
            return fragments.length;
        }
    }


}
