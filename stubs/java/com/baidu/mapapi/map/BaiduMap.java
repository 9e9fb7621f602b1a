// Stand-in for the Baidu Map SDK's BaiduMap: keeps overlays (markers, polylines), the info window, the map
// status, my-location data and listeners. No tiles are drawn; each marker shows on its MapView as a view
// at its point, and a tap on it reaches the registered OnMarkerClickListeners. Status changes are
// reported to the OnMapStatusChangeListener on the main looper.
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;

import com.baidu.location.LocationSetting;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {

    public static final int MAP_TYPE_NORMAL = 1;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    private final MapView view;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Overlay> overlays = new ArrayList<>();
    private final List<OnMarkerClickListener> markerClickListeners = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private OnMapStatusChangeListener mapStatusChangeListener;
    MapStatus mapStatus = new MapStatus(new LatLng(LocationSetting.latitude(), LocationSetting.longitude()), 12f);
    private MyLocationData myLocationData;
    private InfoWindow infoWindow;
    private int mapType = MAP_TYPE_NORMAL;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMapStatus(MapStatusUpdate update) {
        changeStatus(update);
    }

    /**
     * Applied at once, like setMapStatus, with no animation; the SDK moves the map over time.
     */
    public void animateMapStatus(MapStatusUpdate update) {
        changeStatus(update);
    }

    private void changeStatus(MapStatusUpdate update) {
        if (update == null) {
            return;
        }
        MapStatus next = update.applyTo(mapStatus);
        // An update that changes neither centre nor zoom reports nothing to the listener.
        if (next.equals(mapStatus)) {
            return;
        }
        mapStatus = next;
        view.requestLayout();
        final OnMapStatusChangeListener listener = mapStatusChangeListener;
        if (listener != null) {
            // Start, change and finish come together in one posted run, all with the status
            // current when it runs.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    MapStatus status = mapStatus;
                    listener.onMapStatusChangeStart(status);
                    listener.onMapStatusChange(status);
                    listener.onMapStatusChangeFinish(status);
                }
            });
        }
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        this.mapStatusChangeListener = listener;
    }

    /**
     * Only stored; no location dot is drawn.
     */
    public void setMyLocationData(MyLocationData data) {
        this.myLocationData = data;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay();
        overlay.map = this;
        overlays.add(overlay);
        if (overlay instanceof Marker) {
            view.show((Marker) overlay);
        }
        return overlay;
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
        if (overlay instanceof Marker) {
            view.hide((Marker) overlay);
        }
    }

    public void clear() {
        for (Overlay overlay : overlays) {
            overlay.map = null;
            if (overlay instanceof Marker) {
                view.hide((Marker) overlay);
            }
        }
        overlays.clear();
        infoWindow = null;
    }

    /**
     * Only kept; nothing is drawn, unlike the SDK, which shows the window over the map.
     */
    public void showInfoWindow(InfoWindow infoWindow) {
        this.infoWindow = infoWindow;
    }

    public void hideInfoWindow() {
        infoWindow = null;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        if (listener != null && !markerClickListeners.contains(listener)) {
            markerClickListeners.add(listener);
        }
    }

    public void removeMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListeners.remove(listener);
    }

    /** A tap on a marker of this map: each listener in turn until one consumes it. */
    void onMarkerTap(Marker marker) {
        for (OnMarkerClickListener listener : new ArrayList<>(markerClickListeners)) {
            if (listener.onMarkerClick(marker)) {
                return;
            }
        }
    }
}
