package com.dalvonix.mall.util;

import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;

import com.dalvonix.adk.CaroBaseApplication;
import com.dalvonix.adk.util.ArithUtils;
import com.dalvonix.mall.R;
import com.dalvonix.mall.bean.InvoiceRequestOrder;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * Colours, inflation and amount text for the screens, from the application's resources.
 */
public class UIUtils {
    public static final int sAccent = getColor(R.color.colorAccent);
    public static final int sPrimary = getColor(R.color.colorPrimary);

    /**
     * Clicks closer together than this count as one.
     */
    private static final long FAST_CLICK_INTERVAL = 1000;
    private static long sLastClickTime;

    private UIUtils() {
    }

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(CaroBaseApplication.getApplication(), colorRes);
    }

    public static View inflate(int layoutRes) {
        return LayoutInflater.from(CaroBaseApplication.getApplication()).inflate(layoutRes, null);
    }

    /**
     * True when the previous click was less than a second ago; only a click that returns false
     * counts as the previous one.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - sLastClickTime < FAST_CLICK_INTERVAL) {
            return true;
        }
        sLastClickTime = now;
        return false;
    }

    /**
     * 分转元，两位小数，e.g. 1234 gives "12.34".
     */
    public static String fenToYuan2Digit(int fen) {
        return ArithUtils.getPriceInYuan(fen);
    }

    /**
     * 分转元带符号，e.g. 1234 gives "¥12.34".
     */
    public static String fen2Yuan2DigitWithSymbol(int fen) {
        return "¥" + fenToYuan2Digit(fen);
    }

    /**
     * One decimal, e.g. 5.5 gives "5.5".
     */
    public static String toStrWith1Digit(double value) {
        return BigDecimal.valueOf(value).setScale(1, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * No decimals, e.g. 15.0 gives "15".
     */
    public static String toStrWith0Digit(double value) {
        return BigDecimal.valueOf(value).setScale(0, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * "共N个订单" with N in the accent colour; null without orders.
     */
    public static SpannableString getInvoiceRelatedOrdersDes(List<InvoiceRequestOrder> orders) {
        if (orders == null || orders.isEmpty()) {
            return null;
        }
        String count = String.valueOf(orders.size());
        SpannableString ss = new SpannableString("共" + count + "个订单");
        ss.setSpan(new ForegroundColorSpan(sAccent), 1, 1 + count.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }
}
