/*
 * Shows a label prefix before content text as one spannable string, with the label in its own
 * color and pixel size and the content at the view's text size. The plain content is kept in
 * mContentText, so setLabelText and setContentText both rebuild the whole string through addLabel.
 * With no label set, the content is shown unchanged.
 */
package com.dalvonix.mall.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.dalvonix.mall.R;

public class LabelTextView extends TextView {

    private String mContentText;
    private CharSequence mLabelText;
    /**
     * Label size in pixels, 15 px when the attribute is absent.
     */
    private final int mLabelSize;
    private int label_color = Color.BLACK;
    private float distance;

    public LabelTextView(Context context) {
        this(context, null);
    }

    public LabelTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LabelTextView);
        // attribute indices: 0 = label text, 1 = label color, 2 = label size
        mLabelText = a.getString(0);
        // Falls back to the view's current text color, so an unset label color matches the
        // content; the BLACK initializer is always replaced here.
        label_color = a.getColor(1, getCurrentTextColor());
        mLabelSize = a.getDimensionPixelSize(2, 15);
        a.recycle();
        // Text set from XML is stored in mContentText and labelled here, so a later
        // setLabelText relabels it.
        mContentText = getText().toString();
        addLabel(getText());
    }
    public void setLabelText(CharSequence text) {
        mLabelText = text;
        addLabel(getContentText());
    }

    public void setContentText(CharSequence text) {
        if (text == null) {
            text = "";
        }
        mContentText=text.toString();
        if (mLabelText == null) {
            super.setText(text);
            return;
        }
        addLabel(text);
    }

    private void addLabel(CharSequence text) {
        // Without a label addLabel leaves the displayed text untouched.
        if (mLabelText == null) return;
        if (text == null) {
            text = "";
        }
        String labelTextString = mLabelText.toString();
        // String concatenation drops any spans the content carried. For label "Price: " (length 7)
        // and content "12", the builder holds "Price: 12", the label spans cover 0 to 7 and the
        // content size span covers 7 to 9.
        final SpannableStringBuilder ssb = new SpannableStringBuilder(labelTextString + text);
        ssb.setSpan(new ForegroundColorSpan(label_color), 0, labelTextString.length(), Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new AbsoluteSizeSpan(Math.round(mLabelSize)), 0, labelTextString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Empty content would give a zero-length range, so the content size span is added only
        // when there is content.
        if (labelTextString.length() != ssb.length()) {
            ssb.setSpan(new AbsoluteSizeSpan(Math.round(getTextSize())), labelTextString.length(),
                    ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        super.setText(ssb);
    }

    public String getContentText() {
        return mContentText;
    }
}
