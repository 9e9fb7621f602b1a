// Stand-in for the Baidu Map SDK's Marker: a point overlay with a title and extra info, shown on its
// MapView as a view that its title describes.
package com.baidu.mapapi.map;

import android.os.Bundle;
import android.view.View;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {

    final LatLng position;
    final BitmapDescriptor icon;
    private final int zIndex;
    private boolean perspective;
    private Bundle extraInfo;
    View view;

    Marker(LatLng position, BitmapDescriptor icon, int zIndex) {
        this.position = position;
        this.icon = icon;
        this.zIndex = zIndex;
    }

    public void setTitle(String title) {
        view.setContentDescription(title);
    }

    public void setPerspective(boolean perspective) {
        this.perspective = perspective;
    }

    public void setExtraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }
}
