/*
 * Drives the user's "mine" screen: it wires click handlers for its entry rows, fills the header
 * from a user record, and builds a coupon popup on request. Most rows check UserManager's login
 * state at click time and open the login screen when the user is logged out; recruitment,
 * favorites, about and common questions open directly. initWidget needs the @BindView fields to be
 * set before its body runs, since each listener is attached to one of them. setUserInfo, getPopup
 * and the getters are called from outside, and each getPopup call replaces the stored adapter and
 * popup window.
 */
package com.dalvonix.mall.delegate;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvonix.mall.R;
import com.dalvonix.mall.activity.AboutCaroActivity;
import com.dalvonix.mall.activity.AddressSelectionActivity;
import com.dalvonix.mall.activity.BookingOrderActivity;
import com.dalvonix.mall.activity.BusinessRecruitmentActivity;
import com.dalvonix.mall.activity.CollectListActivity;
import com.dalvonix.mall.activity.CouponActivity;
import com.dalvonix.mall.activity.LoginActivityPresenter;
import com.dalvonix.mall.activity.MessageActivity;
import com.dalvonix.mall.activity.QuestionActivity;
import com.dalvonix.mall.activity.RedPacketDetailActivity;
import com.dalvonix.mall.activity.ShareUserActivity;
import com.dalvonix.mall.adapter.PopupAdapter;
import com.dalvonix.mall.app.UserManager;
import com.dalvonix.mall.base.BaseViewDelegate;
import com.dalvonix.mall.bean.Coupon;
import com.dalvonix.mall.bean.UserBean;
import com.dalvonix.mall.util.AppTools;
import com.dalvonix.mall.util.CircleTransform;
import com.dalvonix.mall.util.ToastUtils;
import com.dalvonix.mall.view.BackgroundDarkPopupWindow;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 我的fragment界面
 */
public class MineViewDelegate extends BaseViewDelegate {

    /**
     * Shows the nickname or a login prompt, and also serves as the anchor view that getPopup
     * passes to showAtLocation.
     */
    @BindView(R.id.fragment_mine_name)
    TextView name;

    @BindView(R.id.phone)
    TextView phone;

    @BindView(R.id.fragment_mine_head_img)
    ImageView headImg;

    @BindView(R.id.coupon_num)
    TextView couponNum;

    @BindView(R.id.message_iv)
    ImageView message_iv;

    @BindView(R.id.nav_coupon)
    LinearLayout navCoupon;

    @BindView(R.id.nav_bonus_point)
    LinearLayout navBonusPoint;

    @BindView(R.id.nav_invite)
    LinearLayout navInvite;

    @BindView(R.id.nav_recruit_biz)
    LinearLayout navRecruitBiz;

    @BindView(R.id.nav_logout)
    LinearLayout navLogout;

    @BindView(R.id.nav_about)
    LinearLayout navAbout;

    @BindView(R.id.nav_service)
    LinearLayout navService;

    @BindView(R.id.nav_address)
    LinearLayout navAddress;

    @BindView(R.id.shouchang)
    LinearLayout shouchang;

    @BindView(R.id.booking_ll)
    LinearLayout bookingLl;//我的预约

    @BindView(R.id.nav_ques)
    LinearLayout nav_ques;//常见问题

    @BindView(R.id.nav_red_packet)
    LinearLayout nav_red_packet;//我的红包

    /**
     * No listener is attached here; it is handed out through getmGoto_login for the caller to
     * handle.
     */
    @BindView(R.id.goto_login)
    RelativeLayout mGoto_login;



