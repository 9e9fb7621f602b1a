/*
 * Alert dialog whose setters work before or after its views exist: each stores its value in a
 * field and updates the view only if onCreate has already found it, and onCreate replays every
 * stored value through the same setters. The alert type picks a coloured circle and symbol for the
 * mark view, or hides it for any other type. The confirm and cancel buttons both go through the
 * dialog's own onClick.
 */
package com.dalvonix.mall.view.sweetalert;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.dalvonix.mall.R;

/**
 * 提示对话框：类型标记（错误/成功/警告）、标题、正文、取消和确定按钮。
 * 确定按钮调用 {@link OnSweetClickListener}，没有设置时关闭对话框；取消按钮在设置了取消文字时出现，点它取消对话框。
 */
public class SweetAlertDialog extends Dialog implements View.OnClickListener {

    public static final int ERROR_TYPE = 1;
    public static final int SUCCESS_TYPE = 2;
    public static final int WARNING_TYPE = 3;

    public interface OnSweetClickListener {
        void onClick(SweetAlertDialog sweetAlertDialog);
    }

    private int mAlertType;
    private String mTitleText;
    private String mContentText;
    private String mConfirmText = "确定";
    private String mCancelText;
    /**
     * Cancel visibility sticks: any non-null cancel text turns it on, and only showCancelButton
     * turns it off again.
     */
    private boolean mShowCancel;
    private OnSweetClickListener mConfirmClickListener;

    private TextView mMarkView;
    private TextView mTitleView;
    private TextView mContentView;
    private Button mConfirmButton;
    private Button mCancelButton;

    public SweetAlertDialog(Context context, int alertType) {
        super(context);
        mAlertType = alertType;
        // The back key cancels, but a touch outside the dialog does not.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, so it comes first here.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.view_sweet_alert_dialog);
        if (getWindow() != null) getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mMarkView = (TextView) findViewById(R.id.sweet_mark);
        mTitleView = (TextView) findViewById(R.id.sweet_title);
        mContentView = (TextView) findViewById(R.id.sweet_content);
        mConfirmButton = (Button) findViewById(R.id.sweet_confirm);
        mCancelButton = (Button) findViewById(R.id.sweet_cancel);
        mConfirmButton.setOnClickListener(this);
        mCancelButton.setOnClickListener(this);
        // Replays the values set before the dialog was shown, now that each setter can find its
        // view.
        applyType();
        setTitleText(mTitleText);
        setContentText(mContentText);
        setConfirmText(mConfirmText);
        setCancelText(mCancelText);
    }

    public SweetAlertDialog changeAlertType(int alertType) {
        mAlertType = alertType;
        applyType();
        return this;
    }

    private void applyType() {
        // Before onCreate the type is only stored; onCreate calls this again once the view exists.
        if (mMarkView == null) return;
        String mark;
        int color;
        switch (mAlertType) {
            case ERROR_TYPE:
                mark = "✕";
                color = Color.parseColor("#F27474");
                break;
            case SUCCESS_TYPE:
                mark = "✓";
                color = Color.parseColor("#5CB85C");
                break;
            case WARNING_TYPE:
                mark = "!";
                color = Color.parseColor("#F0AD4E");
                break;
            default:
                // Any value other than the three type constants hides the mark.
                mMarkView.setVisibility(View.GONE);
                return;
        }
        // Each call builds a new oval drawable in the type's colour and sets it as the mark's
        // background.
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(color);
        mMarkView.setBackground(circle);
        mMarkView.setText(mark);
        mMarkView.setVisibility(View.VISIBLE);
    }

    public SweetAlertDialog setTitleText(String text) {
        mTitleText = text;
        if (mTitleView != null) {
            mTitleView.setText(text);
            // Empty or null text hides the title instead of leaving a blank gap.
            mTitleView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }
        return this;
    }

    public SweetAlertDialog setContentText(String text) {
        mContentText = text;
        if (mContentView != null) {
            mContentView.setText(text);
            mContentView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }
        return this;
    }

    public SweetAlertDialog setConfirmText(String text) {
        mConfirmText = text;
        // Null keeps the current label, so the default confirm text stays.
        if (mConfirmButton != null && text != null) mConfirmButton.setText(text);
        return this;
    }

    public SweetAlertDialog setCancelText(String text) {
        mCancelText = text;
        if (text != null) mShowCancel = true;
        if (mCancelButton != null) {
            if (text != null) mCancelButton.setText(text);
            // setCancelText(null) leaves whatever visibility was chosen before.
            mCancelButton.setVisibility(mShowCancel ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    public SweetAlertDialog showCancelButton(boolean show) {
        mShowCancel = show;
        if (mCancelButton != null) mCancelButton.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    public SweetAlertDialog setConfirmClickListener(OnSweetClickListener listener) {
        mConfirmClickListener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.sweet_confirm) {
            if (mConfirmClickListener != null) {
                // With a listener set, the dialog stays open unless the listener closes it.
                mConfirmClickListener.onClick(this);
            } else {
                dismiss();
            }
        } else if (v.getId() == R.id.sweet_cancel) {
            // cancel, unlike dismiss, also notifies any cancel listener before dismissing.
            cancel();
        }
    }
}
