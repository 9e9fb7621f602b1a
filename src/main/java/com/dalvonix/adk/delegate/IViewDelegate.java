/*
 * Contract for an object that builds and manages a screen's views for a host Activity or Fragment.
 * create inflates the views, initWidget prepares the widgets and destroy releases them. The other
 * methods expose the root view, toolbar, loading states, theme, menu id, keyboard hiding on touch
 * and host binding.
 */
package com.dalvonix.adk.delegate;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dalvonix.adk.view.LoadingLayout;

public interface IViewDelegate {
    /**
     * 创建view
     */
    void create(LayoutInflater inflater, ViewGroup container,
                Bundle savedInstanceState);

    /**
     * 初始化控件
     */
    void initWidget();

    /**
     * 销毁view
     */
    void destroy();

    /**
     * 隐藏软键盘
     *
     * @param ev
     */
    void hideSoftInput(MotionEvent ev);

    int getThemeID();

    /**
     * 获取toolbar
     */
    Toolbar getToolbar();

    /**
     * 隐藏toolBar
     */
    void hideToolbar();

    /**
     * 显示toolBar
     */
    void showToolbar();

    /**
     * option菜单栏
     *
     * @return 菜单栏
     */
    int getOptionsMenuId();

    /**
     * The view to attach to the host; ViewDelegate returns its wrapper layout, not the bare
     * content.
     */
    View getRootView();

    LoadingLayout getLoadingLayout();

    /**
     * 绑定activity
     */
    void bindActivity(Activity activity);

    /**
     * 绑定fragment
     */
    void bindFragment(Fragment fragment);
}
