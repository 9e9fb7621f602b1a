/*
 * Main screen whose tab is chosen by the "key_position" extra, both when it is created and when
 * launch reaches an instance that is already running.
 */
package com.dalvonix.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.dalvonix.mall.base.BaseActivityPresenter;
import com.dalvonix.mall.delegate.CaroMainActivityViewDelegate;

/**
 * 主页面：底部四个标签（首页、订单、购物车、我的）。launch 回到已打开的主页面并切到给出的标签。
 */
public class CaroMainActivity extends BaseActivityPresenter<CaroMainActivityViewDelegate> {

    public static final String KEY_POSITION = "key_position";

    public static void launch(Context context, int position) {
        Intent intent = new Intent(context, CaroMainActivity.class);
        intent.putExtra(KEY_POSITION, position);
        // CLEAR_TOP together with SINGLE_TOP closes the screens above an existing instance and
        // delivers the intent to its onNewIntent instead of creating a new instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected Class<CaroMainActivityViewDelegate> getDelegateClass() {
        return CaroMainActivityViewDelegate.class;
    }

    @Override
    protected void initViewData() {
        super.initViewData();
        // Without the extra, the first tab (0) is shown.
        selectPosition(getIntent().getIntExtra(KEY_POSITION, 0));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls see the new extras.
        setIntent(intent);
        selectPosition(intent.getIntExtra(KEY_POSITION, 0));
    }

    /**
     * 标签页用 Activity 打开的页面（如首页的选地址）的结果交给标签页
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every attached fragment receives every result, so each fragment must check the request
        // code itself.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 切到第 position 个标签
     */
    public void selectPosition(int position) {
        viewDelegate.getEasyNavigitionBar().selectTab(position);
    }
}
