/*
 * Builds a vertical layout made of a weighted ViewPager, a 1px divider and a 50dp row of tabs,
 * configured through chained setters and then created by build(). build installs a
 * FragmentPagerAdapter over the fragment list (only when a FragmentManager was given) and creates
 * one tab per title. selectTab is the single place that updates icons, colours, the animation and
 * the pager, and it is reached from tab clicks, from the pager's page-selected callback and from
 * build. Most setters only store values, so they apply on the next build; canScroll applies at
 * once.
 */
package com.dalvonix.mall.view.easynavigition.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvonix.mall.R;
import com.dalvonix.mall.view.easynavigition.constant.Anim;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部导航栏和它切换的页面。上面是放 Fragment 的 ViewPager（id 为 R.id.content_vp，页面由 FragmentPagerAdapter
 * 添加，第 i 页的 tag 是 "android:switcher:" + R.id.content_vp + ":" + i），下面一排标签（图标 + 文字）。
 * 第 i 个标签对应 titleItems/normalIconItems/selectIconItems/fragmentList 的第 i 项；
 * 点标签就选中它并显示对应的 Fragment。
 */
public class EasyNavigitionBar extends LinearLayout {

    /**
     * Empty defaults let build run without any setter: with no titles there are no tabs and
     * nothing is selected.
     */
    private String[] mTitleItems = new String[0];
    private int[] mNormalIconItems = new int[0];
    private int[] mSelectIconItems = new int[0];
    private List<Fragment> mFragmentList = new ArrayList<>();
    private FragmentManager mFragmentManager;
    private int mTabTextTop = 2;
    private int mNormalTextColor = Color.parseColor("#666666");
    private int mSelectTextColor = Color.parseColor("#333333");
    private int mNavigitionBackground = Color.WHITE;
    private boolean mSmoothScroll;
    private Anim mAnim;
    private final ContentViewPager mViewPager;
    private final LinearLayout mTabLayout;
    private final List<ImageView> mIconViews = new ArrayList<>();
    private final List<TextView> mTextViews = new ArrayList<>();
    /**
     * -1 means nothing is selected, so the first selectTab call for any valid position always goes
     * through.
     */
    private int mSelectPosition = -1;

