/*
 * Retrofit GET to geocoder/v2/; all query parameters come from the map, and the parsed result
 * arrives as an Observable.
 */
package com.dalvonix.mall.http;

import com.dalvonix.mall.bean.GeoCodingResult;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface BaiduGeocodingService {

    @GET("geocoder/v2/")
    Observable<GeoCodingResult> geocoder(@QueryMap Map<String, Object> map);

}
