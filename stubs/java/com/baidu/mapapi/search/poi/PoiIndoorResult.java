// Stand-in for the Baidu Map SDK's PoiIndoorResult (never answered by the stand-in PoiSearch).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiIndoorResult extends SearchResult {
}
