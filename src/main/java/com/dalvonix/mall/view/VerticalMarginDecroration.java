/*
 * Item decoration that only ever adds a top offset to list items.
 */
package com.dalvonix.mall.view;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 竖直列表的项间距：除第一项外每项上方留 10dp。
 */
public class VerticalMarginDecroration extends RecyclerView.ItemDecoration {

    private final int mMargin;

    public VerticalMarginDecroration(Context context) {
        // 10dp converted to pixels and rounded; for example, density 3 gives 30 px and density 1.5
        // gives 15.
        mMargin = (int) (10 * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The adapter position decides: position 0 gets no gap, and so does a view with no
        // position (NO_POSITION, -1).
        outRect.set(0, position > 0 ? mMargin : 0, 0, 0);
    }
}
