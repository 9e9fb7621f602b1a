/*
 * Wraps children into rows. onMeasure walks the children once, giving each visible child an offset
 * and row index in mFrames and recording each row's used width in mLineWidths. onLayout places the
 * children from those lists and shifts rows to the center when asked. Gone children and children
 * beyond the line limit get a null frame and are laid out with zero size. Layout therefore relies
 * on the lists from the latest measure pass, and children use margin layout params.
 */
package com.dalvonix.mall.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 流式布局：子视图从左到右排，一行放不下就换行（搜索历史、热门搜索）。
 * singleLine 只排一行，maxLines 限制行数，lineCenter 让每行居中；放不下的子视图不显示。
 * multiChecked 只记下调用方的选择：这里的子视图自己处理点击，布局不替它们做选中。
 */
public class FlowLayout extends ViewGroup {

    private final int mHorizontalSpacing;
    private boolean mSingleLine;
    private boolean mMultiChecked;
    private int mMaxLines = Integer.MAX_VALUE;
    private boolean mLineCenter;

    /** 每个子视图在 onLayout 里的位置，onMeasure 算出 */
    private final List<int[]> mFrames = new ArrayList<>();
    private final List<Integer> mLineWidths = new ArrayList<>();

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sets a 10 dp horizontal gap between children, rounded to pixels; rows are stacked with
        // no vertical gap.
        mHorizontalSpacing = (int) (10 * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setSingleLine(boolean singleLine) {
        mSingleLine = singleLine;
        requestLayout();
    }

    public void setMultiChecked(boolean multiChecked) {
        mMultiChecked = multiChecked;
    }

    public void setMaxLines(int maxLines) {
        mMaxLines = maxLines;
        requestLayout();
    }

    public void setLineCenter(boolean lineCenter) {
        mLineCenter = lineCenter;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // An unspecified width means no wrapping, because the available width is effectively
        // unlimited.
        int available = (widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : widthSize)
                - getPaddingLeft() - getPaddingRight();
        int maxLines = mSingleLine ? 1 : mMaxLines;

        mFrames.clear();
        mLineWidths.clear();
        int x = 0, y = 0, lineHeight = 0, lines = 1, maxRight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                mFrames.add(null);
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The x > 0 check puts a child wider than the row on a row of its own. For example,
            // with 300 available, x 250 and w 80 wrap to a new row, but a 400-wide child at x 0
            // stays where it is.
            if (x > 0 && x + w > available) {
                // Past the last allowed row the child is skipped, but the loop continues, so a
                // later, narrower child may still fit on the current row.
                if (lines >= maxLines) {
                    mFrames.add(null);
                    continue;
                }
                // The row width excludes the trailing gap added after the row's last child.
                mLineWidths.add(x - mHorizontalSpacing);
                y += lineHeight;
                x = 0;
                lineHeight = 0;
                lines++;
            }
            // The frame holds the left and top offsets inside the padding, plus the zero-based row
            // index used for centering.
            mFrames.add(new int[]{x + lp.leftMargin, y + lp.topMargin, lines - 1});
            x += w + mHorizontalSpacing;
            // maxRight is the widest row end seen so far, without the trailing gap, and sets the
            // width when wrapping content.
            maxRight = Math.max(maxRight, x - mHorizontalSpacing);
            lineHeight = Math.max(lineHeight, h);
        }
        // Records the last row's width; the max with 0 covers a layout with no visible children,
        // where x is still 0.
        mLineWidths.add(Math.max(0, x - mHorizontalSpacing));
        int contentHeight = y + lineHeight;

        // An exact width is taken as is. AT_MOST takes the widest row plus padding, capped at the
        // given size.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : Math.min(maxRight + getPaddingLeft() + getPaddingRight(),
                widthMode == MeasureSpec.AT_MOST ? widthSize : Integer.MAX_VALUE);
        int height = resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int available = r - l - getPaddingLeft() - getPaddingRight();
        // Also bounded by mFrames, in case children were added since the last measure pass.
        for (int i = 0; i < getChildCount() && i < mFrames.size(); i++) {
            View child = getChildAt(i);
            int[] frame = mFrames.get(i);
            if (frame == null) {
                child.layout(0, 0, 0, 0);
                continue;
            }
            int offset = 0;
            if (mLineCenter && frame[2] < mLineWidths.size()) {
                // The offset is half the leftover width. For example, with 300 available, a row of
                // width 200 shifts right by 50. An overfull row is never shifted left.
                offset = Math.max(0, (available - mLineWidths.get(frame[2])) / 2);
            }
            int left = getPaddingLeft() + offset + frame[0];
            int top = getPaddingTop() + frame[1];
            // Bounds use the measured size; the left and top margins are already included in the
            // frame offsets.
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Margin params built from XML attributes, so layout margins are counted when measuring
        // and placing children.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
