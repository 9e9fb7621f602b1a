/*
 * Sets up the settings screen: a vertical list whose adapter comes from outside, and a logout
 * label. A tap on logout asks for confirmation if a user is logged in, and otherwise only shows a
 * toast. On confirmation it ends the user session, empties the shopping cart, cancels the app's
 * notifications and asks Umeng to remove the WeChat authorization.
 */
package com.dalvonix.mall.delegate;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvonix.mall.R;
import com.dalvonix.mall.app.ShoppingCartManager;
import com.dalvonix.mall.app.UserManager;
import com.dalvonix.mall.base.BaseViewDelegate;
import com.dalvonix.mall.util.DialogUtil;
import com.dalvonix.mall.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class SetingActivityViewDelegate extends BaseViewDelegate {

    @BindView(R.id.setting_list)
    RecyclerView recyclerView;
    @BindView(R.id.loginOut)
    TextView loginOut;


    @Override
    public int getRootLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        setTitle("设置");
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The listener is attached once in initWidget, and login state is read again on every tap.
        loginOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login is checked when the tap happens, so a session that ends after setup is
                // handled correctly.
                if (UserManager.getInstance().isLogined()) {
                    showLogoutConfirmDialog();
                } else {
                    ToastUtils.showToast("您没有登录");
                }
            }
        });
    }

    public void setAdapter(BaseQuickAdapter adapter) {
        recyclerView.setAdapter(adapter);
        // The empty-view helper runs after the adapter is attached, and it runs again on every
        // setAdapter call.
        setRecyclerViewEmptyView(recyclerView);
    }

    private void showLogoutConfirmDialog() {
        // The dialog is built and passed straight to DialogUtil.safeShow; building and showing
        // both depend on getActivity.
        DialogUtil.safeShow(DialogUtil.buildConfirmCancelableDialog(
                getActivity(), "确定退出登录？",
                new DialogUtil.ClickCallback() {
                    @Override
                    public void onClick(@NonNull Dialog dialog, @NonNull DialogUtil.DialogAction which) {
                        UserManager.getInstance().logout();
                        ShoppingCartManager.getInstance().clear();
                        UMShareAPI mShareAPI = UMShareAPI.get(getActivity());
                        NotificationManager manager = (NotificationManager) (getActivity().getSystemService(Context.NOTIFICATION_SERVICE));
                        // cancelAll removes every notification this app has posted. It runs after
                        // the user and cart state are cleared.
                        manager.cancelAll();
                        // Deauthorization is requested last, and all four Umeng callbacks are
                        // empty. Its outcome is not reported, and the local logout stands whether
                        // or not it succeeds.
                        mShareAPI.deleteOauth(getActivity(), SHARE_MEDIA.WEIXIN, new UMAuthListener() {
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
        ));
    }
}
