/*
 * Pages a horizontal RecyclerView one adapter item at a time and draws a row of indicator dots
 * beneath it. Scrolling is free during a drag. When a drag ends or a fling starts, snap compares
 * the distance from the current page's edge with a percentage of the pager width and
 * smooth-scrolls to the current, next or previous page. mCurrentPage is the shared state: snap
 * moves it, the adapter observer resets it to 0 on a full data change, and updateIndicator reads
 * it to pick the selected dot. init applies the indicator settings, and setAdapter registers the
 * observer.
 */
package com.dalvonix.mall.view.MorePageView;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * 横向翻页的网格（首页分类）：上面是一页一页的格子，左右拖动翻页，下面是页码指示点。
 * 拖过页宽的 swipePercent% 就翻到下一页/上一页，否则回到原页。
 */
public class HorizontalGridPage extends LinearLayout {

    private final RecyclerView mPager;
    private final LinearLayout mIndicator;
    /**
     * Default settings, so that snap and updateIndicator work before init is called.
     */
    private PageBuilder mBuilder = new PageBuilder.Builder().build();
    private RecyclerView.Adapter mAdapter;
    private int mCurrentPage;

    private final RecyclerView.AdapterDataObserver mObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            // Only a full onChanged resets to the first page; the range notifications keep their
            // empty defaults.
            mCurrentPage = 0;
            mPager.scrollToPosition(0);
            updateIndicator();
        }
    };

    public HorizontalGridPage(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mPager = new RecyclerView(context);
        mPager.setOverScrollMode(OVER_SCROLL_NEVER);
        mPager.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        addView(mPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mIndicator = new LinearLayout(context);
        mIndicator.setOrientation(HORIZONTAL);
        addView(mIndicator, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mPager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Set when the user starts dragging, so that an idle state reached after a
            // programmatic smoothScrollBy alone does not trigger another snap.
            private boolean mDragged;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    mDragged = true;
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE && mDragged) {
                    mDragged = false;
                    snap();
                }
            }
        });
        mPager.setOnFlingListener(new RecyclerView.OnFlingListener() {
            @Override
            public boolean onFling(int velocityX, int velocityY) {
                // 抛动不自己滚：由 snap 按拖过的距离决定停在哪页
                snap();
                // Returns true so the fling counts as handled. If the later idle state runs snap
                // again, the pager already rests on mCurrentPage, so dx is 0.
                return true;
            }
        });
    }

    public void init(PageBuilder builder) {
        mBuilder = builder;
        float density = getResources().getDisplayMetrics().density;
        int[] m = builder.getIndicatorMargins();
        // Relies on the indicator still carrying the LinearLayout.LayoutParams given in the
        // constructor. Margins are in dp and are truncated, not rounded.
        LayoutParams lp = (LayoutParams) mIndicator.getLayoutParams();
        lp.setMargins((int) (m[0] * density), (int) (m[1] * density), (int) (m[2] * density), (int) (m[3] * density));
        mIndicator.setLayoutParams(lp);
        mIndicator.setGravity(builder.getIndicatorGravity());
        mIndicator.setVisibility(builder.isShowIndicator() ? VISIBLE : GONE);
        updateIndicator();
    }

    public void setAdapter(PageGridAdapter adapter) {
        if (mAdapter != null) mAdapter.unregisterAdapterDataObserver(mObserver);
        mAdapter = adapter;
        mAdapter.registerAdapterDataObserver(mObserver);
        mPager.setAdapter(adapter);
        mCurrentPage = 0;
        updateIndicator();
    }

    private void snap() {
        int width = mPager.getWidth();
        if (width <= 0 || mAdapter == null) return;
        int offset = mPager.computeHorizontalScrollOffset();
        // Signed distance from the current page's left edge; a positive value means the drag went
        // toward the next page.
        int dragged = offset - mCurrentPage * width;
        // For example, width 1080 at 50% gives 540. A 600px drag moves forward one page, while a
        // 300px drag returns to the current page.
        int threshold = width * mBuilder.getSwipePercent() / 100;
        int target = mCurrentPage;
        if (dragged > threshold && dragged > 0) target++;
        else if (-dragged > threshold && dragged < 0) target--;
        // Clamped to the page range. With no pages the upper bound is -1, and Math.max then gives
        // 0.
        target = Math.max(0, Math.min(target, mAdapter.getItemCount() - 1));
        // Distance still left to the target page's edge. For example, with current page 0, offset
        // 600 and target 1, dx = 1080 - 600 = 480.
        int dx = target * width - offset;
        if (dx != 0) mPager.smoothScrollBy(dx, 0);
        // The dots are rebuilt only when the page actually changes.
        if (target != mCurrentPage) {
            mCurrentPage = target;
            updateIndicator();
        }
    }

    private void updateIndicator() {
        // The count is in pages (adapter items), not cells.
        int count = mAdapter == null ? 0 : mAdapter.getItemCount();
        mIndicator.removeAllViews();
        // No dots are shown for zero or one page.
        if (count <= 1) return;
        // Converts the dot side from dp to pixels with rounding; the default 5dp at density 3
        // gives 15px, and half of that is used as the margin on each side.
        int size = (int) (mBuilder.getIndicatorSize() * getResources().getDisplayMetrics().density + 0.5f);
        int[] res = mBuilder.getIndicatorRes();
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(getContext());
            // res[0] is used for the current page and res[1] for the others. An id of 0 leaves
            // that dot without an image.
            int r = i == mCurrentPage ? res[0] : res[1];
            if (r != 0) dot.setImageResource(r);
            dot.setScaleType(ImageView.ScaleType.FIT_XY);
            LayoutParams lp = new LayoutParams(size, size);
            lp.leftMargin = size / 2;
            lp.rightMargin = size / 2;
            mIndicator.addView(dot, lp);
        }
    }
}
