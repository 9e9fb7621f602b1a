/*
 * Signs a user in either with a phone number and an SMS code or through WEIXIN authorisation, then
 * uploads the locally stored cart to the server. Text watchers enable the verify-code and sign-in
 * buttons as the input becomes valid. The code button starts a countdown and requests an SMS. Both
 * sign-in paths end in loginSuccessed, which saves the user, uploads the cart and closes the
 * screen. The islogin flag, set on success, decides in onDestroy whether the WEIXIN authorisation
 * is deleted.
 */
package com.dalvonix.mall.activity;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.dalvonix.adk.bean.HttpDataListResponse;
import com.dalvonix.adk.bean.HttpDataResponse;
import com.dalvonix.adk.bean.HttpResponse;
import com.dalvonix.adk.http.NormalSubscriber;
import com.dalvonix.adk.http.ProgressSubscriber;
import com.dalvonix.adk.http.RxHttpUtil;
import com.dalvonix.adk.util.CountDownTimerTool;
import com.dalvonix.adk.util.LogCat;
import com.dalvonix.adk.util.ToastUtil;
import com.dalvonix.mall.R;
import com.dalvonix.mall.app.Constants;
import com.dalvonix.mall.app.ShoppingCartManager;
import com.dalvonix.mall.app.UserManager;
import com.dalvonix.mall.base.BaseActivityPresenter;
import com.dalvonix.mall.bean.CartItem;
import com.dalvonix.mall.bean.LoginParam;
import com.dalvonix.mall.bean.OAuthUserInfoModel;
import com.dalvonix.mall.bean.ShoppingCartItem;
import com.dalvonix.mall.bean.User;
import com.dalvonix.mall.bean.UserBean;
import com.dalvonix.mall.delegate.LoginViewDelegate;
import com.dalvonix.mall.util.AppTools;
import com.dalvonix.mall.util.StringUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.realm.Realm;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginActivityPresenter extends BaseActivityPresenter<LoginViewDelegate> {
    /**
     * Lengths at which the phone number and the verify code count as fully entered.
     */
    public final static int PHONE_NUM_LENGTH = 11;
    public final static int VERIFY_CODE_LENGTH = 6;

    /**
     * Created in bindEventListener with Constants.INTERVAL and a 1000 ms step; its isFinished
     * state gates re-enabling the code button.
     */
    private CountDownTimerTool mCountDownTimerTool;

    public static void launch(Context context) {
        launch(LoginActivityPresenter.class, context);
    }

    @Override
    protected Class<LoginViewDelegate> getDelegateClass() {
        return LoginViewDelegate.class;
    }

    @Override
    protected void bindEventListener() {
        super.bindEventListener();
        setHideInputOnTouch(true);

        mCountDownTimerTool = new CountDownTimerTool((TextView) viewDelegate.get(R.id.btn_get_verify_code), Constants.INTERVAL, 1000);
    }

    @OnTextChanged(R.id.et_phone_num)
    public void onPhoneNumInputComplete(Editable phoneNum) {
        // Warns only once all 11 characters are typed, so partial input gets no toast.
        if (!StringUtil.isMobileNO(phoneNum.toString()) && phoneNum.length() == PHONE_NUM_LENGTH) {
            showToast("请输入正确的手机号");
        }
        // The code button is enabled only for a valid number with no countdown running. Example: a
        // valid number and a 6-digit code while the countdown runs reach the else branch, which
        // disables the code button but still enables sign-in.
        if (StringUtil.isMobileNO(phoneNum.toString()) && mCountDownTimerTool.isFinished()) {
            viewDelegate.setBtnGetVerifyCodeEnabled(true);
            if (viewDelegate.getVerifyCode().length() == VERIFY_CODE_LENGTH) {
                viewDelegate.setBtnSignInEnabled(true);
            }
        } else {
            viewDelegate.setBtnGetVerifyCodeEnabled(false);
            viewDelegate.setBtnSignInEnabled(StringUtil.isMobileNO(phoneNum.toString())
                    && viewDelegate.getVerifyCode().length() == VERIFY_CODE_LENGTH);
        }
    }

    @OnTextChanged(R.id.et_verify_code)
    public void onVerifyCodeInputComplete(Editable verifyCode) {
        // Only the code length is checked here; the phone check happens when the number field
        // changes.
        viewDelegate.setBtnSignInEnabled(verifyCode.toString().length() == VERIFY_CODE_LENGTH);
    }

    @OnClick(R.id.ivBack)
    public void goToBack() {
        finish();
    }

    @OnClick(R.id.btn_get_verify_code)
    public void getVerifyCode() {
        // The countdown starts before the request, so the button is locked even if the request
        // fails.
        viewDelegate.setEtVerifyCodeFocus();

        mCountDownTimerTool.start();

        apiService
                .getVerifyCode(viewDelegate.getPhone())
                .compose(RxHttpUtil.applyUnitaryTransformer(this))
                .subscribe(new NormalSubscriber<HttpResponse>(this) {
                    @Override
                    public void onNextResult(HttpResponse httpResponse) {
                        showToast("获取验证码成功");
                    }
                });
    }

    @OnClick(R.id.rule)
    public void showRule() {
        WebViewActivity.launch(this, "用户服务协议", null, "http://m.shop.example/serviceagreement.html");
    }

    @OnClick(R.id.btn_sign_in)
    public void signIn() {
        // The push service's device id is sent along with the phone and code.
        String deviceId = PushServiceFactory.getCloudPushService().getDeviceId();
        LoginParam loginParam = new LoginParam(viewDelegate.getPhone(),
                viewDelegate.getVerifyCode(),deviceId);

        apiService
                .signIn(loginParam)
                .compose(RxHttpUtil.applyUnitaryTransformer(this))
                .subscribe(new ProgressSubscriber<HttpDataResponse<UserBean>>(this) {
                    @Override
                    public void onNextResult(HttpDataResponse<UserBean> httpResponse) {
                        UserBean userInfo = httpResponse.getData();
                        // Set before loginSuccessed finishes the activity, so onDestroy keeps the
                        // WEIXIN authorisation.
                        islogin = true;
                        loginSuccessed(userInfo);
                    }
                });
    }

    /**
     * False until a sign-in succeeds; while it is false, onDestroy deletes the WEIXIN
     * authorisation.
     */
    boolean islogin = false;

    @OnClick(R.id.btn_wechat)
    public void weChatOauth() {
        UMShareAPI mShareAPI = UMShareAPI.get(this);

        // The platform's user map arrives in onComplete and is passed to signInByWeChat; errors
        // and cancels are only logged.
        mShareAPI.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                LogCat.d("onComplete");
                signInByWeChat(map);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                LogCat.d("onError");
                LogCat.e(throwable,"onError");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                LogCat.d("onCancel");
            }
        });
    }

    /**
     * Builds the OAuth request from the map keys openid, unionid and name plus both device ids. An
     * empty token in the reply means no phone is bound yet, so the user is sent to
     * BindMobilePhoneActivity with the returned profile and this screen closes; otherwise the
     * reply counts as a login.
     */
    public void signInByWeChat(final Map<String, String> map) {
        OAuthUserInfoModel oauthinfo = new OAuthUserInfoModel();
        String deviceId = PushServiceFactory.getCloudPushService().getDeviceId();

        oauthinfo.setOpenid(map.get("openid"));
        oauthinfo.setUnionid(map.get("unionid"));
        oauthinfo.setNickname(map.get("name"));
        oauthinfo.setClientId(deviceId);
        oauthinfo.setDeviceId(AppTools.getDeviceId());
        oauthinfo.setDeviceOstype(10);

        apiService
                .signInByWeChat(oauthinfo)
                .compose(RxHttpUtil.applyUnitaryTransformer(this))
                .subscribe(new ProgressSubscriber<HttpDataResponse<UserBean>>(this) {
                    @Override
                    public void onNextResult(HttpDataResponse<UserBean> userInfoHttpDataResponse) {
                        User userInfo = userInfoHttpDataResponse.getData().getUserInfo();


                        if (TextUtils.isEmpty(userInfoHttpDataResponse.getData().getToken())) {
                            BindMobilePhoneActivity.launch(LoginActivityPresenter.this,
                                    userInfo.getWeixinOpenid(), userInfo.getAvatar(), userInfo.getNick(), map.get("unionid"));
                            LoginActivityPresenter.this.finish();
                        } else {
                            islogin = true;
                            loginSuccessed(userInfoHttpDataResponse.getData());
                        }
                    }

                    @Override
                    public boolean onNextError(HttpDataResponse<UserBean> userBeanHttpDataResponse) {
                        // On an error reply the bind-phone screen opens with the raw map values
                        // (openid, iconurl, name, unionid) instead of the server's user record,
                        // then the default error handling runs.
                        BindMobilePhoneActivity.launch(LoginActivityPresenter.this, map.get("openid"), map.get("iconurl"),
                                map.get("name"), map.get("unionid"));
                        LoginActivityPresenter.this.finish();
                        return super.onNextError(userBeanHttpDataResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Saves the user, then calls upDateCart once for each stored cart row, not once per distinct
     * store. The Realm instance is closed in finally even if the query throws, and finish runs
     * without waiting for the uploads.
     */
    private void loginSuccessed(UserBean userInfo) {
        UserManager.getInstance().saveUserInfo(userInfo);
        Realm realm = Realm.getDefaultInstance();
        try {
            List<ShoppingCartItem> shopCartList = realm
                    .where(ShoppingCartItem.class).findAll();
            for (int i = 0; i < shopCartList.size(); i++) {
                String storeId = shopCartList.get(i).getStoreId();
                upDateCart(storeId);
            }
        } finally {
            realm.close();
        }
        finish();
    }

    private void upDateCart(String mStoreId) {
        // Sends the store id, an is_add flag of true and the manager's cart items for that store;
        // each successful reply shows the login toast.
        Map<String, Object> queryMap = new HashMap<>();
        queryMap.put("store_id", mStoreId);
        queryMap.put("is_add", true);

        queryMap.put("items", ShoppingCartManager.getInstance().getCartItemsForStoreId(mStoreId));
        apiService.shoppingCartUp(queryMap)
                .compose(RxHttpUtil.applyUnitaryTransformer(this))
                .subscribe(new ProgressSubscriber<HttpDataListResponse<CartItem>>(this) {
                    @Override
                    public void onNextResult(HttpDataListResponse<CartItem> categoryHttpDataListResponse) {
                        ToastUtil.show("登录成功");
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is null when bindEventListener never ran.
        if (mCountDownTimerTool != null) {
            mCountDownTimerTool.cancel();
        }

        UMShareAPI mShareAPI = UMShareAPI.get(this);

        // Without a successful sign-in, the WEIXIN authorisation is deleted; its callbacks do
        // nothing.
        if (!islogin) {
            mShareAPI.deleteOauth(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {

                }

                @Override
                public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {

                }

                @Override
                public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

                }

                @Override
                public void onCancel(SHARE_MEDIA share_media, int i) {

                }
            });
        }
    }
}
