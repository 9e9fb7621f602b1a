/*
 * OkHttp interceptor that retries a request which produced no response, moving its URL between the
 * first configured server and another one on each retry. doRequest turns any exception from the
 * chain into a null response and reports it. intercept loops while the response is null, up to the
 * retry count, and switchServer rewrites the URL by string replacement. After the last failed
 * attempt, an IOException is thrown.
 */
package com.dalvonix.adk.http;

import android.util.Log;

import com.dalvonix.adk.util.BugUtil;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Retry and Switch Servers
 * 失败重试并切换server
 */
public class RetryAndSwitchIpInterceptor implements Interceptor {
    /**
     * Default retry count used by the one-argument constructor.
     */
    private static final int RETRY_COUNT = 1;
    /**
     * Number of extra attempts after the first, so mRetryCount + 1 attempts in total, two by
     * default.
     */
    private int mRetryCount;
    private List<String> mServers;
    /**
     * Reference server: a URL containing it is switched away from it, and any other URL is
     * switched back to it.
     */
    private String mFirstIP;

    public RetryAndSwitchIpInterceptor(List<String> servers) {
        this(servers, RETRY_COUNT);
    }

    public RetryAndSwitchIpInterceptor(List<String> servers, int retryCount) {
        if (servers == null || servers.size() == 0) {
            throw new RuntimeException("servers can not be empty");
        }
        mServers = servers;
        mFirstIP = servers.get(0);
        mRetryCount = retryCount;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        //请求
        Response response = doRequest(chain, request);

        Request newRequest = null;
        int tryCount = 1;

        String newUrlString = request.url().toString();
        // Only a null response, meaning the call threw, triggers a retry; a response with an HTTP
        // error status is returned as is. Each retry rewrites the last URL tried, not the original
        // one.
        while (response == null && tryCount <= mRetryCount) {
            newUrlString = switchServer(newUrlString);
            newRequest = request.newBuilder().url(newUrlString).build();

            Log.d("intercept", "Request is not successful - " + tryCount);
            tryCount++;
            // retry the request
            response = doRequest(chain, newRequest);
        }

        // no response after all retries
        if (response == null) {
            throw new IOException();
        }
        return response;
    }

    //捕获错误
    private Response doRequest(Chain chain, Request request) {
        Response response = null;
        try {
            response = chain.proceed(request);
        } catch (Exception e) {
            e.printStackTrace();
            BugUtil.postException(e, request);
        }
        BugUtil.postException(response, request);
        return response;
    }

    //切换 server
    private String switchServer(String oldUrlString) {
        String newUrlString = oldUrlString;
        // With servers [a, b, c], a URL on a becomes b, and on the next retry b becomes a, so c is
        // never reached. If no server differs from a, or the URL contains no listed server, it
        // stays unchanged.
        if (oldUrlString.contains(mFirstIP)) {
            for (String server : mServers) {
                if (!mFirstIP.equals(server)) {
                    newUrlString = oldUrlString.replace(mFirstIP, server);
                    break;
                }
            }
        } else {
            for (String server : mServers) {
                if (oldUrlString.contains(server)) {
                    newUrlString = oldUrlString.replace(server, mFirstIP);
                    break;
                }
            }
        }
        return newUrlString;
    }
}
