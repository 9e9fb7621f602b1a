package com.dalvonix.mall.util;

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
}
