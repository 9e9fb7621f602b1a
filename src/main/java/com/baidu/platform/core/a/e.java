/*
 * Handles each DistrictResult for the d it was built with. A not-found result that arrives while b
 * is true and has a non-empty city name clears b, passes that name to d.access$6400, parks the
 * result in c and stops there. A later NO_ERROR result then takes c's city code and center point
 * before it reaches d.d's listener.
 */
package com.baidu.platform.core.a;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.district.DistrictResult;

class e implements com.baidu.platform.base.d<DistrictResult> {

    final d districtSearch;

    e(d districtSearch) {
        this.districtSearch = districtSearch;
    }

    @Override
    public void a(DistrictResult result) {
        if (result == null || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            if (this.districtSearch.b) {
                this.districtSearch.b = false;
                String cityName = result.getCityName();
                if (cityName != null && !cityName.equals("")) {
                    // Retry with the city name and keep this result for merging
                    d.access$6400(this.districtSearch, cityName);
                    this.districtSearch.c = result;
                    return;
                }
            }
        }

        if (!this.districtSearch.b && this.districtSearch.c != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
            result.setCityCode(this.districtSearch.c.getCityCode());
            result.setCenterPt(this.districtSearch.c.getCenterPt());
        }

        // Re-arm the single retry and drop the parked result, ready for the next search.
        this.districtSearch.b = true;
        this.districtSearch.c = null;
        if (this.districtSearch.d != null) {
            this.districtSearch.d.onGetDistrictResult(result);
        }

    }
}
