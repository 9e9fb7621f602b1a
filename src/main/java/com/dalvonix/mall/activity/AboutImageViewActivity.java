/*
 * Screen that adds only a launch helper and its delegate class to the base presenter;
 * bindEventListener does nothing beyond the base call.
 */
package com.dalvonix.mall.activity;

import android.content.Context;

import com.dalvonix.mall.base.BaseActivityPresenter;
import com.dalvonix.mall.delegate.AboutImageViewDelegate;

public class AboutImageViewActivity extends BaseActivityPresenter<AboutImageViewDelegate> {

    public static void launch(Context context) {
        launch(AboutImageViewActivity.class, context);
    }


    @Override
    protected Class<AboutImageViewDelegate> getDelegateClass() {
        return AboutImageViewDelegate.class;
    }

    @Override
    protected void bindEventListener() {
        super.bindEventListener();

    }



}
