// Stand-in for SegmentedControlView (com.dld.view): a row of segments, one selected (the first at
// start); tapping a segment selects it and reports it to OnSegItemClickListener.
package com.dld.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SegmentedControlView extends LinearLayout {

    public interface OnSegItemClickListener {
        void onItemClick(SegmentedControlItem item, int position);
    }

    private final List<SegmentedControlItem> items = new ArrayList<>();
    private int selectedIndex;
    private OnSegItemClickListener onSegItemClickListener;

    public SegmentedControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void addItems(List<SegmentedControlItem> newItems) {
        for (final SegmentedControlItem item : newItems) {
            final int position = items.size();
            items.add(item);
            TextView segment = new TextView(getContext());
            segment.setText(item.getName());
            segment.setGravity(Gravity.CENTER);
            int padding = (int) (6 * getResources().getDisplayMetrics().density + 0.5f);
            segment.setPadding(padding, padding, padding, padding);
            segment.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedIndex = position;
                    showSelection();
                    if (onSegItemClickListener != null) {
                        onSegItemClickListener.onItemClick(item, position);
                    }
                }
            });
            addView(segment, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        showSelection();
    }

    public void setOnSegItemClickListener(OnSegItemClickListener listener) {
        onSegItemClickListener = listener;
    }

    private void showSelection() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView segment = (TextView) getChildAt(i);
            boolean selected = i == selectedIndex;
            segment.setSelected(selected);
            segment.setBackgroundColor(selected ? Color.parseColor("#FF4081") : Color.WHITE);
            segment.setTextColor(selected ? Color.WHITE : Color.parseColor("#FF4081"));
        }
    }
}
