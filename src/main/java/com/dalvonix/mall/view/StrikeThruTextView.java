/*
 * Adds the strike-through flag to the paint flags the text view already has, so all of its text is
 * drawn crossed out.
 */
package com.dalvonix.mall.view;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 带删除线的文字视图（市场价）。
 */
public class StrikeThruTextView extends AppCompatTextView {

    public StrikeThruTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPaintFlags(getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
