// Stand-in for the Baidu Map SDK's MapView: a plain ViewGroup usable in layouts (no map tiles are drawn),
// owning one BaiduMap that keeps the markers, overlays, status and listeners. Each marker shows as a child
// view (its icon's view, or an image of its icon's resource, described by its title) standing on its point,
// placed from the map's centre and zoom on a plain latitude/longitude grid; a tap on it is a tap on the marker.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {

    private final BaiduMap map = new BaiduMap(this);
    private final List<Marker> markers = new ArrayList<>();
    private boolean zoomControlsShown = true;
    private boolean scaleControlShown = true;

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.rgb(0xE6, 0xEC, 0xE1));
    }

    public BaiduMap getMap() {
        return map;
    }

    void show(final Marker marker) {
        View view = marker.icon == null ? null : marker.icon.view;
        if (view == null || view.getParent() != null) {
            ImageView image = new ImageView(getContext());
            if (marker.icon != null && marker.icon.resourceId != 0) {
                image.setImageResource(marker.icon.resourceId);
            }
            view = image;
        }
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                map.onMarkerTap(marker);
            }
        });
        marker.view = view;
        markers.add(marker);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    void hide(Marker marker) {
        markers.remove(marker);
        removeView(marker.view);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        MapStatus status = map.mapStatus;
        double pixelsPerDegree = 256 * Math.pow(2, status.zoom) / 360;
        for (Marker marker : markers) {
            View view = marker.view;
            int x = (right - left) / 2 + (int) Math.round((marker.position.longitude - status.target.longitude) * pixelsPerDegree);
            int y = (bottom - top) / 2 - (int) Math.round((marker.position.latitude - status.target.latitude) * pixelsPerDegree);
            view.layout(x - view.getMeasuredWidth() / 2, y - view.getMeasuredHeight(), x + (view.getMeasuredWidth() + 1) / 2, y);
        }
    }

    public void showZoomControls(boolean show) {
        zoomControlsShown = show;
    }

    public void showScaleControl(boolean show) {
        scaleControlShown = show;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
    }
}
