/*
 * Binds a phone number to an account identified by the open id, union id, nickname and avatar that
 * launch passes in. Text watchers on the phone and code fields enable the get-code and bind
 * buttons. The get-code button starts a countdown and requests an SMS code, and the bind request
 * sends all collected values and closes the screen on success. The countdown timer is created in
 * bindEventListener, so the input handlers rely on it already existing.
 */
package com.dalvonix.mall.activity;

import android.content.Context;
import android.text.Editable;
import android.widget.TextView;

import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.dalvonix.adk.bean.HttpDataResponse;
import com.dalvonix.adk.bean.HttpResponse;
import com.dalvonix.adk.http.NormalSubscriber;
import com.dalvonix.adk.http.ProgressSubscriber;
import com.dalvonix.adk.http.RxHttpUtil;
import com.dalvonix.adk.util.CountDownTimerTool;
import com.dalvonix.adk.util.ToastUtil;
import com.dalvonix.mall.app.Constants;
import com.dalvonix.mall.R;
import com.dalvonix.mall.base.BaseActivityPresenter;
import com.dalvonix.mall.bean.BindPhoneRequestBody;
import com.dalvonix.mall.bean.UserInfo;
import com.dalvonix.mall.delegate.BindMobilePhoneActivityViewDelegate;
import com.dalvonix.mall.util.AppTools;
import com.dalvonix.mall.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class BindMobilePhoneActivity extends BaseActivityPresenter<BindMobilePhoneActivityViewDelegate> {
    public static final String KEY_OPEN_ID = "key_open_id";

    public static final String KEY_AVATAR_URL = "key_avatar_url";

    public static final String KEY_NICKNAME = "key_nickname";

    public static final String KEY_UNION_ID = "key_union_id";
    private CountDownTimerTool mCountDownTimerTool;
    public static final int PHONE_NUM_LENGTH = 11;
    public static final int VERIFY_CODE_LENGTH = 6;
    private String mOpenId;
    private String mAvatarUrl;
    private String unionId;
    private String nickName;


    /**
     * The values go to the base class launcher as a map under the KEY_ constants that
     * bindEventListener reads back.
     */
    public static void launch(Context context, String openId, String avatarUrl, String nickName, String unionId) {
        Map<String, Object> args = new HashMap<>();
        args.put(KEY_OPEN_ID, openId);
        args.put(KEY_AVATAR_URL, avatarUrl);
        args.put(KEY_NICKNAME, nickName);
        args.put(KEY_UNION_ID, unionId);
        launch(BindMobilePhoneActivity.class, context, args);
    }


    @Override
    protected Class<BindMobilePhoneActivityViewDelegate> getDelegateClass() {
        return BindMobilePhoneActivityViewDelegate.class;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling keeps the countdown from updating the button after the screen is destroyed.
        if (mCountDownTimerTool != null)
            mCountDownTimerTool.cancel();
    }

    @Override
    protected void bindEventListener() {
        super.bindEventListener();
        setTitle("绑定手机号");
        // The extras are read here, before the bind request needs them, and are null only if the
        // launching map held null.
        mOpenId = getIntent().getStringExtra(KEY_OPEN_ID);
        mAvatarUrl = getIntent().getStringExtra(KEY_AVATAR_URL);
        unionId = getIntent().getStringExtra(KEY_UNION_ID);
        nickName = getIntent().getStringExtra(KEY_NICKNAME);

        viewDelegate.showAvatar(mAvatarUrl);
        // The timer drives the get-code button's text and state, with Constants.INTERVAL as its
        // length and 1000 as its step.
        mCountDownTimerTool = new CountDownTimerTool(
                (TextView) viewDelegate.get(R.id.btn_get_verify_code), Constants.INTERVAL, 1000);
    }

    @OnTextChanged(R.id.et_phone)
    public void onPhoneNumInputComplete(Editable editable) {
        // The error toast shows only when exactly 11 characters are typed, so partial input such
        // as ten digits stays silent.
        if (!StringUtil.isMobileNO(editable.toString()) && editable.length() == PHONE_NUM_LENGTH) {
            showToast("请输入正确的手机号");
        }
        // Get-code stays disabled while a countdown runs. Bind is enabled here only if a
        // six-character code is already present, for example when the phone number is corrected
        // after the code was typed.
        if (StringUtil.isMobileNO(editable.toString()) && mCountDownTimerTool.isFinished()) {
            viewDelegate.setBtnGetVerifyCodeEnabled(true);
            if (viewDelegate.getVerifyCode().length() == VERIFY_CODE_LENGTH) viewDelegate.setBtnBindEnabled(true);
        } else {
            viewDelegate.setBtnGetVerifyCodeEnabled(false);
            viewDelegate.setBtnBindEnabled(false);
        }
    }

    @OnTextChanged(R.id.et_verify_code)
    public void onVerifyCodeInputComplete(Editable editable) {
        // This check looks only at the code length, so bind can become enabled while the phone
        // number is still invalid.
        viewDelegate.setBtnBindEnabled(editable.toString().length() == VERIFY_CODE_LENGTH);
    }

    @OnClick(R.id.btn_get_verify_code)
    public void getVerifyCode() {
        viewDelegate.setEtVerifyCodeFocus();
        // The countdown starts before the request is sent, so the button stays locked even if the
        // request fails.
        mCountDownTimerTool.start();
        apiService.getVerifyCode(viewDelegate.getPhoneNum())
                .compose(RxHttpUtil.applyUnitaryTransformer(this))
                .subscribe(new NormalSubscriber<HttpResponse>(this) {
                    @Override
                    public void onNextResult(HttpResponse httpResponse) {
                        BindMobilePhoneActivity.this.showToast("获取验证码成功");
                    }
                });
    }

    @OnClick(R.id.btn_bind)
    public void bindPhone() {
        BindPhoneRequestBody bindPhoneRequestBody = new BindPhoneRequestBody();
        bindPhoneRequestBody.setDeviceId(AppTools.getDeviceId());
        bindPhoneRequestBody.setDeviceId("");
        bindPhoneRequestBody.setDeviceOstype(10);
        bindPhoneRequestBody.setOpenid(mOpenId);
        bindPhoneRequestBody.setNickname(nickName);
        bindPhoneRequestBody.setUnionId(unionId);
        bindPhoneRequestBody.setPicUrl(mAvatarUrl);
        bindPhoneRequestBody.setDeviceId("");
        // Parsing to Long and back to text yields the digits without any leading zeros.
        bindPhoneRequestBody.setPhone("" + Long.valueOf(viewDelegate.getPhoneNum()));
        // the code is sent as typed so leading zeros are kept
        bindPhoneRequestBody.setCode(viewDelegate.getVerifyCode() + "");
        apiService.bindPhone(bindPhoneRequestBody)
                .compose(RxHttpUtil.applyUnitaryTransformer(this))
                .subscribe(new ProgressSubscriber<HttpDataResponse<UserInfo>>(this) {
                    @Override
                    public void onNextResult(HttpDataResponse<UserInfo> userInfoHttpDataResponse) {
                        // Only a successful response closes the screen; the returned user info is
                        // not read here.
                        finish();
                    }

                    @Override
                    public boolean onNextError(HttpDataResponse<UserInfo> userInfoHttpDataResponse) {
                        // On an error response the user is told to request a new code, then the
                        // base handling runs and its result is returned.
                        ToastUtil.show("请重新获取验证码");
                        return super.onNextError(userInfoHttpDataResponse);
                    }
                });
    }
}
