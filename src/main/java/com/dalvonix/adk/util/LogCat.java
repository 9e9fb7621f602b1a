/*
 * Wraps the orhanobut Logger static API behind a single isOpenLog switch. Each method forwards its
 * message and format arguments to the matching Logger call only while that switch is on. The
 * switch is private and starts out true.
 */
package com.dalvonix.adk.util;

import android.text.TextUtils;

import com.orhanobut.logger.Logger;

import java.text.SimpleDateFormat;

/**
 * LogCat封装
 */

public class LogCat {

    /**
     * 是否开启Log
     */
    private static boolean isOpenLog = true;


    private static SimpleDateFormat SDF = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒");
    /**
     * 自定义TAG
     */
    private static String customTag = "";

    /**
     * Private constructor prevents instances, so every call goes through the static methods.
     */
    private LogCat() {
    }

    public static void d(String message, Object... args) {
        if (isOpenLog) {
            // message is a format string and args fill its placeholders, in the manner of
            // String.format.
            Logger.d(message, args);
        }
    }

    public static void d(Object object) {
        if (isOpenLog) {
            // Logs a value that need not be a string, and Logger turns it into text.
            Logger.d(object);
        }
    }

    public static void e(String message, Object... args) {
        if (isOpenLog) {
            // Passes a null throwable, so the message is logged at error level with no stack
            // trace.
            Logger.e(null, message, args);
        }
    }

    public static void e(Throwable throwable, String message, Object... args) {
        if (isOpenLog) {
            // Logs the throwable's stack trace together with the formatted message.
            Logger.e(throwable, message, args);
        }
    }

    public static void i(String message, Object... args) {
        if (isOpenLog) {
            Logger.i(message, args);
        }
    }

    public static void v(String message, Object... args) {
        if (isOpenLog) {
            Logger.v(message, args);
        }
    }

    public static void w(String message, Object... args) {
        if (isOpenLog) {
            Logger.w(message, args);
        }
    }

    public static void wtf(String message, Object... args) {
        if (isOpenLog) {
            Logger.wtf(message, args);
        }
    }

    public static void json(String json) {
        if (isOpenLog) {
            // Logger pretty-prints the JSON text with indentation.
            Logger.json(json);
        }
    }

    public static void xml(String xml) {
        if (isOpenLog) {
            // Logger pretty-prints the XML text with indentation.
            Logger.xml(xml);
        }
    }

    public static void out(String xml) {
        if (isOpenLog) {
            Logger.xml(xml);
        }
    }

    /**
     * 利用堆栈产生TAG
     *
     * @return TAG
     */
    private static String generateTag() {
        if (TextUtils.isEmpty(customTag)) {
            StackTraceElement caller = Thread.currentThread().getStackTrace()[5];
            String callerClazzName = caller.getClassName();
            callerClazzName = callerClazzName.substring(callerClazzName.lastIndexOf(".") + 1);
            String tag = String.format("%s.%s(L:%d)", callerClazzName, caller.getMethodName(), caller.getLineNumber());
            return tag;
        }
        return customTag;
    }

}
