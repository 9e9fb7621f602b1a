/*
 * createService builds a new Retrofit and OkHttpClient on each call and reads CaroAdk's server
 * list and https trust at that moment. Those must therefore be set before a service is created,
 * and services made earlier keep what they saw. Responses are parsed with Gson, and calls can
 * return RxJava 2 types. The header interceptor is added before the retry one, so the request
 * handed to the retry already carries the headers.
 */
package com.dalvonix.mall.http;

import com.dalvonix.adk.CaroAdk;
import com.dalvonix.adk.http.RetryAndSwitchIpInterceptor;
import com.dalvonix.mall.app.AppConfig;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the api interfaces on the server root of AppConfig (the {@code mall.server} setting).
 * The client joins what CaroAdk holds: the headers of its header tool on every request, its
 * https trust, and, with its server list, the retry that switches to the next server.
 */
public class ServiceCreator {

    /**
     * The limit applies separately to connecting, reading and writing, so one request can take
     * longer than 15 seconds in all.
     */
    private static final int TIMEOUT_SECONDS = 15;

    private ServiceCreator() {
    }

    public static <S> S createService(Class<S> serviceClass) {
        return new Retrofit.Builder()
                .baseUrl(AppConfig.SERVER_ROOT)
                .client(createClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(serviceClass);
    }

    private static OkHttpClient createClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                // The header tool is read on every request, so a tool set after this client was
                // built is still used; without one, the request goes out unchanged.
                if (CaroAdk.sHttpHeaderTool == null) {
                    return chain.proceed(request);
                }
                Request.Builder requestBuilder = request.newBuilder();
                Map<String, String> headers = CaroAdk.sHttpHeaderTool.getHeaderMap();
                // header() replaces any value already present under that key. Null values are
                // skipped because OkHttp rejects a null header value.
                if (headers != null) {
                    for (Map.Entry<String, String> header : headers.entrySet()) {
                        if (header.getValue() != null) {
                            requestBuilder.header(header.getKey(), header.getValue());
                        }
                    }
                }
                return chain.proceed(requestBuilder.build());
            }
        });
        // With no server list there is no retry or server switch.
        if (CaroAdk.sServers != null && !CaroAdk.sServers.isEmpty()) {
            builder.addInterceptor(new RetryAndSwitchIpInterceptor(CaroAdk.sServers));
        }
        // Without trust settings the platform's default TLS handling is used.
        if (CaroAdk.sHttpsTrust != null) {
            builder.sslSocketFactory(CaroAdk.sHttpsTrust.getSslSocketFactory(), CaroAdk.sHttpsTrust.getTrustManager());
        }
        return builder.build();
    }
}
