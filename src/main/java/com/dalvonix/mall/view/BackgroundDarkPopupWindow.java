/*
 * A popup that, just before it appears, adds a dimming overlay view to the parent's root view and
 * removes it again on dismiss. showAtLocation calls showDark before the popup is shown, and
 * dismiss calls removeDark. Depending on the fill-screen flag, showDark sizes the overlay to the
 * whole root or to the parent's rectangle. The overlay is kept in mDarkView, so setDarkColor can
 * recolor it while it is on screen.
 */
package com.dalvonix.mall.view;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * 弹出时把背后的界面盖上一层半透明颜色的 PopupWindow，关闭时去掉这层颜色。
 * 默认只盖住 showAtLocation 的 parent 所占的区域；{@link #darkFillScreen()} 后盖住整个窗口，
 * {@link #resetDarkPosition()} 回到默认。darkStyle 为 -1 时遮罩直接出现，否则淡入。
 */
public class BackgroundDarkPopupWindow extends PopupWindow {

    private int mDarkColor = Color.parseColor("#a0000000");
    private int mDarkStyle = -1;
    private boolean mFillScreen;
    private View mDarkView;

    public BackgroundDarkPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public void setDarkStyle(int style) {
        mDarkStyle = style;
    }

    public void setDarkColor(int color) {
        mDarkColor = color;
        if (mDarkView != null) mDarkView.setBackgroundColor(color);
    }

    public void resetDarkPosition() {
        mFillScreen = false;
    }

    public void darkFillScreen() {
        mFillScreen = true;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        showDark(parent);
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void dismiss() {
        removeDark();
        super.dismiss();
    }

    private void showDark(View parent) {
        // Removing any earlier overlay first keeps repeated showAtLocation calls from stacking
        // several dark layers.
        removeDark();
        View root = parent.getRootView();
        // Without a ViewGroup root there is nowhere to attach the overlay, so the popup shows with
        // no dimming.
        if (!(root instanceof ViewGroup)) return;
        ViewGroup rootGroup = (ViewGroup) root;
        mDarkView = new View(parent.getContext());
        mDarkView.setBackgroundColor(mDarkColor);
        // The overlay is clickable so that taps on the dimmed area are consumed instead of
        // reaching the views underneath.
        mDarkView.setClickable(true);
        FrameLayout.LayoutParams lp;
        if (mFillScreen || parent == root) {
            lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            int[] parentLoc = new int[2];
            int[] rootLoc = new int[2];
            parent.getLocationInWindow(parentLoc);
            root.getLocationInWindow(rootLoc);
            lp = new FrameLayout.LayoutParams(parent.getWidth(), parent.getHeight());
            // The margins are the parent's offset from the root in window coordinates. For
            // example, a parent at (0, 300) with the root at (0, 0) gives topMargin 300 and
            // leftMargin 0.
            lp.leftMargin = parentLoc[0] - rootLoc[0];
            lp.topMargin = parentLoc[1] - rootLoc[1];
        }
        rootGroup.addView(mDarkView, lp);
        // The fade lasts 200 ms and runs the overlay from alpha 0 to fully opaque.
        if (mDarkStyle != -1) {
            AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
            fadeIn.setDuration(200);
            mDarkView.startAnimation(fadeIn);
        }
    }

    private void removeDark() {
        // The parent is checked because the overlay may already be detached. The reference is
        // cleared either way, so a later setDarkColor changes only the stored color.
        if (mDarkView != null && mDarkView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mDarkView.getParent()).removeView(mDarkView);
        }
        mDarkView = null;
    }
}
