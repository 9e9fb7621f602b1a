/*
 * AppCompat text view that adds no behavior and declares only the constructor used by layout
 * inflation.
 */
package com.dalvonix.mall.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 显示图标字符的文字视图（开票页各输入框后的清除按钮）。
 */
public class IconFontTextView extends AppCompatTextView {

    public IconFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
