// Stand-in for the Baidu Map SDK's RouteNode: a route's start or end point.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;

public class RouteNode {

    private final LatLng location;

    RouteNode(LatLng location) {
        this.location = location;
    }

    public LatLng getLocation() {
        return location;
    }
}
