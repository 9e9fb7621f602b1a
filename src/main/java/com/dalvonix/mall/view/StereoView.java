/*
 * Stacks the children vertically, each one as large as this view, and shows one of them by
 * scrolling this view's own content so that the current index times the height sits at the top.
 * mCurScreen keeps the requested index as given, and every read passes it through clamp, so an
 * index out of range shows the first or last child. onLayout applies the scroll again after every
 * layout, so a start screen set before the first layout still takes effect.
 */
package com.dalvonix.mall.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 竖向叠放的几屏子视图，每屏和本视图一样大，一次显示一屏。
 * 屏号从 0 数起，对应布局里子视图的顺序；{@link #setStartScreen(int)} 定开始显示哪一屏，{@link #setItem(int)} 切换到某屏。
 * can3D 打开时切屏按 angle 做一次翻转动画。
 */
public class StereoView extends ViewGroup {

    /**
     * Requested index, which may fall outside 0..childCount-1; clamp is applied wherever it is
     * read.
     */
    private int mCurScreen;
    private boolean mCan3D;
    private float mAngle = 90f;

    public StereoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StereoView setStartScreen(int startScreen) {
        mCurScreen = startScreen;
        requestLayout();
        return this;
    }

    public StereoView setCan3D(boolean can3D) {
        mCan3D = can3D;
        return this;
    }

    public StereoView setAngle(float angle) {
        mAngle = angle;
        return this;
    }

    public StereoView setItem(int item) {
        int target = clamp(item);
        // Comparing clamped values means a request that lands on the child already shown only
        // stores the index, with no scroll or animation; for example, item 7 with 3 children while
        // child 2 is shown.
        if (target == clamp(mCurScreen)) {
            mCurScreen = item;
            return this;
        }
        boolean down = target > clamp(mCurScreen);
        mCurScreen = item;
        scrollTo(0, target * getHeight());
        View shown = getChildAt(target);
        // With zero height, the scroll above is 0 for every target, and no flip is started.
        if (mCan3D && shown != null && getHeight() > 0) {
            shown.setPivotX(getWidth() / 2f);
            // Moving down pivots the new child on its top edge and starts it at -angle; moving up
            // pivots it on its bottom edge and starts it at +angle; both turn back to 0 over 300
            // ms.
            shown.setPivotY(down ? 0 : shown.getHeight());
            shown.setRotationX(down ? -mAngle : mAngle);
            shown.animate().rotationX(0).setDuration(300).start();
        }
        return this;
    }

    private int clamp(int index) {
        // With no children this gives 0, since max(0, min(index, -1)) is 0.
        return Math.max(0, Math.min(index, getChildCount() - 1));
    }

    /**
     * 每屏宽度同本视图；高度在布局给定时取给定值，否则取最高的那一屏。
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int height;
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        } else {
            height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(childWidthSpec, getChildMeasureSpec(heightMeasureSpec, 0, child.getLayoutParams().height));
                height = Math.max(height, child.getMeasuredHeight());
            }
            height = resolveSize(height, heightMeasureSpec);
        }
        setMeasuredDimension(width, height);
        // The second pass forces every child to exactly the chosen height, which the per-screen
        // offsets in onLayout and setItem depend on.
        int childHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidthSpec, childHeightSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        int top = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Child i spans i*height to (i+1)*height; for example, with height 600, child 2 spans
            // 1200..1800 and showing it scrolls to 1200.
            child.layout(0, top, r - l, top + height);
            top += height;
        }
        scrollTo(0, clamp(mCurScreen) * height);
    }
}
