/*
 * Lays out the main content above a strip mPanelHeight tall and places the panel at its collapsed
 * top, then moves the panel only by translationY computed from mSlideOffset, so sliding never
 * needs a new layout. Every offset change goes through setSlideOffset, which notifies listeners,
 * and every state change goes through changeState, which fires only on a real change.
 * onInterceptTouchEvent and onTouchEvent share the down position, mLastY and mDragging: a vertical
 * move past touch slop that began on the panel starts a drag, moves turn pixel deltas into offset
 * over the slide range, and release animates to 0 or 1 through smoothSlideTo.
 */
package com.dalvonix.mall.view.slidingpanel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 从底部拉起的面板。第一个子视图是主内容，第二个子视图是面板：收起时面板只露出 panelHeight 高，
 * 展开时面板占满本视图。slideOffset 0 为收起、1 为展开，其间的停靠点为 ANCHORED。
 * 上下拖动面板会改变 slideOffset，松手后停到较近的一端；每次变化都通知 {@link PanelSlideListener}。
 * 面板没收起时，点主内容区域会调用 fadeOnClickListener。
 * 收起高度取布局属性 umanoPanelHeight（如果资源里声明了），否则 68dp。
 */
public class SlidingUpPanelLayout extends ViewGroup {

    /**
     * DRAGGING covers both a finger drag and a running animation; ANCHORED is reached only when a
     * slide settles strictly between 0 and 1.
     */
    public enum PanelState {
        EXPANDED,
        COLLAPSED,
        ANCHORED,
        DRAGGING
    }

    public interface PanelSlideListener {
        void onPanelSlide(View panel, float slideOffset);

        void onPanelStateChanged(View panel, PanelState previousState, PanelState newState);
    }

    private static final int DEFAULT_PANEL_HEIGHT_DP = 68;
    private static final int ANIMATION_MS = 300;

