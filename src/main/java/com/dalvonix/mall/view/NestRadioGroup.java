/*
 * Makes the RadioButtons nested at any depth below this layout act as one selection group. Each
 * child is walked recursively once, when onViewAdded runs. The walk gives id-less buttons a
 * generated id and hooks up the shared child listener. When a button becomes checked, setCheckedId
 * records its id and unchecks every other button found by a fresh walk of the tree.
 * mProtectFromCheckedChange keeps those programmatic unchecks out of the listener.
 */
package com.dalvonix.mall.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * 单选组，RadioButton 可以嵌在任意层的子布局里（支付方式一行里有图标和文字）。
 * 任一时刻最多一个按钮选中；选中变化时调用 {@link OnCheckedChangeListener}。
 */
public class NestRadioGroup extends LinearLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(NestRadioGroup group, int checkedId);
    }

    private int mCheckedId = View.NO_ID;
    private boolean mProtectFromCheckedChange;
    private OnCheckedChangeListener mOnCheckedChangeListener;

    private final CompoundButton.OnCheckedChangeListener mChildListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Ignores the unchecked events raised by uncheckOthers itself.
            if (mProtectFromCheckedChange) return;
            if (isChecked) {
                setCheckedId(buttonView.getId());
            } else if (buttonView.getId() == mCheckedId) {
                setCheckedId(View.NO_ID);
            }
        }
    };

    public NestRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        attach(child);
    }

    private void attach(View view) {
        if (view instanceof RadioButton) {
            RadioButton button = (RadioButton) view;
            // A generated id is needed because selection is tracked by id. Buttons that share an
            // id are treated as one, and uncheckOthers keeps all of them.
            if (button.getId() == View.NO_ID) button.setId(View.generateViewId());
            button.setOnCheckedChangeListener(mChildListener);
            // A button already checked when walked becomes the selection. If several are checked,
            // the last one walked wins and the earlier ones are unchecked.
            if (button.isChecked()) setCheckedId(button.getId());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) attach(group.getChildAt(i));
        }
    }

    /**
     * 记下选中的按钮，取消其它按钮的选中，并通知监听者。
     */
    private void setCheckedId(int id) {
        int previous = mCheckedId;
        mCheckedId = id;
        if (id != View.NO_ID) {
            mProtectFromCheckedChange = true;
            uncheckOthers(this, id);
            mProtectFromCheckedChange = false;
        }
        // The listener fires only on an actual change, so checking the already selected button
        // again is silent.
        if (previous != id && mOnCheckedChangeListener != null) {
            mOnCheckedChangeListener.onCheckedChanged(this, id);
        }
    }

    private void uncheckOthers(ViewGroup group, int keepId) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RadioButton) {
                // The recursion reaches buttons at any depth, and the kept button is matched by
                // id.
                if (child.getId() != keepId) ((RadioButton) child).setChecked(false);
            } else if (child instanceof ViewGroup) {
                uncheckOthers((ViewGroup) child, keepId);
            }
        }
    }

    public int getCheckedRadioButtonId() {
        return mCheckedId;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
    }
}
