package com.dalvonix.mall.view.easynavigition.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvonix.mall.view.easynavigition.constant.Anim;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部导航栏和它切换的页面。上面是放 Fragment 的容器，下面一排标签（图标 + 文字）。
 * 第 i 个标签对应 titleItems/normalIconItems/selectIconItems/fragmentList 的第 i 项；
 * 点标签先问 {@link OnTabClickListener}（返回 true 表示拦下不切换），再选中它并显示对应的 Fragment。
 */
public class EasyNavigitionBar extends LinearLayout {

    public interface OnTabClickListener {
        /** @return true 表示已处理，不切换到这个标签 */
        boolean onTabClickEvent(View view, int position);
    }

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
    private boolean mCanScroll;
    private Anim mAnim;
    private OnTabClickListener mOnTabClickListener;

    private final FrameLayout mContainer;
    private final LinearLayout mTabLayout;
    private final List<ImageView> mIconViews = new ArrayList<>();
    private final List<TextView> mTextViews = new ArrayList<>();
    private int mSelectPosition = -1;
    /** 已经交给 FragmentManager 添加的页面（事务是异步执行的，不能只看 isAdded） */
    private final List<Fragment> mAdded = new ArrayList<>();

    public EasyNavigitionBar(Context context) {
        this(context, null);
    }

    public EasyNavigitionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mContainer = new FrameLayout(context);
        mContainer.setId(View.generateViewId());
        addView(mContainer, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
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

    /** 记下是否平滑切页；页面放在容器里直接切换，没有滑动过程 */
    public EasyNavigitionBar smoothScroll(boolean smoothScroll) {
        mSmoothScroll = smoothScroll;
        return this;
    }

    /** 记下是否允许左右滑动切页；页面放在容器里，只能点标签切换 */
    public EasyNavigitionBar canScroll(boolean canScroll) {
        mCanScroll = canScroll;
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

    public EasyNavigitionBar setOnTabClickListener(OnTabClickListener listener) {
        mOnTabClickListener = listener;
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
        mSelectPosition = -1;
        for (int i = 0; i < mTitleItems.length; i++) {
            final int position = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            if (i < mNormalIconItems.length) icon.setImageResource(mNormalIconItems[i]);
            tab.addView(icon, new LayoutParams(dp(24), dp(24)));
            TextView text = new TextView(getContext());
            text.setText(mTitleItems[i]);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            text.setTextColor(mNormalTextColor);
            LayoutParams textLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            textLp.topMargin = dp(mTabTextTop);
            tab.addView(text, textLp);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnTabClickListener != null && mOnTabClickListener.onTabClickEvent(v, position)) return;
                    selectTab(position);
                }
            });
            mTabLayout.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            mIconViews.add(icon);
            mTextViews.add(text);
        }
        if (mTitleItems.length > 0) selectTab(0);
    }

    /**
     * 选中第 position 个标签并显示它的 Fragment。
     */
    public void selectTab(int position) {
        if (position < 0 || position >= mTitleItems.length || position == mSelectPosition) return;
        for (int i = 0; i < mIconViews.size(); i++) {
            boolean selected = i == position;
            int[] icons = selected ? mSelectIconItems : mNormalIconItems;
            if (i < icons.length) mIconViews.get(i).setImageResource(icons[i]);
            mTextViews.get(i).setTextColor(selected ? mSelectTextColor : mNormalTextColor);
        }
        if (mAnim == Anim.BounceIn) {
            ScaleAnimation bounce = new ScaleAnimation(0.6f, 1f, 0.6f, 1f,
                    ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
            bounce.setDuration(300);
            bounce.setInterpolator(new OvershootInterpolator());
            mIconViews.get(position).startAnimation(bounce);
        }
        showFragment(position);
        mSelectPosition = position;
    }

    private void showFragment(int position) {
        if (mFragmentManager == null || position >= mFragmentList.size()) return;
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        for (int i = 0; i < mFragmentList.size(); i++) {
            Fragment fragment = mFragmentList.get(i);
            boolean added = fragment.isAdded() || mAdded.contains(fragment);
            if (i == position) {
                if (!added) {
                    transaction.add(mContainer.getId(), fragment, tagFor(i));
                    mAdded.add(fragment);
                }
                transaction.show(fragment);
            } else if (added) {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    private String tagFor(int position) {
        return "easy_navigition_" + position;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
