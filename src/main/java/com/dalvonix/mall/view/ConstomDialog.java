/*
 * Dialog whose text and button handlers may be set before or after it is created. setTv stores the
 * text, and once onCreate has found the TextView it also pushes the text there. The button
 * handlers read the listener fields at click time, so setters called later still take effect.
 */
package com.dalvonix.mall.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.dalvonix.mall.R;

/**
 * 一段提示文字加“取消”“查看”两个按钮的对话框；两个按钮各自调用调用方给的点击监听。
 */
public class ConstomDialog extends Dialog {

    private String mText;
    private View.OnClickListener mExitListener;
    private View.OnClickListener mCancelListener;
    private TextView mTextView;

    public ConstomDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, because a window feature must be set before content is
        // added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.view_constom_dialog);
        // The transparent window background lets the layout's own background show without the
        // default dialog background behind it.
        if (getWindow() != null) getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mTextView = (TextView) findViewById(R.id.constom_dialog_text);
        mTextView.setText(mText);
        findViewById(R.id.constom_dialog_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mExitListener != null) mExitListener.onClick(v);
            }
        });
        findViewById(R.id.constom_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a cancel listener the cancel button just closes the dialog, while the
                // exit button does nothing unless a listener is set.
                if (mCancelListener != null) mCancelListener.onClick(v);
                else dismiss();
            }
        });
    }

    public void setTv(String text) {
        mText = text;
        if (mTextView != null) mTextView.setText(text);
    }

    public void setOnExitListener(View.OnClickListener listener) {
        mExitListener = listener;
    }

    public void setOnCancelListener(View.OnClickListener listener) {
        mCancelListener = listener;
    }
}
