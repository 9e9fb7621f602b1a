/*
 * Opens the history order screen and, once its view data is set up, tells the view delegate which
 * page to show. That page index travels in the launch intent under KEY_INDEX.
 */
package com.dalvonix.mall.activity;

import android.content.Context;

import com.dalvonix.mall.base.BaseActivityPresenter;
import com.dalvonix.mall.delegate.HistoryOrderActivityViewDelegate;

import java.util.HashMap;
import java.util.Map;

public class HistoryOrderActivity extends BaseActivityPresenter<HistoryOrderActivityViewDelegate> {
    public static void launch(Context context) {
        launch(context, 0);
    }

    /**
     * The index is stored in the intent extras; the one-argument launch passes 0.
     */
    public static void launch(Context context, int index) {
        Map<String, Object> extras = new HashMap<>();
        extras.put(KEY_INDEX, index);
        launch(HistoryOrderActivity.class, context, extras);
    }

    private static String KEY_INDEX = "key_index";
    private int mPageIndex;

    @Override
    protected Class<HistoryOrderActivityViewDelegate> getDelegateClass() {
        return HistoryOrderActivityViewDelegate.class;
    }

    @Override
    protected void initViewData() {
        super.initViewData();
        // Falls back to page 0 when the intent carries no index.
        mPageIndex = getIntent().getIntExtra(KEY_INDEX, 0);
        viewDelegate.showPage(mPageIndex);
    }
}
