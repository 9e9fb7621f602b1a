package com.dalvonix.adk.http;

import android.content.Context;

/**
 * Returning true from either method stops ProgressSubscriber from showing its own toast for that
 * error.
 */
public interface IErrorHandler {
    /**
     * 请求失败，handler 是否已经处理错误
     *
     * @param context 上下文
     * @param e       错误信息
     * @return handler 是否消费了 error
     */
    boolean handleRequestError(Context context, Throwable e);

    /**
     * 请求成功，返回业务错误，handler 是否已经处理错误
     *
     * @param context   上下文
     * @param errorCode 错误码
     * @return handler 是否消费了 error
     */
    boolean handleResponseError(Context context, int errorCode);
}
