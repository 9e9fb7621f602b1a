/*
 * Formats coupon fields for display: integer amounts are divided by 100 before they are shown, and
 * the start and end dates are joined into one validity line.
 */
package com.dalvonix.mall.util;

import android.widget.TextView;

import com.dalvonix.adk.util.ArithUtils;
import com.dalvonix.mall.bean.Coupon;
import com.dalvonix.mall.bean.Rule;

public class CouponUIUtils {

    public static String getCouponCondition(Rule rule) {
        // Integer division drops the remainder: 9950 gives 99, so the text reads 满99元可用.
        long conditionInt = rule.getConditionAmount()/100;
        String realCondition = "满" + conditionInt + "元可用";
        return realCondition;
    }

    public static void setCouponDiscount(Coupon coupon, TextView discount_tv) {
        long discount_amount_int = coupon.getDiscountAmount();
        double discount_amount_double = ArithUtils.div(discount_amount_int, 100);
        // Values under 10 keep one decimal place and larger ones none: 550 becomes 5.5 and takes
        // the first branch, while 1500 becomes 15 and takes the second.
        if (discount_amount_double < 10) {
            discount_tv.setText(UIUtils.toStrWith1Digit(discount_amount_double));
        } else {
            discount_tv.setText(UIUtils.toStrWith0Digit(discount_amount_double));
        }
    }

    public static void setCouponValidDateStyleOne(Coupon info, TextView date_view) {
        String date_start = info.getStartDate();
        String date_end = info.getEndDate();
        // Both dates are shown exactly as stored; a null field prints as the text null.
        date_view.setText("有效期：" + date_start + " - " + date_end);
    }
}
