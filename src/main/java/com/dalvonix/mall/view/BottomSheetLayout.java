/*
 * Hosts a bottom panel by adding two children above the existing content: a full-size dim view and
 * the sheet view pinned to the bottom by gravity. showWithSheetView replaces any current sheet.
 * dismissSheet removes both views and then notifies the dismissal listeners. A non-null mSheetView
 * is what marks the sheet as showing.
 */
package com.dalvonix.mall.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部弹出面板的容器（购物车列表）。布局里的子视图是页面内容；{@link #showWithSheetView(View)} 把面板贴底显示，
 * 背后盖一层半透明遮罩，点遮罩或调用 {@link #dismissSheet()} 收起面板并通知 {@link OnSheetDismissedListener}。
 * 面板只有“显示在底部、按自身高度”这一种展开状态，所以 peekOnDismiss 只是记下来，收起时总是直接收起。
 */
public class BottomSheetLayout extends FrameLayout {

    private final List<OnSheetDismissedListener> mDismissedListeners = new ArrayList<>();
    private View mDimView;
    private View mSheetView;
    private boolean mPeekOnDismiss;

    public BottomSheetLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showWithSheetView(View sheetView) {
        // Only one sheet is shown at a time; an earlier sheet and its dim view are removed here
        // without notifying dismissal listeners.
        if (mSheetView != null) removeSheetViews();
        mDimView = new View(getContext());
        mDimView.setBackgroundColor(Color.parseColor("#80000000"));
        mDimView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissSheet();
            }
        });
        // The dim view is added before the sheet, so the sheet draws above it and gets touches
        // first.
        addView(mDimView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // A view can have only one parent, so the sheet is detached from wherever it was before
        // being added here.
        if (sheetView.getParent() instanceof ViewGroup) ((ViewGroup) sheetView.getParent()).removeView(sheetView);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM);
        mSheetView = sheetView;
        // Clickable so that taps on the sheet stop there instead of falling through to the dim
        // view, which would close it.
        mSheetView.setClickable(true);
        addView(mSheetView, lp);
    }

    public boolean isSheetShowing() {
        return mSheetView != null;
    }

    public void dismissSheet() {
        // Returns early when nothing is showing, so listeners fire once per shown sheet.
        if (mSheetView == null) return;
        removeSheetViews();
        // Iterates over a copy, so a listener may add listeners during the callback without
        // breaking the loop.
        for (OnSheetDismissedListener listener : new ArrayList<>(mDismissedListeners)) {
            listener.onDismissed(this);
        }
    }

    private void removeSheetViews() {
        removeView(mSheetView);
        removeView(mDimView);
        mSheetView = null;
        mDimView = null;
    }

    public void setPeekOnDismiss(boolean peekOnDismiss) {
        mPeekOnDismiss = peekOnDismiss;
    }

    public void addOnSheetDismissedListener(OnSheetDismissedListener listener) {
        mDismissedListeners.add(listener);
    }
}
