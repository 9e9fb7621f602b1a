/*
 * Adds nothing to ConvenientBanner; it only forwards the XML constructor so layouts can declare
 * the banner under this type.
 */
package com.dalvonix.mall.view;

import android.content.Context;
import android.util.AttributeSet;

import com.bigkoo.convenientbanner.ConvenientBanner;

/**
 * 商品详情页顶部的轮播图。
 */
public class ItemDetailConvenientBanner<T> extends ConvenientBanner<T> {

    public ItemDetailConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
