/*
 * Binds Coupon beans into coupon cards whose look depends on a list-wide status passed to the
 * constructor and on an optional selected coupon id. Each bind first resets the background and
 * button styling, then applies the selected-coupon label, then the overrides for get-type 50
 * coupons, which read an active flag and id from the "Coupon" SharedPreferences. Finally, status
 * 10 hides the use button. Taps on tv_use_now reach the host through item-child clicks.
 */
package com.dalvonix.mall.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonix.adk.util.ArithUtils;
import com.dalvonix.mall.R;
import com.dalvonix.mall.activity.CaroMainActivity;
import com.dalvonix.mall.bean.Coupon;
import com.dalvonix.mall.util.CouponUIUtils;
import com.dalvonix.mall.view.ExpandableTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CouponAdapter extends BaseQuickAdapter<Coupon, BaseViewHolder> {

    /**
     * Status shared by every row: 0 shows a store-only restriction, 10 hides the use button, and
     * any other value formats validity through CouponUIUtils.
     */
    private long  mCouponStatus;
    /**
     * Stays null with the one-argument constructor, so equals in convert is never true and no row
     * shows the selected label.
     */
    private String mCouponIdSelected;

    public CouponAdapter(long couponStatus) {
        super(R.layout.rv_item_coupon);
        mCouponStatus=couponStatus;
    }
    public CouponAdapter(long couponStatus,String couponSelected) {
        super(R.layout.rv_item_coupon);
        mCouponStatus=couponStatus;
        mCouponIdSelected=couponSelected;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, Coupon coupon) {
        RelativeLayout rl_coupon_item = viewHolder.getView(R.id.rl_coupon_item);
        TextView tips_tv=viewHolder.getView(R.id.tips_tv);
        // Builds the spend-X-save-Y tip from the condition and discount amounts converted to yuan
        // by ArithUtils.
        tips_tv.setText("满"+ ArithUtils.getPriceInYuan(coupon.getConditionAmount())+"减"+ArithUtils.getPriceInYuan(coupon.getDiscountAmount()));
        TextView mTv_use_now = viewHolder.getView(R.id.tv_use_now);
        TextView mTv_coupon_discount = viewHolder.getView(R.id.tv_coupon_discount);
        TextView mTv_condition=viewHolder.getView(R.id.tv_condition);
        TextView mTv_valid_time=viewHolder.getView(R.id.tv_valid_time);
        TextView mTv_coupon_desc=viewHolder.getView(R.id.tv_coupon_desc);
        ExpandableTextView expTv= (ExpandableTextView)viewHolder.getView(R.id.expand_text_view);
        viewHolder.setText(R.id.channel_name,coupon.getRuleName());

        // Coupon number, rule content and validity range are joined with blank lines into one
        // collapsible text.
        expTv.setText("券编号："+coupon.getNum()+"\n\n"+coupon.getRuleContent()+
                "\n\n有效期："+coupon.getStartDate()+" - "+coupon.getEndDate());



        if (mCouponStatus==0){
            mTv_valid_time.setText("仅限于"+coupon.getStoreName()+"使用");
        }else {
            CouponUIUtils.setCouponValidDateStyleOne(coupon,mTv_valid_time);
        }

        //首先设置默认背景
        rl_coupon_item.setBackgroundResource(R.drawable.discount_item_bg);
        // Rows are recycled, so defaults are reapplied before the branches below; otherwise a row
        // reused from a get-type 50 coupon would keep its action background.
        mTv_use_now.setBackgroundResource(R.drawable.shape_round_rec_no_stroke_white_bg);

        // The selected coupon shows "已选择" and gets no click registration; every other row is
        // enabled, labelled "立即使用" and clickable.
        if(coupon.getId().equals(mCouponIdSelected)){
            mTv_use_now.setText("已选择");
        }else {
            mTv_use_now.setEnabled(true);
            mTv_use_now.setText("立即使用");
            viewHolder.addOnClickListener(R.id.tv_use_now);
        }

        // Get-type 50 coupons always use the action background and are clickable, and their label
        // comes from the shared "active" flag and "activeId" saved under the "Coupon" preferences.
        if(coupon.getGetType()==50){
            rl_coupon_item.setBackgroundResource(R.drawable.bg_coupon_action);
            mTv_use_now.setBackgroundResource(R.drawable.shape_round_rec_no_stroke_white_bg);
            mTv_use_now.setEnabled(true);
            viewHolder.addOnClickListener(R.id.tv_use_now);

            SharedPreferences sharedPreferences= mContext.getSharedPreferences("Coupon", Context.MODE_PRIVATE);
            Boolean active=sharedPreferences.getBoolean("active",false);
            String actoveId=sharedPreferences.getString("activeId","");
            if(active){
                // In CaroMainActivity the label is always "立即使用"; elsewhere the active coupon
                // reads "取消使用" so the same button can cancel it.
                if(mContext instanceof CaroMainActivity){
                    mTv_use_now.setText( "立即使用");
                }else {
                    if(coupon.getId().equals(actoveId)){
                        mTv_use_now.setText("取消使用");
                    }else {
                        mTv_use_now.setText("立即使用");
                    }
                }
            }else {
                mTv_use_now.setText("立即使用");
            }
        }


        //失效后不能再使用
        if(mCouponStatus==10){
            // Runs after all label logic, so it also hides the button set up for get-type 50
            // coupons.
            mTv_use_now.setVisibility(View.GONE);
        }

        switch ((int)coupon.getGetType()){
            default:
                break;
        }


        // Discount amount, rule name and rule content are written last, the same way for every
        // status and type.
        mTv_coupon_discount.setText(ArithUtils.getPriceInYuan(coupon.getDiscountAmount()));
        mTv_condition.setText(coupon.getRuleName());
        mTv_coupon_desc.setText(coupon.getRuleContent());

    }

}
