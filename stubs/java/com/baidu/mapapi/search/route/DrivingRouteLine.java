// Stand-in for the Baidu Map SDK's DrivingRouteLine: a driving route as steps, each a polyline of way points.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class DrivingRouteLine {

    public static class DrivingStep {

        private final List<LatLng> wayPoints;

        DrivingStep(List<LatLng> wayPoints) {
            this.wayPoints = wayPoints;
        }

        public List<LatLng> getWayPoints() {
            return wayPoints;
        }
    }

    private final RouteNode starting;
    private final RouteNode terminal;
    private final List<DrivingStep> steps;

    DrivingRouteLine(RouteNode starting, RouteNode terminal, List<DrivingStep> steps) {
        this.starting = starting;
        this.terminal = terminal;
        this.steps = steps;
    }

    public RouteNode getStarting() {
        return starting;
    }

    public RouteNode getTerminal() {
        return terminal;
    }

    public List<DrivingStep> getAllStep() {
        return steps;
    }
}
