// Stand-in for the Baidu Map SDK's DistrictSearch: hands the search to com.baidu.platform.core.a.d, which
// answers through the tree's com.baidu.platform.core.a.e.
package com.baidu.mapapi.search.district;

import com.baidu.platform.core.a.d;

public class DistrictSearch {

    private final d search = new d();

    private DistrictSearch() {
    }

    public static DistrictSearch newInstance() {
        return new DistrictSearch();
    }

    public void setOnDistrictSearchListener(OnGetDistricSearchResultListener listener) {
        search.a(listener);
    }

    public boolean searchDistrict(DistrictSearchOption option) {
        return search.a(option);
    }
}
