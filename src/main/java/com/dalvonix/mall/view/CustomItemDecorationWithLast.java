/*
 * Gives every item, the last one included, a bottom offset equal to the given dp value converted
 * to pixels.
 */
package com.dalvonix.mall.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 每一项（包括最后一项）下方留出 space dp 的间距。
 */
public class CustomItemDecorationWithLast extends RecyclerView.ItemDecoration {

    private final int mSpaceDp;

    public CustomItemDecorationWithLast(int spaceDp) {
        mSpaceDp = spaceDp;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        float density = view.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel. For example, 5 dp at density 2.75 is 13.75, plus 0.5 gives
        // 14.25, which truncates to 14 px.
        outRect.set(0, 0, 0, (int) (mSpaceDp * density + 0.5f));
    }
}
