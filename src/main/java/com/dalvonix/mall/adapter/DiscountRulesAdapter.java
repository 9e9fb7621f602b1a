/*
 * Shows claimable coupons with their validity, discount amount and spend-X-save-Y title, plus a
 * claim button whose taps reach the host as item-child clicks. long2Str is a standalone helper
 * that formats epoch milliseconds as a date.
 */
package com.dalvonix.mall.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.dalvonix.adk.util.ArithUtils;
import com.dalvonix.mall.R;
import com.dalvonix.mall.bean.Coupon;
import com.dalvonix.mall.view.LabelTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DiscountRulesAdapter extends BaseQuickAdapter<Coupon, BaseViewHolder> {


    public DiscountRulesAdapter(List<Coupon> data) {
        super(R.layout.rv_item_discount_rules, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, Coupon item) {
        // Validity type 0 shows a fixed start-end range; any other value shows the number of days
        // the coupon stays usable after it is claimed.
        if (item.getValidDateType()==0){
            helper.setText(R.id.time, "有效期："+item.getStartDate()+"-"+item.getEndDate());
        }else {
            helper.setText(R.id.time,"有效期：领取后"+item.getUseContinueDay()+"天");
        }


        LabelTextView discountNum=helper.getView(R.id.tv_discount_num);
        discountNum.setContentText(ArithUtils.getPriceInYuan(item.getDiscountAmount()));
        // The title uses the condition and discount amounts in yuan, and registering
        // discount_button lets the host handle a claim tap per row.
        helper.setText(R.id.discount_name, "满"+ArithUtils.getPriceInYuan(item.getConditionAmount()) +"减"+ArithUtils.getPriceInYuan(item.getDiscountAmount()))
                .addOnClickListener(R.id.discount_button);
        TextView button = helper.getView(R.id.discount_button);
        button.setBackgroundResource(R.drawable.shape_round_rec_no_stroke_white_bg);
        button.setTextColor(Color.parseColor("#fffb6464"));

        // Every row gets the same style and "立即领取" label; nothing here depends on whether the
        // coupon was already claimed.
        button.setText("立即领取");

    }

    /**
     * Treats the value as epoch milliseconds and formats it as yyyy-MM-dd in the default time
     * zone; a new SimpleDateFormat per call avoids sharing that non-thread-safe class.
     */
    public static String long2Str(long timestamp) {
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date date = new Date(timestamp);
        return formatter.format(date);
    }
}
