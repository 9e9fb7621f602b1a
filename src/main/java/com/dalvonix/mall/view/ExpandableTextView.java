/*
 * Shows text that folds to three lines, with a toggle beneath it. findViews resolves or creates
 * the content and toggle views once. setText resets to collapsed and posts applyState so the line
 * count is read after layout, and each click flips mCollapsed and reapplies. applyState lifts the
 * line limit, then either hides the toggle for short text or caps the lines when collapsed.
 */
package com.dalvonix.mall.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 可展开/收起的长文本（券说明）。收起时最多显示 {@link #COLLAPSED_LINES} 行，超出时下面出现“展开/收起”。
 * 布局里若给了子视图，第一个 TextView 是正文，其后的第一个子视图是展开按钮；否则两者在这里创建。
 */
public class ExpandableTextView extends LinearLayout implements View.OnClickListener {

    private static final int COLLAPSED_LINES = 3;

    private TextView mContent;
    private View mToggle;
    private boolean mCollapsed = true;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findViews();
    }

    private void findViews() {
        // The guard lets setText call this before inflation has run without repeating the child
        // scan.
        if (mContent != null) return;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (mContent == null && child instanceof TextView) {
                mContent = (TextView) child;
            } else if (mContent != null && mToggle == null) {
                mToggle = child;
            }
        }
        if (mContent == null) {
            mContent = new TextView(getContext());
            // Index 0 keeps the created content above any children already present.
            addView(mContent, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (mToggle == null) {
            TextView toggle = new TextView(getContext());
            toggle.setTextColor(Color.parseColor("#1D532B"));
            toggle.setGravity(Gravity.END);
            toggle.setPadding(0, 8, 0, 8);
            mToggle = toggle;
            addView(mToggle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        mToggle.setOnClickListener(this);
        mToggle.setVisibility(GONE);
    }

    public void setText(CharSequence text) {
        findViews();
        mCollapsed = true;
        // Lifts the cap before setting new text, so the old collapsed limit does not carry over.
        mContent.setMaxLines(Integer.MAX_VALUE);
        mContent.setText(text);
        mToggle.setVisibility(GONE);
        // Posted so the line count is read once the TextView has been laid out with the new text.
        post(new Runnable() {
            @Override
            public void run() {
                applyState();
            }
        });
    }

    @Override
    public void onClick(View v) {
        mCollapsed = !mCollapsed;
        applyState();
    }

    private void applyState() {
        mContent.setMaxLines(Integer.MAX_VALUE);
        int lines = mContent.getLineCount();
        // With three lines or fewer there is nothing to fold. For example, 3 lines hide the toggle
        // while 4 lines show it.
        if (lines <= COLLAPSED_LINES) {
            mToggle.setVisibility(GONE);
            return;
        }
        mToggle.setVisibility(VISIBLE);
        if (mCollapsed) mContent.setMaxLines(COLLAPSED_LINES);
        // A toggle from the layout that is not a TextView keeps its own look; only text toggles
        // get the label.
        if (mToggle instanceof TextView) ((TextView) mToggle).setText(mCollapsed ? "展开" : "收起");
    }
}
