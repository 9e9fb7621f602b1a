/*
 * Renders each Coupon as a card in a popup list. The row is sized from the screen width, and its
 * button text, backgrounds and clickability come from two things: the status value fixed for the
 * whole adapter at construction, and the coupon's own availability and selection. Discount, rule
 * name, description and validity text are filled for every status. The selected coupon id only
 * matters when the status is UNUSE.
 */
package com.dalvonix.mall.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonix.mall.R;
import com.dalvonix.mall.bean.Coupon;
import com.dalvonix.mall.enums.CouponStatusEnum;
import com.dalvonix.mall.util.CouponUIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PopupAdapter extends BaseQuickAdapter<Coupon, BaseViewHolder> {
    /**
     * This value is compared against the UNUSE, USED and EXPIRED enum values. A value matching
     * none of them leaves the button text and backgrounds as the layout or an earlier bind left
     * them.
     */
    private long mCouponStatus;
    /**
     * This stays null when the one-argument constructor is used. In that case equals(null) is
     * false, so no coupon shows as selected.
     */
    private String mCouponIdSelected;

    public PopupAdapter(long couponStatus) {
        super(R.layout.popup_item);
        this.mCouponStatus = couponStatus;
    }

    public PopupAdapter(long couponStatus, String couponSelected) {
        super(R.layout.popup_item);
        this.mCouponStatus = couponStatus;
        this.mCouponIdSelected = couponSelected;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, final Coupon coupon) {

        RelativeLayout rl_coupon_item = (RelativeLayout) viewHolder.getView(R.id.rl_coupon_item);
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int heightPixels = dm.heightPixels;
        // The cast needs the row's layout params to be FrameLayout params, which means a
        // FrameLayout parent in popup_item. Any other parent throws ClassCastException.
        FrameLayout.LayoutParams linearParams = (FrameLayout.LayoutParams) rl_coupon_item.getLayoutParams();
        // The height uses integer division before scaling. For example, a width of 1080 gives 1080
        // / 3 = 360, times 0.7 = 252 px high, and 1080 * 0.7 = 756 px wide.
        linearParams.height = (int) ((width / 3) * 0.7);
        linearParams.width = (int) (width * 0.7);
        rl_coupon_item.setLayoutParams(linearParams);

        TextView mTv_use_now = viewHolder.getView(R.id.tv_use_now);
        TextView mTv_coupon_discount = viewHolder.getView(R.id.tv_coupon_discount);
        TextView mTv_condition = viewHolder.getView(R.id.tv_condition);
        TextView mTv_valid_time = viewHolder.getView(R.id.tv_valid_time);
        TextView mTv_coupon_desc = viewHolder.getView(R.id.tv_coupon_desc);

        if (mCouponStatus == CouponStatusEnum.UNUSE.getValue()) {
            if (coupon.isAvailable()) {
                rl_coupon_item.setBackgroundResource(R.drawable.bg_coupon_unused);
                mTv_use_now.setBackgroundResource(R.drawable.bg_use_now_for_unused);
                // A selected coupon only shows "已选择". No click listener is registered for it here.
                if (coupon.getId().equals(mCouponIdSelected)) {
                    mTv_use_now.setText("已选择");
                } else {
                    mTv_use_now.setEnabled(true);
                    mTv_use_now.setText("立即使用");
                    viewHolder.addOnClickListener(R.id.tv_use_now);
                }
                // 活动优惠券
                if (coupon.getGetType() == 50) {
                    // This branch runs after the selection branch and overwrites it. A coupon of
                    // this type therefore shows "立即使用" and stays clickable even when its id is the
                    // selected one.
                    rl_coupon_item.setBackgroundResource(R.drawable.bg_coupon_action);
                    mTv_use_now.setBackgroundResource(R.color.promotion_bt);
                    mTv_use_now.setEnabled(true);
                    mTv_use_now.setText("立即使用");
                    viewHolder.addOnClickListener(R.id.tv_use_now);
                }
            } else {
                mTv_use_now.setBackgroundResource(R.drawable.bg_use_now_for_expired_or_used);
                rl_coupon_item.setBackgroundResource(R.drawable.bg_coupon_used);
                mTv_use_now.setEnabled(false);
                mTv_use_now.setText("不可用");
            }
        }

        // For the USED and EXPIRED statuses, only the text and backgrounds change. The enabled
        // state and click listener are not touched here.
        if (mCouponStatus == CouponStatusEnum.USED.getValue()) {
            mTv_use_now.setText("已使用");
            mTv_use_now.setBackgroundResource(R.drawable.bg_use_now_for_expired_or_used);
            rl_coupon_item.setBackgroundResource(R.drawable.bg_coupon_used);
        }

        if (mCouponStatus == CouponStatusEnum.EXPIRED.getValue()) {
            mTv_use_now.setText("已过期");
            mTv_use_now.setBackgroundResource(R.drawable.bg_use_now_for_expired_or_used);
            rl_coupon_item.setBackgroundResource(R.drawable.bg_coupon_used);
        }

        // The discount and validity formatting live in CouponUIUtils and run for every status.
        CouponUIUtils.setCouponDiscount(coupon, mTv_coupon_discount);

        mTv_condition.setText("(" + coupon.getRuleName() + ")");

        mTv_coupon_desc.setText(coupon.getRuleContent());

        CouponUIUtils.setCouponValidDateStyleOne(coupon, mTv_valid_time);

    }
}
