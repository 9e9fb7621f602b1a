/*
 * Switches one frame between its content and three state screens using visibility alone. Content
 * views are kept in mContentViews and are shown or hidden together. The loading, empty and error
 * views are built on the first showLoading, showEmpty or showError call, added as full-size
 * children above the content, and then reused. Every public show method goes through show, which
 * makes exactly one of the content group or a state view visible.
 */
package com.dalvonix.adk.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 内容/加载中/空/错误 四种状态的容器。内容是布局里写在它下面的子视图，或 {@link #wrap(View)} 包进来的视图；
 * 另外三种状态的视图在第一次用到时创建。错误视图可点击，点击时回调 {@link OnRetryListener}。
 */
public class LoadingLayout extends FrameLayout {

    public interface OnRetryListener {
        void onRetry();
    }

    /**
     * Filled by wrap or by onFinishInflate; show never touches views added later through addView
     * by callers.
     */
    private final List<View> mContentViews = new ArrayList<>();
    private View mLoadingView;
    private TextView mEmptyView;
    private TextView mErrorView;
    /**
     * These defaults hold until setEmptyText or setErrorText replaces them; text set before the
     * first showEmpty or showError is applied when that view is built.
     */
    private String mEmptyText = "暂无数据";
    private String mErrorText = "请点击重新加载";
    private OnRetryListener mRetryListener;

    public LoadingLayout(Context context) {
        super(context);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 把一个没有父视图的内容视图包进新的 LoadingLayout，初始显示内容。
     */
    public static LoadingLayout wrap(View content) {
        LoadingLayout layout = new LoadingLayout(content.getContext());
        layout.addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Layouts built in code never get onFinishInflate, so the content has to be registered
        // here for show to toggle it.
        layout.mContentViews.add(content);
        return layout;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // After XML inflation every child present counts as content; the contains check skips a
        // view that is already listed.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!mContentViews.contains(child)) mContentViews.add(child);
        }
    }

    public void setRetryListener(OnRetryListener listener) {
        mRetryListener = listener;
    }

    public void setEmptyText(String text) {
        mEmptyText = text;
        if (mEmptyView != null) mEmptyView.setText(text);
    }

    public void setErrorText(String text) {
        mErrorText = text;
        if (mErrorView != null) mErrorView.setText(text);
    }

    public void showContent() {
        show(null);
    }

    public void showLoading() {
        if (mLoadingView == null) {
            LinearLayout box = new LinearLayout(getContext());
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            // Clickable so that taps on the loading screen are consumed by it instead of passing
            // through.
            box.setClickable(true);
            box.addView(new ProgressBar(getContext()));
            TextView tv = makeText("加载中...");
            box.addView(tv);
            mLoadingView = addStateView(box);
        }
        show(mLoadingView);
    }

    public void showEmpty() {
        if (mEmptyView == null) {
            mEmptyView = (TextView) addStateView(makeText(mEmptyText));
        }
        show(mEmptyView);
    }

    public void showError() {
        if (mErrorView == null) {
            mErrorView = (TextView) addStateView(makeText(mErrorText));
            mErrorView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mRetryListener != null) mRetryListener.onRetry();
                }
            });
        }
        show(mErrorView);
    }

    /**
     * False until showLoading has run once, because the loading view does not exist before then.
     */
    public boolean isShowLoadingView() {
        return mLoadingView != null && mLoadingView.getVisibility() == VISIBLE;
    }

    private TextView makeText(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.parseColor("#666666"));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setClickable(true);
        return tv;
    }

    private View addStateView(View v) {
        addView(v, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return v;
    }

    /** @param state 要显示的状态视图，null 表示显示内容 */
    private void show(View state) {
        // With a null state, every content view becomes VISIBLE and every built state view GONE;
        // showEmpty, for example, hides the content, loading and error views and shows only the
        // empty view, while state views not yet built are null and skipped.
        for (View v : mContentViews) v.setVisibility(state == null ? VISIBLE : GONE);
        View[] states = {mLoadingView, mEmptyView, mErrorView};
        for (View v : states) {
            if (v != null) v.setVisibility(v == state ? VISIBLE : GONE);
        }
    }
}