    private final List<PanelSlideListener> mListeners = new ArrayList<>();
    private int mPanelHeight;
    private float mSlideOffset;
    private PanelState mState = PanelState.COLLAPSED;
    private boolean mTouchEnabled = true;
    private View.OnClickListener mFadeOnClickListener;
    private ValueAnimator mAnimator;

    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private float mLastY;
    private boolean mDownOnPanel;
    private boolean mDragging;
    private boolean mDragCancelled;

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // 68dp rounded to pixels; replaced below only when the app declares the attribute.
        mPanelHeight = (int) (DEFAULT_PANEL_HEIGHT_DP * getResources().getDisplayMetrics().density + 0.5f);
        // Looks the attribute up by name at run time, so the view works whether or not the app's
        // resources define it; 0 means not found.
        int attr = getResources().getIdentifier("umanoPanelHeight", "attr", context.getPackageName());
        if (attrs != null && attr != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
            mPanelHeight = a.getDimensionPixelSize(0, mPanelHeight);
            a.recycle();
        }
    }

    public void addPanelSlideListener(PanelSlideListener listener) {
        mListeners.add(listener);
    }

    public void removePanelSlideListener(PanelSlideListener listener) {
        mListeners.remove(listener);
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setFadeOnClickListener(View.OnClickListener listener) {
        mFadeOnClickListener = listener;
    }

    public void setPanelState(PanelState state) {
        // Other states are ignored, so ANCHORED and DRAGGING cannot be requested here.
        if (state == PanelState.EXPANDED) smoothSlideTo(1f, 0);
        else if (state == PanelState.COLLAPSED) smoothSlideTo(0f, 0);
    }

    public void smoothToBottom() {
        smoothSlideTo(0f, 0);
    }

    /**
     * 把面板平滑移动到 slideOffset（0 收起 … 1 展开）。
     */
    public void smoothSlideTo(float slideOffset, int velocity) {
        final float target = Math.max(0f, Math.min(1f, slideOffset));
        // Cancelling makes the old animation's end listener see its cancel flag and skip settling,
        // so only the newest target settles.
        if (mAnimator != null) mAnimator.cancel();
        // Marks the drag in progress as cancelled, so the rest of that gesture's moves are ignored
        // instead of fighting the animation.
        if (mDragging) mDragCancelled = true;
        mDragging = false;
        // With no height, or when already at the target, there is nothing to animate, so the
        // offset and final state are applied at once.
        if (getHeight() == 0 || target == mSlideOffset) {
            setSlideOffset(target);
            settle(target);
            return;
        }
        mAnimator = ValueAnimator.ofFloat(mSlideOffset, target);
        mAnimator.setDuration(ANIMATION_MS);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setSlideOffset((Float) animation.getAnimatedValue());
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            // Kept per animation, since onAnimationEnd follows onAnimationCancel for the same
            // animator.
            private boolean mCanceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                mCanceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (mCanceled) return;
                setSlideOffset(target);
                settle(target);
            }
        });
        // The state reads DRAGGING while the animation runs; settle then picks EXPANDED, COLLAPSED
        // or ANCHORED from the target.
        if (mState != PanelState.DRAGGING) changeState(PanelState.DRAGGING);
        mAnimator.start();
    }

    private void settle(float offset) {
        if (offset >= 1f) changeState(PanelState.EXPANDED);
        else if (offset <= 0f) changeState(PanelState.COLLAPSED);
        else changeState(PanelState.ANCHORED);
    }

    private void changeState(PanelState state) {
        if (state == mState) return;
        PanelState previous = mState;
        mState = state;
        // Iterates over a copy, so a listener may add or remove listeners during the callback.
        for (PanelSlideListener l : new ArrayList<>(mListeners)) {
            l.onPanelStateChanged(getPanel(), previous, state);
        }
    }

    private void setSlideOffset(float offset) {
        mSlideOffset = offset;
        View panel = getPanel();
        // Translation is relative to the laid-out top, which onLayout fixes at the collapsed spot;
        // for example, with height 1000, no padding and a 200 px panel, the range is 800, offset
        // 0.5 gives top 400, and translationY is 400 - 800 = -400.
        if (panel != null) panel.setTranslationY(panelTopFor(offset) - panel.getTop());
        for (PanelSlideListener l : new ArrayList<>(mListeners)) {
            l.onPanelSlide(panel, offset);
        }
    }

    private View getPanel() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    private int getSlideRange() {
        // How far the panel top travels from collapsed to expanded; never negative, even when the
        // panel height exceeds the inner area.
        return Math.max(0, getMeasuredHeight() - getPaddingTop() - getPaddingBottom() - mPanelHeight);
    }

    private int panelTopFor(float offset) {
        // Offset 0 puts the panel top panelHeight above the bottom padding; offset 1 brings it up
        // to the top padding when the range is not clamped.
        return getMeasuredHeight() - getPaddingBottom() - mPanelHeight - (int) (offset * getSlideRange());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int innerWidth = width - getPaddingLeft() - getPaddingRight();
        int innerHeight = height - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // The content child stops above the collapsed strip; the panel child, and any child
            // after it, is as tall as the whole inner area, so it fills it when expanded.
            int childHeight = i == 0 ? innerHeight - mPanelHeight : innerHeight;
            child.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(0, childHeight), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // Every child except the panel starts at the top padding; the panel is laid out at its
            // collapsed top and then shifted by translation.
            int top = i == 1 ? panelTopFor(0f) : getPaddingTop();
            child.layout(getPaddingLeft(), top, getPaddingLeft() + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
        View panel = getPanel();
        // Applies the translation again after each layout, since the laid-out top or the range may
        // have changed.
        if (panel != null) panel.setTranslationY(panelTopFor(mSlideOffset) - panel.getTop());
    }

    private boolean isOnPanel(float y) {
        View panel = getPanel();
        // Uses the on-screen top including translation, so the hit area follows the slide.
        return panel != null && y >= panel.getTop() + panel.getTranslationY();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = mLastY = ev.getY();
                mDownOnPanel = isOnPanel(ev.getY());
                mDragging = false;
                mDragCancelled = false;
                // The down event is not intercepted, so children still get taps; only a clear
                // vertical move takes the gesture.
                return false;
            case MotionEvent.ACTION_MOVE:
                if (!mTouchEnabled || !mDownOnPanel) return false;
                float dy = ev.getY() - mDownY;
                // Needs more than touch slop vertically and more vertical than horizontal
                // movement, so horizontal scrolling inside the panel is left alone.
                if (Math.abs(dy) > mTouchSlop && Math.abs(dy) > Math.abs(ev.getX() - mDownX)) {
                    startDrag(ev.getY());
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
                // A tap on the content area while the panel is not collapsed is taken here and
                // reported to the fade listener, even if a child would have handled it.
                if (!mDownOnPanel && mState != PanelState.COLLAPSED && mFadeOnClickListener != null
                        && Math.abs(ev.getY() - mDownY) < mTouchSlop && Math.abs(ev.getX() - mDownX) < mTouchSlop) {
                    mFadeOnClickListener.onClick(this);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    private void startDrag(float y) {
        if (mAnimator != null) mAnimator.cancel();
        mDragging = true;
        mLastY = y;
        changeState(PanelState.DRAGGING);
        // Stops ancestors, such as a scrolling parent, from taking the rest of the gesture.
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // 没被子视图接住的按下：在面板上可开始拖动，在主内容上可能是点遮罩
                mDownX = ev.getX();
                mDownY = mLastY = ev.getY();
                mDownOnPanel = isOnPanel(ev.getY());
                mDragCancelled = false;
                // Claims the gesture when a drag could start on the panel or a fade click could
                // follow; otherwise the down event passes up.
                return mTouchEnabled && mDownOnPanel || mFadeOnClickListener != null;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    // 拖动中途监听者让面板自己滑走了：这次手势不再拖
                    if (mDragCancelled || mAnimator != null && mAnimator.isRunning()) return true;
                    // Only the vertical distance counts here, since no child is competing for this
                    // gesture.
                    if (mTouchEnabled && mDownOnPanel && Math.abs(ev.getY() - mDownY) > mTouchSlop) startDrag(ev.getY());
                    return true;
                }
                int range = getSlideRange();
                if (range > 0) {
                    // A finger moving up (mLastY greater than the current y) raises the offset;
                    // for example, with a range of 800, moving up 80 px adds 0.1.
                    float offset = mSlideOffset + (mLastY - ev.getY()) / range;
                    setSlideOffset(Math.max(0f, Math.min(1f, offset)));
                }
                mLastY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    // Release settles at the nearer end, and exactly 0.5 counts as expanded.
                    smoothSlideTo(mSlideOffset >= 0.5f ? 1f : 0f, 0);
                } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && !mDownOnPanel
                        && mState != PanelState.COLLAPSED && mFadeOnClickListener != null
                        && Math.abs(ev.getY() - mDownY) < mTouchSlop && Math.abs(ev.getX() - mDownX) < mTouchSlop) {
                    mFadeOnClickListener.onClick(this);
                }
                return true;
        }
        return true;
    }
}
