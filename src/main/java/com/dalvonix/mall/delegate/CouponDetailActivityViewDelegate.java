/*
 * Renders one coupon on the detail screen. initWidget sets the title and caches two colours from
 * resources. showDetail then hides the loading view, fills the text fields from a Coupon, and
 * picks the header colour and the visibility of the used mark and the use button from the coupon's
 * used flag. showDetail relies on those cached colours, so it must run after initWidget.
 */
package com.dalvonix.mall.delegate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvonix.adk.util.ArithUtils;
import com.dalvonix.mall.R;
import com.dalvonix.mall.base.BaseViewDelegate;
import com.dalvonix.mall.bean.Coupon;
import com.dalvonix.mall.util.CouponUIUtils;
import com.dalvonix.mall.util.UIUtils;
import com.dalvonix.mall.view.DashLine;

public class CouponDetailActivityViewDelegate extends BaseViewDelegate {
    @BindView(R.id.iv_coupon_state)
    ImageView mIv_coupon_state;
    @BindView(R.id.tv_coupon_name)
    TextView mTv_counpon_name;
    @BindView(R.id.tv_condition)
    TextView mTv_condition;
    @BindView(R.id.tv_discount_num)
    TextView mTv_discount_num;
    @BindView(R.id.dashLine1)
    DashLine mDashLine1;
    @BindView(R.id.dashLine2)
    DashLine mDashLine2;
    @BindView(R.id.view_1)
    View mView_1;
    @BindView(R.id.tv_valid_time)
    TextView mTv_valid_time;
    @BindView(R.id.tv_coupon_id)
    TextView mTv_coupon_id;
    @BindView(R.id.tv_get_coupon_time)
    TextView mTv_get_coupon_time;
    @BindView(R.id.tv_coupon_desc)
    TextView mTv_coupon_desc;
    @BindView(R.id.tv_use_coupon_now)
    TextView mTv_use_coupon_now;
    @BindView(R.id.ll_loading_view)
    LinearLayout mLl_loading_view;
    @BindView(R.id.ll_content_view)
    LinearLayout mLl_content_view;
    @BindView(R.id.rl_top)
    RelativeLayout mRl_top;
    @BindView(R.id.ll_use_coupon_time)
    LinearLayout mLl_use_coupon_time;
    @BindView(R.id.tv_use_coupon_time)
    TextView mTv_use_coupon_time;

    private int mCouponPinkColor;
    private int mCouponGrayColor;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_coupon_detail;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        setTitle("优惠券详情");

        // Cached once here and read by showDetail; if showDetail runs before initWidget, both
        // fields still hold 0.
        mCouponPinkColor = UIUtils.getColor(R.color.coupon_unused_color);
        mCouponGrayColor = UIUtils.getColor(R.color.coupon_used_expired_color);
    }

    /**
     * Shows the fetched coupon in place of the loading view; a used coupon is grey, marked, and
     * offers no use button.
     */
    public  void showDetail(Coupon couponInfo){
        // Swapping the two containers replaces the loading state with the content, so this method
        // is the point where the screen counts as loaded.
        mLl_loading_view.setVisibility(View.GONE);
        mLl_content_view.setVisibility(View.VISIBLE);

        // Both dash lines get the same white background and a dash width of 5, so they always look
        // the same.
        mDashLine1.setBackgroundColor(getColor(R.color.white));
        mDashLine2.setBackgroundColor(getColor(R.color.white));
        mDashLine1.setDashWidth(5);
        mDashLine2.setDashWidth(5);

        Long currentTime = System.currentTimeMillis();

        mTv_counpon_name.setText(couponInfo.getRuleName());
        // The condition amount goes through ArithUtils.getPriceInYuan before it is placed between
        // the fixed prefix and suffix.
        mTv_condition.setText("满" + ArithUtils.getPriceInYuan(couponInfo.getConditionAmount()) + "元可用");
        CouponUIUtils.setCouponDiscount(couponInfo, mTv_discount_num);
        CouponUIUtils.setCouponValidDateStyleOne(couponInfo, mTv_valid_time);
        mTv_coupon_id.setText("券编号：" + couponInfo.getNum());
        mTv_get_coupon_time.setText("领取时间：" + couponInfo.getGetTime());
        mTv_coupon_desc.setText(couponInfo.getRuleContent());
        // Any nonzero value counts as used, so both 1 and 2 give the grey state; only 0 gives the
        // unused state.
        boolean used = couponInfo.getIsUsed() != 0;
        // The same flag drives all three views, so the grey header, the visible state image and
        // the hidden use button always appear together.
        mRl_top.setBackgroundColor(used ? mCouponGrayColor : mCouponPinkColor);
        mIv_coupon_state.setVisibility(used ? View.VISIBLE : View.GONE);
        mTv_use_coupon_now.setVisibility(used ? View.GONE : View.VISIBLE);
    }
}
