/*
 * Serves a fixed set of fragments to a pager, each with a tab title. The arrays are kept as given,
 * so titles must be at least as long as fragments.
 */
package com.dalvonix.mall.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * Pager over a fixed array of fragments; titles[i] is the tab title of fragments[i].
 */
public class CommonPagerAdapter extends FragmentPagerAdapter {
    private Fragment[] mFragments;
    private String[] mTitles;

    public CommonPagerAdapter(FragmentManager fm, Fragment[] fragments, String[] titles) {
        super(fm);
        mFragments = fragments;
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the same instance every time; FragmentPagerAdapter asks only when no fragment
        // exists yet for the position.
        return mFragments[position];
    }

    @Override
    public int getCount() {
        return mFragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }
}
