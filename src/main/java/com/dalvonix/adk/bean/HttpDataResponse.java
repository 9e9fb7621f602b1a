/*
 * Gson model binding a reply's single JSON result value to T, read and written through getData and
 * setData.
 */
package com.dalvonix.adk.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * api返回数据统一处理
 */
public class HttpDataResponse<T> extends HttpResponse {
    @Expose
    @SerializedName("result")
    private T result;

    public T getData() {
        return result;
    }

    public void setData(T data) {
        this.result = data;
    }
}
