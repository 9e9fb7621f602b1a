/*
 * Checked exception with an optional message; RxHttpUtil emits it once its retries run out.
 */
package com.dalvonix.adk.exception;

/**
 * 自定义 HttpException
 */
public class HttpException extends Exception {
    public HttpException() {
        super();
    }

    public HttpException(String message) {
        super(message);
    }
}
