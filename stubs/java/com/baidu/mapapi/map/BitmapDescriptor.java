// Stand-in for the Baidu Map SDK's BitmapDescriptor: names a marker icon (a resource id or a view);
// no bitmap is drawn.
package com.baidu.mapapi.map;

import android.view.View;

public final class BitmapDescriptor {

    private final int resourceId;
    private View view;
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
