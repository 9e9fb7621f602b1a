/*
 * Immutable page-grid settings produced by the nested Builder. The Builder holds the defaults: a
 * 1×1 grid, no page margin, no dot images, 5dp dots with zero margins, centred gravity, a 50%
 * swipe threshold and the indicator shown. build copies these into a new PageBuilder. Each setter
 * returns the Builder for chaining, and build can be called repeatedly, each time yielding a new
 * instance.
 */
package com.dalvonix.mall.view.MorePageView;

import android.view.Gravity;

/**
 * 分页网格的参数：每页几行几列、页内边距、指示点的图片/大小/边距/位置、翻页需要拖过的百分比、是否显示指示点。
 */
public class PageBuilder {

    private final int[] grid;
    private final int pageMargin;
    private final int[] indicatorRes;
    private final int[] indicatorMargins;
    private final int indicatorSize;
    private final int indicatorGravity;
    private final int swipePercent;
    private final boolean showIndicator;

    private PageBuilder(Builder builder) {
        this.grid = builder.grid;
        this.pageMargin = builder.pageMargin;
        // The arrays are shared with the Builder. Every Builder setter replaces its array instead
        // of writing into it, so later setter calls do not alter an already built instance.
        this.indicatorRes = builder.indicatorRes;
        this.indicatorMargins = builder.indicatorMargins;
        this.indicatorSize = builder.indicatorSize;
        this.indicatorGravity = builder.indicatorGravity;
        this.swipePercent = builder.swipePercent;
        this.showIndicator = builder.showIndicator;
    }

    /** 每页行数 */
    public int getRows() {
        return grid[0];
    }

    /** 每页列数 */
    public int getColumns() {
        return grid[1];
    }

    /**
     * PageGridAdapter applies this as left and right padding in raw pixels, without dp conversion.
     */
    public int getPageMargin() {
        return pageMargin;
    }

    /** [选中, 未选中] 两张指示点图片，0 表示没有 */
    public int[] getIndicatorRes() {
        return indicatorRes;
    }

    /** 指示点区域的 左、上、右、下 边距（dp） */
    public int[] getIndicatorMargins() {
        return indicatorMargins;
    }

    /** 指示点边长（dp） */
    public int getIndicatorSize() {
        return indicatorSize;
    }

    public int getIndicatorGravity() {
        return indicatorGravity;
    }

    /**
     * The percentage of the pager width a drag must exceed to change page. HorizontalGridPage
     * computes width * percent / 100 with integer division.
     */
    public int getSwipePercent() {
        return swipePercent;
    }

    public boolean isShowIndicator() {
        return showIndicator;
    }

    public static class Builder {
        private int[] grid = {1, 1};
        private int pageMargin;
        private int[] indicatorRes = {0, 0};
        private int[] indicatorMargins = {0, 0, 0, 0};
        /**
         * Default dot side, in dp.
         */
        private int indicatorSize = 5;
        private int indicatorGravity = Gravity.CENTER;
        private int swipePercent = 50;
        private boolean showIndicator = true;

        public Builder setGrid(int rows, int columns) {
            // Values below 1 are raised to 1, so the page size rows×columns is never zero;
            // setGrid(0, 4), for example, gives 1×4.
            this.grid = new int[]{Math.max(1, rows), Math.max(1, columns)};
            return this;
        }

        public Builder setPageMargin(int pageMargin) {
            this.pageMargin = pageMargin;
            return this;
        }

        public Builder setIndicatorRes(int selectedRes, int unselectedRes) {
            this.indicatorRes = new int[]{selectedRes, unselectedRes};
            return this;
        }

        public Builder setIndicatorMargins(int left, int top, int right, int bottom) {
            this.indicatorMargins = new int[]{left, top, right, bottom};
            return this;
        }

        public Builder setIndicatorSize(int size) {
            this.indicatorSize = size;
            return this;
        }

        public Builder setIndicatorGravity(int gravity) {
            this.indicatorGravity = gravity;
            return this;
        }

        public Builder setSwipePercent(int swipePercent) {
            this.swipePercent = swipePercent;
            return this;
        }

        public Builder setShowIndicator(boolean showIndicator) {
            this.showIndicator = showIndicator;
            return this;
        }

        public PageBuilder build() {
            return new PageBuilder(this);
        }
    }
}