    public EasyNavigitionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mViewPager = new ContentViewPager(context);
        mViewPager.setId(R.id.content_vp);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Swipes arrive here; after a tab click, selectTab has already recorded the
                // position, so this echo returns immediately.
                selectTab(position);
            }
        });
        // Height 0 with weight 1 gives the pager all the space left after the divider and the tab
        // row.
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        View divider = new View(context);
        divider.setBackgroundColor(Color.parseColor("#E5E5E5"));
        addView(divider, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        mTabLayout = new LinearLayout(context);
        mTabLayout.setOrientation(HORIZONTAL);
        addView(mTabLayout, new LayoutParams(LayoutParams.MATCH_PARENT, dp(50)));
    }

    public EasyNavigitionBar titleItems(String[] titleItems) {
        mTitleItems = titleItems;
        return this;
    }

    public EasyNavigitionBar normalIconItems(int[] normalIconItems) {
        mNormalIconItems = normalIconItems;
        return this;
    }

    public EasyNavigitionBar selectIconItems(int[] selectIconItems) {
        mSelectIconItems = selectIconItems;
        return this;
    }

    public EasyNavigitionBar fragmentList(List<Fragment> fragmentList) {
        mFragmentList = fragmentList;
        return this;
    }

    /** 图标和文字之间的距离（dp） */
    public EasyNavigitionBar tabTextTop(int tabTextTop) {
        mTabTextTop = tabTextTop;
        return this;
    }

    public EasyNavigitionBar normalTextColor(int color) {
        mNormalTextColor = color;
        return this;
    }

    public EasyNavigitionBar selectTextColor(int color) {
        mSelectTextColor = color;
        return this;
    }

    public EasyNavigitionBar navigitionBackground(int color) {
        mNavigitionBackground = color;
        return this;
    }

    /** 点标签切页时是否有滑动过程 */
    public EasyNavigitionBar smoothScroll(boolean smoothScroll) {
        mSmoothScroll = smoothScroll;
        return this;
    }

    /** 是否允许左右滑动切页；不允许时只能点标签切换 */
    public EasyNavigitionBar canScroll(boolean canScroll) {
        // Unlike the other setters, this writes straight into the pager, so it applies
        // immediately, even before build.
        mViewPager.mCanScroll = canScroll;
        return this;
    }

    public EasyNavigitionBar anim(Anim anim) {
        mAnim = anim;
        return this;
    }

    public EasyNavigitionBar fragmentManager(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
        return this;
    }

    /**
     * 按给出的标题、图标和页面建好标签，选中第一个。
     */
    public void build() {
        mTabLayout.removeAllViews();
        mTabLayout.setBackgroundColor(mNavigitionBackground);
        mIconViews.clear();
        mTextViews.clear();
        // Reset so that the selectTab(0) at the end is not skipped when tab 0 was already selected
        // before a rebuild.
        mSelectPosition = -1;
        if (mFragmentManager != null) {
            // A limit equal to the page count keeps the other pages alive off screen instead of
            // destroying their views when switching tabs.
            mViewPager.setOffscreenPageLimit(mFragmentList.size());
            mViewPager.setAdapter(new FragmentPagerAdapter(mFragmentManager) {
                @Override
                public Fragment getItem(int position) {
                    return mFragmentList.get(position);
                }

                @Override
                public int getCount() {
                    return mFragmentList.size();
                }
            });
        }
        for (int i = 0; i < mTitleItems.length; i++) {
            final int position = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            // Icon arrays may be shorter than the titles; a tab without an entry keeps an empty
            // ImageView.
            if (i < mNormalIconItems.length) icon.setImageResource(mNormalIconItems[i]);
            tab.addView(icon, new LayoutParams(dp(24), dp(24)));
            TextView text = new TextView(getContext());
            text.setText(mTitleItems[i]);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            text.setTextColor(mNormalTextColor);
            LayoutParams textLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // tabTextTop is in dp and converted here; for example, the default 2 becomes 6 px at
            // density 3 (6.5 truncated).
            textLp.topMargin = dp(mTabTextTop);
            tab.addView(text, textLp);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(position);
                }
            });
            // Width 0 with weight 1 gives each tab an equal share of the row.
            mTabLayout.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            mIconViews.add(icon);
            mTextViews.add(text);
        }
        if (mTitleItems.length > 0) selectTab(0);
    }

    /**
     * 选中第 position 个标签并翻到它的页面。
     */
    public void selectTab(int position) {
        // Rejects positions out of range and a repeat of the current selection; the repeat check
        // is what stops the loop between selectTab and the pager callback, and it also keeps the
        // animation from replaying.
        if (position < 0 || position >= mTitleItems.length || position == mSelectPosition) return;
        // Every tab is restyled, not just the old and new ones, so the result does not depend on
        // what was selected before.
        for (int i = 0; i < mIconViews.size(); i++) {
            boolean selected = i == position;
            int[] icons = selected ? mSelectIconItems : mNormalIconItems;
            if (i < icons.length) mIconViews.get(i).setImageResource(icons[i]);
            mTextViews.get(i).setTextColor(selected ? mSelectTextColor : mNormalTextColor);
        }
        if (mAnim == Anim.BounceIn) {
            // Scales from 60% to full size around the icon's centre; the overshoot interpolator
            // passes slightly beyond full size before it settles.
            ScaleAnimation bounce = new ScaleAnimation(0.6f, 1f, 0.6f, 1f,
                    ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
            bounce.setDuration(300);
            bounce.setInterpolator(new OvershootInterpolator());
            mIconViews.get(position).startAnimation(bounce);
        }
        // Recorded before the pager moves, so the onPageSelected that setCurrentItem triggers sees
        // the same position and returns.
        mSelectPosition = position;
        // A tab with no matching fragment is still shown as selected, but the pager stays where it
        // is.
        if (position < mFragmentList.size()) mViewPager.setCurrentItem(position, mSmoothScroll);
    }

    private int dp(int value) {
        // dp to px, rounded half up; for example, 50dp at density 1.5 gives 75 px.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** 放页面的 ViewPager；mCanScroll 为 false 时不理会触摸，不能滑动切页 */
    private static class ContentViewPager extends ViewPager {
        boolean mCanScroll = true;

        ContentViewPager(Context context) {
            super(context);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            // Returning false from both the intercept and the touch methods leaves touches to the
            // page content and never starts a swipe; setCurrentItem still changes the page.
            return mCanScroll && super.onInterceptTouchEvent(ev);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            return mCanScroll && super.onTouchEvent(ev);
        }
    }
}
