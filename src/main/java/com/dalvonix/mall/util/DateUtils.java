/*
 * Converts between date strings and epoch milliseconds in the device's default time zone, using
 * SimpleDateFormat with the Simplified Chinese locale. formatDisplayTime turns a yyyy-MM-dd
 * HH:mm:ss timestamp into a shorter label chosen by how recent it is. The get_* methods format
 * milliseconds through getSpecialDateStr. The getLongTime family parses strings back into
 * milliseconds and returns 0 when parsing fails. Each call creates its own formatter, so no
 * formatter is shared between calls.
 */
package com.dalvonix.mall.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具类
 */
public class DateUtils {


    /**
     * Returns an empty string for null input or for text that fails to parse; otherwise it returns
     * a full date with minutes before the current year, a time alone when recent, or month-day
     * with minutes.
     */
    public static String formatDisplayTime(String formatedTime) {
        String DateFormat = "yyyy-MM-dd HH:mm:ss";
        String dis = "";
        int tMin = 60 * 1000;
        int tHour = 60 * tMin;
        int tDay = 24 * tHour;
        if (formatedTime != null) {
            try {
                Date tDate = new SimpleDateFormat(DateFormat, Locale.SIMPLIFIED_CHINESE).
                        parse(formatedTime);
                Date today = new Date();
                SimpleDateFormat thisYearDf = new SimpleDateFormat("yyyy", Locale.SIMPLIFIED_CHINESE);
                SimpleDateFormat todayDf = new SimpleDateFormat("yyyy-MM-dd", Locale.SIMPLIFIED_CHINESE);
                // thisYear is midnight at the start of the current year, found by formatting today
                // as yyyy and parsing that back.
                Date thisYear = new Date(thisYearDf.parse(thisYearDf.format(today)).getTime());
                // Despite its name, yesterday holds midnight at the start of today; beforeYes is
                // 24 hours earlier, which is midnight at the start of yesterday.
                Date yesterday = new Date(todayDf.parse(todayDf.format(today)).getTime());
                Date beforeYes = new Date(yesterday.getTime() - tDay);
                if (tDate != null) {
                    long dTime = today.getTime() - tDate.getTime();
                    // The year test runs first, so older stamps always show their year. A future
                    // stamp gives a negative dTime and takes the HH:mm:ss branch. Example within
                    // the current year: at 08:00, a stamp from 23:30 the night before is 8.5 hours
                    // old but not after today's midnight, so it reaches the MM-dd HH:mm branch.
                    if (tDate.before(thisYear)) {
                        dis = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.SIMPLIFIED_CHINESE)
                                .format(tDate);
                    } else if (dTime < tMin) {
                        dis = new SimpleDateFormat("HH:mm:ss", Locale.SIMPLIFIED_CHINESE)
                                .format(tDate);
                    } else if (dTime < tHour) {
                        dis = new SimpleDateFormat("HH:mm:ss", Locale.SIMPLIFIED_CHINESE)
                                .format(tDate);
                    } else if (dTime < tDay && tDate.after(yesterday)) {
                        dis = new SimpleDateFormat("HH:mm:ss", Locale.SIMPLIFIED_CHINESE)
                                .format(tDate);
                    } else if (tDate.after(beforeYes) && tDate.before(yesterday)) {
                        dis = new SimpleDateFormat("MM-dd HH:mm", Locale.SIMPLIFIED_CHINESE)
                                .format(tDate);
                    } else {
                        dis = new SimpleDateFormat("MM-dd HH:mm", Locale.SIMPLIFIED_CHINESE)
                                .format(tDate);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return dis;
    }

    /**
     * Parses with yyyy-MM-dd HH:mm, and parsing reads only from the start, so trailing seconds are
     * ignored. On a failed parse getDateLongTime returns 0, and the result is the epoch's hour in
     * the device time zone, not an error.
     */
    public static int getHour(String time) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(getDateLongTime(time, "yyyy-MM-dd HH:mm"));
        return cal.get(Calendar.HOUR_OF_DAY);
    }

    /**
     * Same parsing and 0 fallback as getHour(String), but returns the minute.
     */
    public static int getMinute(String time) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(getDateLongTime(time, "yyyy-MM-dd HH:mm"));
        return cal.get(Calendar.MINUTE);
    }

    /**
     * Hour of day, 0 to 23, in the device's default time zone.
     */
    public static int getHour(long time) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        return cal.get(Calendar.HOUR_OF_DAY);
    }

    public static String get_HH_mm(long time) {
        return getSpecialDateStr(time, "HH:mm");
    }

    public static String get_MM_dd(long time) {
        return getSpecialDateStr(time, "MM-dd");
    }

    /**
     * Characters outside A–Z and a–z in the pattern, like the two here, are copied into the output
     * as they stand.
     */
    public static String get_yy_MM(long time){
        return getSpecialDateStr(time,"yyyy年MM月");
    }

    public static String get_now_yyyy_MM_dd(long time) {
        return getSpecialDateStr(time, "yyyy-MM-dd");
    }

    public static String get_MM_dd_HH_mm(long time) {
        return getSpecialDateStr(time, "MM-dd HH:mm");
    }

    public static String get_yyyy_MM_dd_HH_mm(long time) {
        return getSpecialDateStr(time, "yyyy-MM-dd HH:mm");
    }

    public static String get_yyyy_MM_dd_HH_mm_ss(long time) {
        return getSpecialDateStr(time, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Formats milliseconds with any SimpleDateFormat pattern in the default time zone; creating a
     * formatter per call keeps the non-thread-safe SimpleDateFormat from being shared.
     */
    public static String getSpecialDateStr(long time, String dateStr) {
        SimpleDateFormat formatter = new SimpleDateFormat(dateStr, Locale.SIMPLIFIED_CHINESE);
        Date curDate = new Date(time);
        return formatter.format(curDate);
    }

    /**
     * Same output as get_now_yyyy_MM_dd.
     */
    public static String get_yyyy_MM_dd_one(long time) {
        return getSpecialDateStr(time, "yyyy-MM-dd");
    }

    public static String get_yyyy_MM_dd_two(long time) {
        return getSpecialDateStr(time, "yyyy.MM.dd");
    }

    /**
     * @param time yyyy-MM-dd HH:mm:ss
     */
    public static long getLongTime(String time) {
        // Returns 0 when the text does not match yyyy-MM-dd HH:mm:ss, so a 0 result means either
        // the epoch or a failed parse.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.SIMPLIFIED_CHINESE);
        Date date = null;
        try {
            date = formatter.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        return date.getTime();
    }

    /**
     * Like getLongTime but without seconds; a string that carries seconds still parses because
     * parsing stops after the minutes.
     */
    public static long getLongTimeNoSecond(String time) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.SIMPLIFIED_CHINESE);
        Date date = null;
        try {
            date = formatter.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        return date.getTime();
    }

    /**
     * General form of the two above: parses with the caller's pattern and returns 0 on a
     * ParseException.
     */
    public static long getDateLongTime(String time, String formatStr) {
        SimpleDateFormat formatter = new SimpleDateFormat(formatStr, Locale.SIMPLIFIED_CHINESE);
        Date date = null;
        try {
            date = formatter.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        return date.getTime();
    }

}
