/*
 * Holds app-wide constants, and its private constructor keeps it from being instantiated.
 */
package com.dalvonix.mall.app;

public class Constants {
    /**
     * 获取验证码的最小间隔（毫秒），与登录页90秒倒计时一致
     */
    public static final long INTERVAL = 90 * 1000L;

    private Constants() {
    }
}
