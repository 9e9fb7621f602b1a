/*
 * ProgressSubscriber variant that always passes false for the progress dialog; subclasses still
 * implement onNextResult.
 */
package com.dalvonix.adk.http;

import android.content.Context;

import com.dalvonix.adk.bean.HttpResponse;

/**
 * 通用请求回调
 * 1.默认没有加载框
 *
 * @param <T> 返回结果类型
 */
public abstract class NormalSubscriber<T extends HttpResponse> extends ProgressSubscriber<T> {
    public NormalSubscriber(Context context) {
        super(context, false);
    }
}
