package com.dalvonix.mall.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    /**
     * 2024-01-31
     */
    public static final String DATE_FORMAT_DATE = "yyyy-MM-dd";
    /**
     * 星期三
     */
    public static final String DATE_FORMAT_EEEE = "EEEE";
    /**
     * 01-31
     */
    public static final String DATE_FORMAT_MM_DD = "MM-dd";
    /**
     * 2024-01-31 10:00, the form toLongTime reads.
     */
    private static final String DATE_FORMAT_DATE_TIME = "yyyy-MM-dd HH:mm";

    private TimeUtils() {
    }

    /**
     * The time in milliseconds as text of the given pattern, in the device's time zone.
     */
    public static String getTime(long timeInMillis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.SIMPLIFIED_CHINESE).format(new Date(timeInMillis));
    }

    public static int getYear(long timeInMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        return calendar.get(Calendar.YEAR);
    }

    /**
     * "yyyy-MM-dd HH:mm" to milliseconds; text in another form gives 0.
     */
    public static long toLongTime(String dateTime) {
        try {
            return new SimpleDateFormat(DATE_FORMAT_DATE_TIME, Locale.SIMPLIFIED_CHINESE).parse(dateTime).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * The date days from today as "MM-dd", e.g. 0 is today and 1 tomorrow.
     */
    public static String getAmountDaysFromNow(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return getTime(calendar.getTimeInMillis(), DATE_FORMAT_MM_DD);
    }
}
