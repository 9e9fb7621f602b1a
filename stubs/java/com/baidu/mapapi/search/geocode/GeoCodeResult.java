// Stand-in for the Baidu Map SDK's GeoCodeResult (the stand-in GeoCoder is only asked reverse questions).
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {

    private String address;

    public String getAddress() {
        return address;
    }
}
