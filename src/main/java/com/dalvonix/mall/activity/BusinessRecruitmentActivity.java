/*
 * Hosts a paged screen through its view delegate. selectPosition jumps the delegate's ViewPager
 * straight to index 3, the fourth page, and launch opens the screen.
 */
package com.dalvonix.mall.activity;

import android.content.Context;

import com.dalvonix.mall.base.BaseActivityPresenter;
import com.dalvonix.mall.delegate.BusinessRecruitmentActivityViewDelegate;

public class BusinessRecruitmentActivity extends BaseActivityPresenter<BusinessRecruitmentActivityViewDelegate> {


    protected Class<BusinessRecruitmentActivityViewDelegate> getDelegateClass() {
        return BusinessRecruitmentActivityViewDelegate.class;
    }

    public void selectPosition() {
        viewDelegate.getmViewPager().setCurrentItem(3);
    }

    public static void launch(Context c) {
        launch(BusinessRecruitmentActivity.class, c);
    }


}
