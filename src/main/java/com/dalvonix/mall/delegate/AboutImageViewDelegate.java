/*
 * Shows a static screen from the activity_about_image layout; its only setup beyond the base class
 * is the "platform qualifications" title.
 */
package com.dalvonix.mall.delegate;

import com.dalvonix.mall.R;
import com.dalvonix.mall.base.BaseViewDelegate;

public class AboutImageViewDelegate extends BaseViewDelegate {
    @Override
    public int getRootLayoutId() {
        return R.layout.activity_about_image;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        setTitle("平台资质");
    }
}
