// Stand-in for the Baidu Map SDK's DistrictSearchOption.
package com.baidu.mapapi.search.district;

public class DistrictSearchOption {

    public String mCityName;
    public String mDistrictName;

    public DistrictSearchOption cityName(String cityName) {
        this.mCityName = cityName;
        return this;
    }

    public DistrictSearchOption districtName(String districtName) {
        this.mDistrictName = districtName;
        return this;
    }
}
