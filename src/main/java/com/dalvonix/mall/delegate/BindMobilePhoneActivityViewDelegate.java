/*
 * Holds the views of the phone binding screen: an avatar, inputs for the phone number and verify
 * code, and two buttons. The owning screen reads the typed number and code as strings, enables or
 * disables each button on its own, and can move focus to the code field, for example after a code
 * has been requested.
 */
package com.dalvonix.mall.delegate;

import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.dalvonix.mall.R;
import com.dalvonix.mall.base.BaseViewDelegate;

import de.hdodenhof.circleimageview.CircleImageView;

public class BindMobilePhoneActivityViewDelegate extends BaseViewDelegate {
    @BindView(R.id.profile_image)
    CircleImageView mProfileImage;

    @BindView(R.id.et_phone)
    EditText mEtPhone;

    @BindView(R.id.et_verify_code)
    EditText mEtVerifyCode;

    @BindView(R.id.btn_get_verify_code)
    Button mBtnGetVerifyCode;

    @BindView(R.id.btn_bind)
    Button mBtnBind;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_bind_mobile_phone;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        setTitle("绑定手机号");
    }

    public void setBtnGetVerifyCodeEnabled(boolean enabled) {
        mBtnGetVerifyCode.setEnabled(enabled);
    }
    public void setBtnBindEnabled(boolean enabled){
        mBtnBind.setEnabled(enabled);
    }

    public void showAvatar(String avatar) {

    }

    /**
     * Returns the field text exactly as typed; no trimming or validation is done here.
     */
    public String getPhoneNum() {
        return mEtPhone.getText().toString();
    }

    public String getVerifyCode() {
        return mEtVerifyCode.getText().toString();
    }

    public void setEtVerifyCodeFocus() {
        mEtVerifyCode.requestFocus();
    }
}
