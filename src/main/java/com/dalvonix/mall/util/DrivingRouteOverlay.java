package com.dalvonix.mall.util;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.route.DrivingRouteLine;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a driving route on a BaiduMap as one line from the start through every step's way points
 * to the end, and zooms the map to it.
 */
public class DrivingRouteOverlay implements BaiduMap.OnMarkerClickListener {
    private static final int LINE_COLOR = 0xAA3A7FE8;
    private static final int LINE_WIDTH = 10;

    private final BaiduMap mBaiduMap;
    private DrivingRouteLine mRouteLine;
    private Overlay mOverlay;

    public DrivingRouteOverlay(BaiduMap baiduMap) {
        mBaiduMap = baiduMap;
    }

    public void setData(DrivingRouteLine routeLine) {
        mRouteLine = routeLine;
    }

    /**
     * Replaces the line this overlay drew before, if any.
     */
    public void addToMap() {
        if (mOverlay != null) {
            mOverlay.remove();
            mOverlay = null;
        }
        List<LatLng> points = getPoints();
        if (points.size() >= 2) {
            mOverlay = mBaiduMap.addOverlay(new PolylineOptions().points(points).color(LINE_COLOR).width(LINE_WIDTH));
        }
    }

    public void zoomToSpan() {
        List<LatLng> points = getPoints();
        if (points.isEmpty()) {
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng point : points) {
            builder.include(point);
        }
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()));
    }

    private List<LatLng> getPoints() {
        List<LatLng> points = new ArrayList<>();
        if (mRouteLine == null) {
            return points;
        }
        if (mRouteLine.getStarting() != null && mRouteLine.getStarting().getLocation() != null) {
            points.add(mRouteLine.getStarting().getLocation());
        }
        if (mRouteLine.getAllStep() != null) {
            for (DrivingRouteLine.DrivingStep step : mRouteLine.getAllStep()) {
                if (step.getWayPoints() != null) {
                    points.addAll(step.getWayPoints());
                }
            }
        }
        if (mRouteLine.getTerminal() != null && mRouteLine.getTerminal().getLocation() != null) {
            points.add(mRouteLine.getTerminal().getLocation());
        }
        return points;
    }

    /**
     * The route has no markers of its own, so a click on a marker is left to the map.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }
}
