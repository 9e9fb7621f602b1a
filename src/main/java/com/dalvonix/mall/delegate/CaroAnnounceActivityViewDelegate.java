/*
 * Supplies the activity_caroannounce layout to the base delegate and sets a fixed title once the
 * base widgets are initialised.
 */
package com.dalvonix.mall.delegate;

import com.dalvonix.mall.R;
import com.dalvonix.mall.base.BaseViewDelegate;

public class CaroAnnounceActivityViewDelegate extends BaseViewDelegate {
    @Override
    public int getRootLayoutId() {
        return R.layout.activity_caroannounce;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        setTitle("平台公示");
    }
}
