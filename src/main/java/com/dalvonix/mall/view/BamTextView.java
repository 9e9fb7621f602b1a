/*
 * Text view that marks itself clickable; the one-argument constructor delegates to the
 * two-argument one with null attributes.
 */
package com.dalvonix.mall.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 标签用的文字视图（搜索历史、规格选项），可点击。
 */
public class BamTextView extends AppCompatTextView {

    public BamTextView(Context context) {
        this(context, null);
    }

    public BamTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }
}
