package com.dalvonix.mall.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalvonix.mall.http.ApiService;
import com.dalvonix.mall.http.ServiceCreator;
import com.dalvonix.mall.util.ToastUtils;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * Base of the screens that set their layout themselves: onCreate sets getLayoutResID as the
 * content, binds the ButterKnife fields and handlers, then calls initView.
 */
public abstract class BaseActivity extends RxAppCompatActivity {
    public ApiService apiService;
    private Unbinder mUnbinder;

    /**
     * 启动 Activity
     */
    public static void launch(Class<? extends Context> clazz, Context context) {
        context.startActivity(new Intent(context, clazz));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apiService = ServiceCreator.createService(ApiService.class);
        setContentView(getLayoutResID());
        mUnbinder = ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    public abstract int getLayoutResID();

    protected abstract void initView();

    public void showToast(String msg) {
        ToastUtils.showToast(msg);
    }

    public void showToast(@StringRes int resId) {
        ToastUtils.showToast(getString(resId));
    }

    /**
     * Makes the status bar translucent, so the content is drawn under it.
     */
    public void setTranslucentStatus() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
}
