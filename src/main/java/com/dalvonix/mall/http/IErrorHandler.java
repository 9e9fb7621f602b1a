/*
 * Hooks for a request throwable and a response code, each returning a boolean.
 */
package com.dalvonix.mall.http;

import android.content.Context;

public interface IErrorHandler {

    boolean handleRequestError(Context context, Throwable e);

    boolean handleResponseError(Context context, int code);

}
