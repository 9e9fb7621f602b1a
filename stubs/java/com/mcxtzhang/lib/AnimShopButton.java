// Stand-in for AnimShopButton (com.mcxtzhang.lib): "-", count and "+" in a row. "+" adds one up to
// the max count, "-" removes one down to 0; each result goes to the IOnAddDelListener. "-" and the
// count are hidden while the count is 0.
package com.mcxtzhang.lib;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A plain row of three TextViews with no animation; mcxtzhang's AnimShopButton is one custom-drawn
 * View that animates the "-" button and count in and out.
 */
public class AnimShopButton extends LinearLayout {

    private final TextView delButton;
    private final TextView countView;
    private final TextView addButton;
    private int count;
    private int maxCount = Integer.MAX_VALUE;
    private IOnAddDelListener onAddDelListener;

    public AnimShopButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        delButton = button("-");
        countView = new TextView(context);
        countView.setGravity(Gravity.CENTER);
        countView.setTextColor(Color.parseColor("#333333"));
        addButton = button("+");
        addView(delButton);
        addView(countView, new LayoutParams(dp(28), LayoutParams.WRAP_CONTENT));
        addView(addButton);
        delButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (count <= 0) {
                    if (onAddDelListener != null) {
                        onAddDelListener.onDelFaild(count, IOnAddDelListener.FailType.COUNT_MIN);
                    }
                    return;
                }
                count--;
                showCount();
                if (onAddDelListener != null) {
                    onAddDelListener.onDelSuccess(count);
                }
            }
        });
        addButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (count >= maxCount) {
                    if (onAddDelListener != null) {
                        onAddDelListener.onAddFailed(count, IOnAddDelListener.FailType.COUNT_MAX);
                    }
                    return;
                }
                count++;
                showCount();
                if (onAddDelListener != null) {
                    onAddDelListener.onAddSuccess(count);
                }
            }
        });
        showCount();
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setOnAddDelListener(IOnAddDelListener listener) {
        onAddDelListener = listener;
    }

    private void showCount() {
        countView.setText(String.valueOf(count));
        int visibility = count > 0 ? VISIBLE : GONE;
        delButton.setVisibility(visibility);
        countView.setVisibility(visibility);
    }

    private TextView button(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.parseColor("#FF9800"));
        view.setLayoutParams(new LayoutParams(dp(24), dp(24)));
        return view;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
