package com.dalvonix.adk.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply with one payload under "result"; the raw form is used where only the status matters.
 */
public class HttpData<T> extends HttpResponse {
    @Expose
    @SerializedName("result")
    private T result;

    public T getData() {
        return result;
    }
}
