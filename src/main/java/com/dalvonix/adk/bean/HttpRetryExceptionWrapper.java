/*
 * Mutable pair of a Throwable and a boxed Integer retry count. Nothing is checked, so either may
 * be null, and callers that unbox the count must allow for that.
 */
package com.dalvonix.adk.bean;

public class HttpRetryExceptionWrapper {

    private Throwable mThrowable;
    private Integer mRetryCount;

    public HttpRetryExceptionWrapper(Throwable throwable, Integer retryCount) {
        this.mThrowable = throwable;
        this.mRetryCount = retryCount;
    }

    public Throwable getThrowable() {
        return mThrowable;
    }

    public void setThrowable(Throwable throwable) {
        mThrowable = throwable;
    }

    public Integer getRetryCount() {
        return mRetryCount;
    }

    public void setRetryCount(Integer retryCount) {
        mRetryCount = retryCount;
    }
}
