/*
 * Login screen view layer that exposes the phone and verification-code text, button enable states
 * and code-field focus to whatever drives the screen. initWidget hides the base toolbar and makes
 * the back icon finish the activity.
 */
package com.dalvonix.mall.delegate;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.dalvonix.mall.R;
import com.dalvonix.mall.base.BaseViewDelegate;

/**
 * 在设计LoginViewDelegate的时候,时刻需要注意它是一个View,不要有Model的东西,更不要有Model操作
 */

public class LoginViewDelegate extends BaseViewDelegate {
    @Override
    public int getRootLayoutId() {
        return R.layout.activity_login;
    }

    @BindView(R.id.et_phone)
    EditText mEtPhone;

    @BindView(R.id.et_verify_code)
    EditText mEtVerifyCode;

    @BindView(R.id.btn_get_verify_code)
    Button mBtnGetVerifyCode;

    @BindView(R.id.btn_sign_in)
    Button mBtnSignIn;

    @BindView(R.id.iv_wx_login)
    ImageView mIvWxLog;
    @BindView(R.id.back)
    ImageView back;

    @Override
    public void initWidget() {
        // The superclass setup runs first, and back must already be bound, otherwise
        // setOnClickListener throws a NullPointerException.
        super.initWidget();
        hideToolbar();
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }

    public void setBtnGetVerifyCodeEnabled(boolean enabled) {
        mBtnGetVerifyCode.setEnabled(enabled);
    }

    public void setBtnSignInEnabled(boolean enabled) {
        mBtnSignIn.setEnabled(enabled);
    }

    /**
     * Returns the text exactly as typed, untrimmed, and an empty string when the field is blank.
     */
    public String getVerifyCode() {
        return mEtVerifyCode.getText().toString();
    }

    public void setEtVerifyCodeFocus() {
        mEtVerifyCode.requestFocus();
    }

    public String getPhone() {
        return mEtPhone.getText().toString();
    }
}
