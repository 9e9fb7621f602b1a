// Generated code from Butter Knife. Do not modify!
package com.dalvonix.mall.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.baidu.mapapi.map.MapView;
import com.dalvonix.mall.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the navigation delegate's map, QR code image and two tip texts from the layout, and clears
 * them on unbind.
 */
public class NavigationActivityViewDelegate_ViewBinding implements Unbinder {
  private NavigationActivityViewDelegate target;

  @UiThread
  public NavigationActivityViewDelegate_ViewBinding(NavigationActivityViewDelegate target,
      View source) {
    this.target = target;

    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    // qrCode must be an ImageView under R.id.qr_code. Any other type, or a missing id, throws
    // IllegalStateException naming 'qrCode'.
    target.qrCode = Utils.findRequiredViewAsType(source, R.id.qr_code, "field 'qrCode'", ImageView.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    target.tips_get = Utils.findRequiredViewAsType(source, R.id.tips_get, "field 'tips_get'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NavigationActivityViewDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so a later unbind finds null and throws. Callers must
    // therefore unbind exactly once.
    this.target = null;

    target.mMapView = null;
    target.qrCode = null;
    target.tips = null;
    target.tips_get = null;
  }
}
