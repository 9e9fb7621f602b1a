/*
 * Subclass that only forwards the XML inflation constructor, so layouts can reference this type
 * name.
 */
package com.dalvonix.mall.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 应用布局里用的名字；行为全在 {@link com.dalvonix.adk.view.LoadingLayout}。
 */
public class LoadingLayout extends com.dalvonix.adk.view.LoadingLayout {

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
