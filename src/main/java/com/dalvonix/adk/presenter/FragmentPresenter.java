package com.dalvonix.adk.presenter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalvonix.adk.delegate.IViewDelegate;
import com.dalvonix.adk.util.ToastUtil;
import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * Presenter side of a fragment screen. The view side is the delegate named by getDelegateClass,
 * made with its no-argument constructor when the fragment is constructed. Its views are created
 * in onCreateView; once the view exists the delegate and this fragment are bound, then
 * bindEventListener, initViewData and fetchData run in that order.
 */
public abstract class FragmentPresenter<T extends IViewDelegate> extends RxFragment {
    protected T viewDelegate;
    private Unbinder mUnbinder;

    public FragmentPresenter() {
        try {
            viewDelegate = getDelegateClass().newInstance();
        } catch (java.lang.InstantiationException e) {
            throw new RuntimeException("create IDelegate error", e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("create IDelegate error", e);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewDelegate.create(inflater, container, savedInstanceState);
        return viewDelegate.getRootView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewDelegate.bindFragment(this);
        viewDelegate.initWidget();
        // Wires this fragment's own @OnClick/@BindView members, if it has any.
        mUnbinder = ButterKnife.bind(this, view);
        bindEventListener();
        initViewData();
        fetchData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        viewDelegate.destroy();
    }

    protected abstract Class<T> getDelegateClass();

    /**
     * 绑定事件
     */
    protected void bindEventListener() {
    }

    /**
     * 初始化数据
     */
    protected void initViewData() {
    }

    /**
     * 请求数据
     */
    protected void fetchData() {
    }

    public void showToast(String msg) {
        ToastUtil.show(msg);
    }
}
