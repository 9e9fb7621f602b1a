// Stand-in for the Baidu Map SDK's RoutePlanSearch: a driving search answers on the main looper with one
// route from start to end, two straight steps (along the start's latitude, then along the end's longitude).
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RoutePlanSearch {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGetRoutePlanResultListener listener;

    private RoutePlanSearch() {
    }

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    /** Releases the search: a pending answer no longer reaches its listener. */
    public void destroy() {
        listener = null;
    }

    public boolean drivingSearch(DrivingRoutePlanOption option) {
        if (option == null || option.from == null || option.to == null) {
            return false;
        }
        final LatLng start = option.from.location;
        final LatLng end = option.to.location;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetDrivingRouteResult(new DrivingRouteResult(route(start, end)));
                }
            }
        });
        return true;
    }

    static List<DrivingRouteLine> route(LatLng start, LatLng end) {
        if (start == null || end == null) {
            return null;
        }
        LatLng corner = new LatLng(start.latitude, end.longitude);
        List<DrivingRouteLine.DrivingStep> steps = new ArrayList<>();
        steps.add(new DrivingRouteLine.DrivingStep(Arrays.asList(start, corner)));
        steps.add(new DrivingRouteLine.DrivingStep(Arrays.asList(corner, end)));
        List<DrivingRouteLine> lines = new ArrayList<>();
        lines.add(new DrivingRouteLine(new RouteNode(start), new RouteNode(end), steps));
        return lines;
    }
}
