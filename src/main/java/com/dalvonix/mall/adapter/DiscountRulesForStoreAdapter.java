/*
 * Shows store coupons as a discount amount plus a spend-X-save-Y title, with no validity text or
 * click handling. long2Str is the same epoch-milliseconds date formatter as in
 * DiscountRulesAdapter.
 */
package com.dalvonix.mall.adapter;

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

public class DiscountRulesForStoreAdapter extends BaseQuickAdapter<Coupon, BaseViewHolder> {


    public DiscountRulesForStoreAdapter(List<Coupon> data) {
        super(R.layout.rv_item_discount_rules_for_store, data);
    }




    @Override
    protected void convert(BaseViewHolder helper, Coupon item) {

        LabelTextView discountNum=helper.getView(R.id.tv_discount_num);
        // LabelTextView takes the discount already converted to yuan through setContentText.
        discountNum.setContentText(ArithUtils.getPriceInYuan(item.getDiscountAmount()));
        // Both amounts go through the same getPriceInYuan conversion as the label above, so title
        // and label agree.
        helper.setText(R.id.discount_name, "满"+ArithUtils.getPriceInYuan(item.getConditionAmount()) +"减"+ArithUtils.getPriceInYuan(item.getDiscountAmount()));
        TextView button = helper.getView(R.id.discount_button);

    }

    /**
     * Formats epoch milliseconds as yyyy-MM-dd in the default time zone, with a new formatter on
     * each call.
     */
    public static String long2Str(long timestamp) {
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date date = new Date(timestamp);
        return formatter.format(date);
    }
}
