/*
 * Reports handled errors to the Bugly crash reporter. A plain throwable is passed on as it is,
 * while HTTP failures are turned into one summary message. The Response overload filters by status
 * code and hands off to the Request overload. That overload gathers the device brand and model,
 * the network type, the method, the URL and the body length, and posts them as a new Throwable.
 */
package com.dalvonix.adk.util;

import android.os.Build;

import com.dalvonix.adk.exception.HttpException;
import com.tencent.bugly.crashreport.CrashReport;

import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

/**
 * bugly工具类
 */

public class BugUtil {

    /**
     * 错误上报
     */
    public static void postException(Throwable e) {
        CrashReport.postCatchedException(e);
    }

    /**
     * 错误上报
     */
    public static void postException(Response response, Request request) {
        // Any status other than 200 counts as a failure, so a 204 or 304 is reported as well. A
        // null response is ignored.
        if (response != null && response.code() != 200) {
            postException(new HttpException("请求异常,Http Code:" + response.code()), request);
        }
    }

    /**
     * 错误上报
     */
    public static void postException(Exception e, Request request) {
        try {
            String errMsg = null;
            if (e != null) {
                errMsg = e.getMessage();
            }
            // Only scheme, host and encoded path are joined, so the port and query string are left
            // out. A null request throws here and is caught below.
            String requestUrl = request.url().scheme() + "://" + request.url().host() + request.url().encodedPath();
            String requestBodyStr = "";
            RequestBody body = request.body();
            String requestMethod = request.method();
            if (body != null) {
                Buffer buffer = new Buffer();
                // The body is copied into a local buffer so its text length can be attached to the
                // report.
                body.writeTo(buffer);
                Charset charset = Charset.forName("UTF-8");
                MediaType contentType = body.contentType();
                if (contentType != null) {
                    // A charset named in the content type overrides the UTF-8 default.
                    charset = contentType.charset(charset);
                }
                requestBodyStr = buffer.readString(charset);
            }
            // Only the request body length goes into the message, not its content.
            String errorStr = "http请求异常，品牌：" + Build.BRAND + "；型号："
                    + Build.MODEL + "；网络环境：" + NetworkStatusMonitor.getInstance().getNetworkTypeName() + "；errorMsg：" + errMsg
                    + "；requestMethod：" + requestMethod + "；requestUrl：" + requestUrl + "；requestBodyLength：" + requestBodyStr.length();
            CrashReport.postCatchedException(new Throwable(errorStr));
        } catch (Exception e1) {
            // Any failure while building the report is only printed, including a null request or a
            // body that fails to write. The caller never sees it, and nothing is posted.
            e1.printStackTrace();
        }
    }

}
