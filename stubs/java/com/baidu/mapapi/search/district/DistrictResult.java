// Stand-in for the Baidu Map SDK's DistrictResult: a city or district with its centre and city code.
package com.baidu.mapapi.search.district;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class DistrictResult extends SearchResult {

    private LatLng centerPt;
    private String cityName;
    private int cityCode;

    public LatLng getCenterPt() {
        return centerPt;
    }

    public void setCenterPt(LatLng centerPt) {
        this.centerPt = centerPt;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getCityCode() {
        return cityCode;
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }
}
