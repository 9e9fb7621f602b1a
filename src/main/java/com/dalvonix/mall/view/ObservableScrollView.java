/*
 * ScrollView subclass that only forwards the XML constructor and adds no behaviour.
 */
package com.dalvonix.mall.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 商品详情页用的 ScrollView。
 */
public class ObservableScrollView extends ScrollView {

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
