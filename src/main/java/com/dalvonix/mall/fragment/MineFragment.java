/*
 * Shows the signed-in user's profile screen and the popups reached from it. onResume
 * re-initialises UserManager and passes its user info, or null when nobody is logged in, to
 * MineViewDelegate, and setUserVisibleHint maps visibility changes onto onResume and onPause.
 * fetchUserInfo sends two independent requests: one fills the coupon count label, the other copies
 * profile fields into the first stored UserInfo inside an async Realm transaction. On the first
 * active-user response it stores a popup title and posts message 0 to popupHandler after one
 * second, and the handler then calls fetchCoupons, which opens the coupon popup with that title.
 * The isOpen flag and the title field carry state between these steps.
 */
package com.dalvonix.mall.fragment;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import butterknife.OnClick;

import com.dalvonix.adk.bean.HttpDataListResponse;
import com.dalvonix.adk.bean.HttpDataResponse;
import com.dalvonix.adk.http.NormalSubscriber;
import com.dalvonix.adk.http.RxHttpUtil;
import com.dalvonix.mall.R;
import com.dalvonix.mall.activity.EcardListActivity;
import com.dalvonix.mall.activity.LoginActivityPresenter;
import com.dalvonix.mall.activity.SetingActivity;
import com.dalvonix.mall.app.UserManager;
import com.dalvonix.mall.base.BaseFragmentPresenter;
import com.dalvonix.mall.bean.CaroSignModel;
import com.dalvonix.mall.bean.Coupon;
import com.dalvonix.mall.bean.UserBean;
import com.dalvonix.mall.bean.UserInfo;
import com.dalvonix.mall.delegate.MineViewDelegate;
import com.dalvonix.mall.enums.CouponStatusEnum;
import com.dalvonix.mall.util.SignUtil;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineFragment extends BaseFragmentPresenter<MineViewDelegate> {

    /**
     * Starts true and is cleared once the popup has been scheduled, so each fragment instance
     * queues the coupon popup at most once.
     */
    private boolean isOpen = true;

    /**
     * Written by fetchUserInfo from the profile response and read later by fetchCoupons when it
     * opens the popup; it stays null until an active-user response arrives.
     */
    private String title;
    /**
     * The no-argument Handler constructor binds to the Looper of the thread that creates the
     * fragment. Only message what 0 is handled, and fetchUserInfo sends it with a 1000 ms delay.
     */
    private Handler popupHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                fetchCoupons();
            }
        }
    };

    public static MineFragment newInstance() {
        MineFragment indexFragment = new MineFragment();
        return indexFragment;
    }

    @Override
    protected Class<MineViewDelegate> getDelegateClass() {
        return MineViewDelegate.class;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void bindEventListener() {
        super.bindEventListener();
        // A tap opens the login screen only while no user is signed in; once logged in, the tap
        // does nothing.
        viewDelegate.getmGoto_login().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserManager.getInstance().isLogined())
                    LoginActivityPresenter.launch(getActivity());
            }
        });
    }

    private void updateUserInfoView(RealmResults<UserBean> userInfoRealmResults) {
        // findFirst returns null when the results are empty, so setUserInfo then receives null.
        UserBean userInfo = userInfoRealmResults.where().findFirst();
        viewDelegate.setUserInfo(userInfo);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // onResume is forwarded only when the fragment is both visible and already resumed, so the
        // profile refreshes each time the fragment is shown, but not before its lifecycle has
        // reached resume; hiding it runs onPause.
        if (isVisibleToUser && isResumed()) {
            onResume();
        } else if (!isVisibleToUser) {
            onPause();
        }
    }

    @OnClick(R.id.nav_gift_card)
    public void jumpToGift() {
        EcardListActivity.launch(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The manager is re-initialised on every resume before the login check, so the shown
        // profile follows the manager's state at that moment.
        UserManager.getInstance().init();
        if (UserManager.getInstance().isLogined()) {
            viewDelegate.setUserInfo(UserManager.getInstance().getUserInfo());
        } else {
            viewDelegate.setUserInfo(null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Does nothing when no user is logged in. The coupon and profile requests run independently,
     * so the coupon label updates even if the profile call fails.
     */
    private void fetchUserInfo() {
        if (UserManager.getInstance().isLogined()) {
            CaroSignModel caroSignModel = new CaroSignModel();
            // Each request gets a new sign map from SignUtil and copies its signature, timestamp
            // and userid entries into the model sent with the query.
            Map<String, String> signMap = SignUtil.getSignMap();
            caroSignModel.setSignature(signMap.get("signature"));
            caroSignModel.setTimestamp(signMap.get("timestamp"));
            caroSignModel.setUserid(signMap.get("userid"));
            Map<String, Object> queryMap = new HashMap<>();
            // The label counts only the list from this single request (pageNo 1, pageSize 100).
            queryMap.put("pageNo", 1);
            queryMap.put("pageSize", 100);
            // isplatform is 0 here, while fetchCoupons sends the value of CouponStatusEnum.UNUSE.
            queryMap.put("isplatform", 0);
            apiService.getCoupon(queryMap, caroSignModel)
                    .compose(RxHttpUtil.<HttpDataListResponse<Coupon>>applyUnitaryTransformer(this))
                    .subscribe(new NormalSubscriber<HttpDataListResponse<Coupon>>(getContext()) {
                        @Override
                        public void onNextResult(HttpDataListResponse<Coupon> couponDatasResponse) {
                            List<Coupon> coupons = couponDatasResponse.getDataList();
                            // A null list shows "0个优惠" instead of failing; a list of 3 coupons
                            // shows "3个优惠".
                            if (coupons != null) {
                                viewDelegate.getCouponNum().setText(coupons.size() + "个优惠");
                            } else {
                                viewDelegate.getCouponNum().setText("0个优惠");
                            }
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                        }
                    });
            apiService.getUserInfo().compose(RxHttpUtil.<HttpDataResponse<UserInfo>>applyUnitaryTransformer(this))
                    .subscribe(new NormalSubscriber<HttpDataResponse<UserInfo>>(getContext()) {

                        @Override
                        public boolean onNextError(HttpDataResponse<UserInfo> userInfoHttpDataResponse) {
                            return super.onNextError(userInfoHttpDataResponse);
                        }

                        @Override
                        public void onNextResult(HttpDataResponse<UserInfo> userInfoDataResponse) {
                            // Declared final so the transaction body, which Realm runs on a
                            // background thread, can read it.
                            final UserInfo userInfoNew = userInfoDataResponse.getData();
                            mRealm.executeTransactionAsync(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    // Only the first stored UserInfo is updated. When none is
                                    // stored, the response is dropped and no popup is scheduled.
                                    UserInfo userInfo = realm.where(UserInfo.class).findFirst();
                                    if (userInfo != null) {
                                        userInfo.setAvatarUrl(userInfoNew.getAvatarUrl());
                                        userInfo.setGender(userInfoNew.getGender());
                                        userInfo.setName(userInfoNew.getName());
                                        userInfo.setNick(userInfoNew.getNick());
                                        userInfo.setBirthday(userInfoNew.getBirthday());
                                        userInfo.setRememberDay(userInfoNew.getRememberDay());
                                        userInfo.setBonusPoint(userInfoNew.getBonusPoint());
                                        userInfo.setEmail(userInfoNew.getEmail());
                                        userInfo.setProvince(userInfoNew.getProvince());
                                        userInfo.setCity(userInfoNew.getCity());
                                        userInfo.setDistrict(userInfoNew.getDistrict());
                                        userInfo.setAddress(userInfoNew.getAddress());
                                        // The popup is scheduled only for an active user while
                                        // isOpen is still true, and clearing isOpen keeps later
                                        // refreshes from queuing it again. This runs inside the
                                        // async transaction, so popupHandler carries the follow-up
                                        // request back to its own Looper.
                                        if (userInfoNew.isActiveUser() && isOpen) {
                                            title = userInfoNew.getPup_title();
                                            popupHandler.sendEmptyMessageDelayed(0, 1000);
                                            isOpen = false;
                                        }
                                    }
                                }
                            });
                        }

                    });

        }
    }

    /**
     * Reached through popupHandler's message 0. It requests page 1 of 20 coupons with the UNUSE
     * status value and opens the delegate popup with that list and the stored title; a null list
     * opens no popup.
     */
    private void fetchCoupons() {
        Map<String, Object> queryMap = new HashMap<>();
        queryMap.put("pageNo", 1);
        queryMap.put("pageSize", 20);
        queryMap.put("isplatform", CouponStatusEnum.UNUSE.getValue());
        CaroSignModel caroSignModel = new CaroSignModel();
        Map<String, String> signMap = SignUtil.getSignMap();
        caroSignModel.setSignature(signMap.get("signature"));
        caroSignModel.setTimestamp(signMap.get("timestamp"));
        caroSignModel.setUserid(signMap.get("userid"));
        apiService.getCoupon(queryMap, caroSignModel)
                .compose(RxHttpUtil.<HttpDataListResponse<Coupon>>applyUnitaryTransformer(this))
                .subscribe(new NormalSubscriber<HttpDataListResponse<Coupon>>(getContext()) {
                    @Override
                    public void onNextResult(HttpDataListResponse<Coupon> couponDatasResponse) {
                        List<Coupon> coupons = couponDatasResponse.getDataList();
                        if (coupons != null) {
                            viewDelegate.getPopup(CouponStatusEnum.UNUSE.getValue(), coupons,title);
                        }
                    }

                    @Override
                    public boolean onNextError(HttpDataListResponse<Coupon> couponHttpDataListResponse) {
                        return super.onNextError(couponHttpDataListResponse);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick(R.id.setting)
    public void goToSetting(){
        SetingActivity.launch(getActivity());
    }


}
