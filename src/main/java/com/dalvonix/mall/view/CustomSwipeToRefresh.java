/*
 * Pull-to-refresh layout that tracks each gesture from ACTION_DOWN. It stops intercepting once
 * horizontal travel exceeds both the touch slop and the vertical travel, leaving the rest of that
 * gesture to the child. The mHorizontal flag holds this decision until the finger lifts or the
 * gesture is cancelled.
 */
package com.dalvonix.mall.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * 下拉刷新。手势以横向为主时（例如滑动里面的轮播图）不拦截，交给子视图。
 */
public class CustomSwipeToRefresh extends SwipeRefreshLayout {

    private final int mTouchSlop;
    private float mStartX;
    private float mStartY;
    private boolean mHorizontal;

    public CustomSwipeToRefresh(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mStartX = ev.getX();
                mStartY = ev.getY();
                mHorizontal = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once a gesture is judged horizontal it stays horizontal, even if it later drifts
                // vertically.
                if (mHorizontal) return false;
                float dx = Math.abs(ev.getX() - mStartX);
                float dy = Math.abs(ev.getY() - mStartY);
                // For example, with a slop of 16, dx 30 and dy 10 make the gesture horizontal. A
                // dx of 12 stays under the slop and falls through to the normal refresh
                // interception.
                if (dx > mTouchSlop && dx > dy) {
                    mHorizontal = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mHorizontal = false;
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
