// Stand-in for the Baidu search SDK's internal district search (com.baidu.platform.core.a.d) behind
// DistrictSearch. Answers on the main looper, through the tree's e (which may retry once by city name):
// a district the search stand-ins know (com.baidu.mapapi.search.core.Places) is found with its city's
// name, its point as centre and a city code computed from the city name; any other is not found. A
// search without a district searches the city.
package com.baidu.platform.core.a;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.Places;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.district.DistrictResult;
import com.baidu.mapapi.search.district.DistrictSearchOption;
import com.baidu.mapapi.search.district.OnGetDistricSearchResultListener;

public class d {

    boolean b = true;
    DistrictResult c;
    OnGetDistricSearchResultListener d;

    final Handler mainHandler = new Handler(Looper.getMainLooper());
    final com.baidu.platform.base.d<DistrictResult> callback = new e(this);

    public void a(OnGetDistricSearchResultListener listener) {
        this.d = listener;
    }

    public boolean a(DistrictSearchOption option) {
        if (option == null || option.mCityName == null || option.mCityName.isEmpty()) {
            return false;
        }
        search(option.mCityName, option.mDistrictName);
        return true;
    }

    static void access$6400(d self, String cityName) {
        self.search(cityName, null);
    }

    void search(final String cityName, final String districtName) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.a(answer(cityName, districtName));
            }
        });
    }

    static DistrictResult answer(String cityName, String districtName) {
        DistrictResult result = new DistrictResult();
        String name = districtName == null || districtName.isEmpty() ? cityName : districtName;
        result.setCityName(cityName);
        LatLng centre = Places.centreOf(name);
        if (centre == null) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
            return result;
        }
        result.setCenterPt(centre);
        result.setCityCode(Places.cityCodeOf(cityName));
        return result;
    }
}
