/*
 * Connects the login screen's delegate to its layout. The constructor finds six views in the root
 * view and writes each one into a field of the delegate: the phone and code inputs, the two
 * buttons and the two images. Unbind nulls those same fields. The layout must already be inflated
 * before binding, and unbind may run only once for each binding.
 */
package com.dalvonix.mall.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvonix.mall.R;

/**
 * Binds and releases the views of LoginViewDelegate.
 */
public class LoginViewDelegate_ViewBinding implements Unbinder {
    private LoginViewDelegate target;

    @UiThread
    public LoginViewDelegate_ViewBinding(LoginViewDelegate target, View source) {
        this.target = target;

        // Each lookup is required. A missing id, or a view of another class, throws
        // IllegalStateException naming the field text given here, so binding fails at once instead
        // of leaving a null field.
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
        target.mEtVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'mEtVerifyCode'", EditText.class);
        target.mBtnGetVerifyCode = Utils.findRequiredViewAsType(source, R.id.btn_get_verify_code, "field 'mBtnGetVerifyCode'", Button.class);
        target.mBtnSignIn = Utils.findRequiredViewAsType(source, R.id.btn_sign_in, "field 'mBtnSignIn'", Button.class);
        // The field mIvWxLog is bound from the id iv_wx_login. The match is by id only, so
        // renaming either side means editing this line.
        target.mIvWxLog = Utils.findRequiredViewAsType(source, R.id.iv_wx_login, "field 'mIvWxLog'", ImageView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginViewDelegate target = this.target;
        // A null target means unbind already ran. Throwing here makes a double release visible
        // instead of quietly ignoring it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtPhone = null;
        target.mEtVerifyCode = null;
        target.mBtnGetVerifyCode = null;
        target.mBtnSignIn = null;
        target.mIvWxLog = null;
        target.back = null;
    }
}
