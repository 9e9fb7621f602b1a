package com.dalvonix.adk.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 工具类
 * One instance per preferences file name; values are written with apply().
 */
public class SPUtils {
    private final SharedPreferences mSp;

    private SPUtils(String spName, Context context) {
        mSp = context.getApplicationContext().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance(String spName, Context context) {
        return new SPUtils(spName, context);
    }

    public void put(String key, String value) {
        mSp.edit().putString(key, value).apply();
    }

    /**
     * An absent key reads as "".
     */
    public String getString(String key) {
        return mSp.getString(key, "");
    }
}
