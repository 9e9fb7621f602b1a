// Stand-in for the Baidu Map SDK's BitmapDescriptor: names a marker icon (a resource id or a view), which
// the MapView shows; no bitmap is made.
package com.baidu.mapapi.map;

import android.view.View;

public final class BitmapDescriptor {

    final int resourceId;
    View view;
    private boolean recycled;

    BitmapDescriptor(int resourceId, View view) {
        this.resourceId = resourceId;
        this.view = view;
    }

    public void recycle() {
        view = null;
        recycled = true;
    }
}
