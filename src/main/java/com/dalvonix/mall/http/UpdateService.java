/*
 * Retrofit GET to a URL given at call time; @Streaming hands the body over unbuffered for reading
 * as a stream.
 */
package com.dalvonix.mall.http;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface UpdateService {
    @GET
    @Streaming
    Observable<Response<ResponseBody>> downloadFile(@Url String s);
}
