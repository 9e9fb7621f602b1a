/*
 * Leaves a gray gap after every item of a vertical or horizontal linear list except the adapter's
 * last. getItemOffsets reserves the space below or to the right of an item, and onDraw fills that
 * same space with a rectangle. Both must therefore agree on orientation and height.
 */
package com.dalvonix.mall.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalvonix.mall.R;

/**
 * Draws a divider of dividerHeight px after every row except the last one, so the list's footer
 * row has none.
 */
public class DividerItemDecorationWithoutFooter extends RecyclerView.ItemDecoration {
    private final int mOrientation;
    private final int mDividerHeight;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DividerItemDecorationWithoutFooter(Context context, int orientation, int dividerHeight) {
        mOrientation = orientation;
        mDividerHeight = dividerHeight;
        mPaint.setColor(ContextCompat.getColor(context, R.color.gray));
        mPaint.setStyle(Paint.Style.FILL);
    }

    private boolean isLast(View view, RecyclerView parent) {
        // Compares adapter positions, not child indexes, so the item skipped is the last of the
        // data, not the last visible row.
        return parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (isLast(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (mOrientation == LinearLayoutManager.VERTICAL) {
            // Vertical lists get the gap below the item, horizontal ones to its right.
            outRect.set(0, 0, 0, mDividerHeight);
        } else {
            outRect.set(0, 0, mDividerHeight, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                // The divider starts after the bottom margin, exactly where getItemOffsets left
                // space, and spans the list's width inside its padding.
                int top = child.getBottom() + lp.bottomMargin;
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mDividerHeight, mPaint);
            } else {
                // In a horizontal list the divider starts after the right margin and spans the
                // list's height inside its padding.
                int left = child.getRight() + lp.rightMargin;
                c.drawRect(left, parent.getPaddingTop(), left + mDividerHeight, parent.getHeight() - parent.getPaddingBottom(), mPaint);
            }
        }
    }
}
