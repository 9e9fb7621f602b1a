/*
 * Builds a four-page tabbed screen from three ContentFragments created from their titles plus a
 * final RegisterStoreFragment. A FragmentPagerAdapter serves these pages from the hosting
 * activity's support FragmentManager, and the TabLayout is linked to the pager. initWidget uses
 * the bound tab layout and pager directly, so views must be bound before it runs. getmViewPager
 * hands the pager to callers.
 */
package com.dalvonix.mall.delegate;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvonix.mall.R;
import com.dalvonix.mall.activity.RegisterStoreFragment;
import com.dalvonix.mall.base.BaseViewDelegate;
import com.dalvonix.mall.fragment.ContentFragment;

import java.util.ArrayList;
import java.util.List;

public class BusinessRecruitmentActivityViewDelegate extends BaseViewDelegate {
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    public ViewPager getmViewPager() {
        return mViewPager;
    }

    /**
     * listTitles and fragments are matched by index. The adapter takes its count from fragments
     * but its titles from listTitles, so both must have the same length: here 4, made of 3
     * ContentFragments plus 1 RegisterStoreFragment.
     */
    private List<String> listTitles;
    private List<TextView> listTextViews;
    private List<Fragment> fragments;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_businessrecruitment;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        setTitle("商家招募");

        listTitles = new ArrayList<>();
        fragments = new ArrayList<>();
        listTextViews = new ArrayList<>();

        listTitles.add("平台介绍");
        listTitles.add("开店要求");
        listTitles.add("开店流程");
        listTitles.add("入驻申请");

        // every tab but the last shows content; the last one holds the application form
        for (int i = 0; i < listTitles.size()-1; i++) {
            ContentFragment fragment = ContentFragment.newInstance(listTitles.get(i));
            fragments.add(fragment);
        }
        // Appended after the loop so it lands at index 3, next to the fourth title.
        RegisterStoreFragment fragment = RegisterStoreFragment.newInstance();

        fragments.add(fragment);

        for (int i = 0; i < listTitles.size(); i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(listTitles.get(i)));
        }

        // The adapter reads the lists at call time instead of copying them.
        FragmentPagerAdapter mAdapter = new FragmentPagerAdapter(getActivity().getSupportFragmentManager()) {


            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return listTitles.get(position);
            }
        };
        mViewPager.setAdapter(mAdapter);
        // setupWithViewPager rebuilds the tabs from the adapter's getPageTitle values, which
        // replaces the tabs added above. It also keeps the selected tab and the shown page in
        // step.
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabsFromPagerAdapter(mAdapter);
    }

}
