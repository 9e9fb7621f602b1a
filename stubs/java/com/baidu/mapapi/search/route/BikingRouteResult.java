// Stand-in for the Baidu Map SDK's BikingRouteResult (never answered by the stand-in RoutePlanSearch).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class BikingRouteResult extends SearchResult {
}
