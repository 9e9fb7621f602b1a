package com.dalvonix.adk.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额计算工具类
 * Amounts travel in fen (1/100 yuan) as integers; the helpers below do the division and rounding
 * with BigDecimal so that no binary floating-point error reaches the text shown.
 */
public class ArithUtils {
    /**
     * 默认除法运算精度
     */
    private static final int DEF_DIV_SCALE = 2;

    private ArithUtils() {
    }

    /**
     * 除法，精确到小数点后两位，四舍五入
     * e.g. div(550, 100) gives 5.5 and div(1, 3) gives 0.33.
     */
    public static double div(double v1, double v2) {
        BigDecimal b1 = BigDecimal.valueOf(v1);
        BigDecimal b2 = BigDecimal.valueOf(v2);
        return b1.divide(b2, DEF_DIV_SCALE, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 分转元，保留两位小数
     * e.g. 1234 gives "12.34", 500 gives "5.00" and -150 gives "-1.50".
     */
    public static String getPriceInYuan(double fen) {
        return BigDecimal.valueOf(fen)
                .divide(BigDecimal.valueOf(100), DEF_DIV_SCALE, RoundingMode.HALF_UP)
                .toPlainString();
    }

    /**
     * 元，保留两位小数
     * The amount is already in yuan, e.g. 12.5 gives "12.50".
     */
    public static String getPriceString(double yuan) {
        return BigDecimal.valueOf(yuan)
                .setScale(DEF_DIV_SCALE, RoundingMode.HALF_UP)
                .toPlainString();
    }

    /**
     * 大数字转文字
     * Below 10000 in size the number is shown as it is; from there on in 万 with one decimal,
     * e.g. 980 gives "980" and 123456 gives "12.3万".
     */
    public static String convertLongNumToStr(long num) {
        if (Math.abs(num) < 10000) {
            return String.valueOf(num);
        }
        return BigDecimal.valueOf(num)
                .divide(BigDecimal.valueOf(10000), 1, RoundingMode.HALF_UP)
                .toPlainString() + "万";
    }
}
