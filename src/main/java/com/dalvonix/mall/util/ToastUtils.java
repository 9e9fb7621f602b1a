package com.dalvonix.mall.util;

import android.content.Context;
import android.widget.Toast;

import com.dalvonix.adk.util.ToastUtil;

public class ToastUtils {

    private ToastUtils() {
    }

    /**
     * Short toast through the shared ToastUtil one.
     */
    public static void showToast(String msg) {
        ToastUtil.show(msg);
    }

    public static void showLongToast(Context context, String msg) {
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_LONG).show();
    }
}