    /**
     * Replaced by a new adapter on each getPopup call, as mPopupWindow is, so only the latest
     * popup's objects are kept.
     */
    private PopupAdapter couponAdapter;
    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_mine;
    }

    private BackgroundDarkPopupWindow mPopupWindow;

    @Override
    public void initWidget() {
        super.initWidget();


        // Each listener reads the login state when clicked rather than when attached, so the same
        // listener sends the user to login before sign-in and to the target screen after it.
        bookingLl.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //跳转我的预约
                if (UserManager.getInstance().isLogined()) {
                    BookingOrderActivity.launch(getActivity());

                } else {
                    LoginActivityPresenter.launch(getActivity());
                }
            }
        });

        nav_red_packet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转红包
                if (UserManager.getInstance().isLogined()) {
                    RedPacketDetailActivity.launch(getActivity());

                } else {
                    LoginActivityPresenter.launch(getActivity());
                }
            }
        });

        //优惠券
        navCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserManager.getInstance().isLogined()) {
                    CouponActivity.launch(getActivity());

                } else {
                    LoginActivityPresenter.launch(getActivity());
                }
            }
        });

        //消息
        message_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserManager.getInstance().isLogined()) {
                    MessageActivity.launch(getActivity());

                } else {
                    LoginActivityPresenter.launch(getActivity());
                }

            }
        });

        //我的积分
        navBonusPoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserManager.getInstance().isLogined()) {
                    // Logged-in users only get a toast here; no screen is opened.
                    ToastUtils.showToast("该功能尚未开放，尽情期待（注:积分目前还没有活动规则，暂时关闭）");
                } else {
                    LoginActivityPresenter.launch(getActivity());
                }
            }
        });

        //介绍好友
        navInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserManager.getInstance().isLogined()) {
                    ShareUserActivity.launch(getActivity());

                } else {
                    LoginActivityPresenter.launch(getActivity());
                }
            }
        });

        //招募商家
        navRecruitBiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens recruitment without a login check, as favorites, about and common
                // questions do below.
                BusinessRecruitmentActivity.launch(getActivity());
            }
        });

        //退出登录
        navLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        //收藏
        shouchang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CollectListActivity.launch(getActivity());

            }
        });

        //关于
        navAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转界面
                AboutCaroActivity.launch(getActivity());
            }
        });

        //常见问题
        nav_ques.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuestionActivity.launch(getActivity());
            }
        });

        //在线客服
        navService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserManager.getInstance().isLogined()) {
                    AppTools.startMQ(getActivity());

                } else {
                    LoginActivityPresenter.launch(getActivity());
                }
            }
        });

        //地址管理
        navAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (UserManager.getInstance().isLogined()) {
                    // The three boolean flags are passed to AddressSelectionActivity.launch as
                    // given; their meaning is defined there.
                    AddressSelectionActivity.launch(getActivity(), false, false, true);

                } else {
                    LoginActivityPresenter.launch(getActivity());
                }
            }
        });
    }

    public TextView getCouponNum() {
        return couponNum;
    }

    /**
     * Builds a fresh popup from popup_active on every call. It sets the title, sizes the list from
     * the screen width and the item count, fills a new PopupAdapter created with couponStatus, and
     * shows the popup centered over a dimmed background. datas must be non-null because its size
     * is read.
     */
    public void getPopup(long couponStatus, List<Coupon> datas, String title){
        View view = View.inflate(getActivity(), R.layout.popup_active, null);
        RecyclerView recyclerView = view.findViewById(R.id.rv_coupons);
        TextView popup_title = view.findViewById(R.id.popup_title);
        popup_title.setText(title);
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // Screen metrics come from the default display, and only widthPixels feeds the list height
        // below.
        wm.getDefaultDisplay().getMetrics(dm);

        int width = dm.widthPixels;
        int heightPixels = dm.heightPixels;
        // 列表高度按条目数计算，最多显示三条
        if(datas.size()>=3){
            // The cast assumes the list's parent in popup_active is a LinearLayout.
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams)recyclerView.getLayoutParams();
            // Each row is taken as 0.8 of a third of the screen width, and width/3 is integer
            // division done first. On a 1080 px screen, 1080/3 = 360 and 360 * 0.8 = 288.0, so
            // three rows give 864 px; with more than three items, the extra items scroll inside
            // that height.
            linearParams.height =(int) ((width/3 * 0.8)*3);
            recyclerView.setLayoutParams(linearParams);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        }else {
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams)recyclerView.getLayoutParams();
            // With fewer than three items the height shrinks to fit: two items on a 1080 px screen
            // give 576 px, and an empty list gives 0.
            linearParams.height =(int) ((width/3 * 0.8)*datas.size());
            recyclerView.setLayoutParams(linearParams);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        }

        // couponStatus is handed to the adapter unchanged, and setNewData then supplies the list.
        couponAdapter = new PopupAdapter(couponStatus);
        recyclerView.setAdapter(couponAdapter);
        couponAdapter.setNewData(datas);
        // WRAP_CONTENT in both directions lets the popup take the inflated layout's measured size,
        // which the list height set above bounds.
        mPopupWindow = new BackgroundDarkPopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Focusable so that the popup receives key events such as back. A non-null background
        // drawable is also set, which older Android releases need for back or an outside touch to
        // dismiss a PopupWindow.
        mPopupWindow.setFocusable(true);

        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        mPopupWindow.setDarkStyle(-1);
        // The dim layer uses ARGB #a0000000, a partly transparent black, and is spread over the
        // full screen before the popup is shown.
        mPopupWindow.setDarkColor(Color.parseColor("#a0000000"));
        mPopupWindow.resetDarkPosition();
        mPopupWindow.darkFillScreen();
        // name only supplies the window to attach to; Gravity.CENTER with zero offsets centers the
        // popup in that window.
        mPopupWindow.showAtLocation(name, Gravity.CENTER,0,0);


    }

    /**
     * A null userInfo is treated as logged out: the labels switch to login prompts and the avatar
     * to the default icon. Otherwise userInfo.getUserInfo() and its phone must be non-null, since
     * both are dereferenced.
     */
    public void setUserInfo(UserBean userInfo) {
        if (userInfo != null) {
            // Only a null nick falls back to the placeholder name; an empty nick is shown as it
            // is.
            name.setText(userInfo.getUserInfo().getNick() != null ? userInfo.getUserInfo().getNick() : "尊贵的示例用户");
            phone.setText(userInfo.getUserInfo().getPhone().toString());
            CircleTransform ct = new CircleTransform();

            // A null avatar URL and an empty one both load the bundled default icon. Every image
            // load in this method goes through CircleTransform, so the head image is always drawn
            // round.
            if (userInfo.getUserInfo().getAvatar() == null || userInfo.getUserInfo().getAvatar().isEmpty()) {
                Picasso.with(getActivity()).load(R.mipmap.defalut_user_icon).transform(ct).into(headImg);

            } else {
                Picasso.with(getActivity()).load(userInfo.getUserInfo().getAvatar()).transform(ct).into(headImg);
            }

        } else {
            phone.setText("登录后可享受更多特权");
            name.setText("立即登录");
            CircleTransform ct = new CircleTransform();
            Picasso.with(getActivity()).load(R.mipmap.defalut_user_icon).transform(ct).into(headImg);
        }
    }

    public TextView getName(){
        return name;
    }

    public RelativeLayout getmGoto_login(){
        return mGoto_login;
    }
}
