// Generated code from Butter Knife. Do not modify!
package com.dalvonix.mall.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.baidu.mapapi.map.MapView;
import com.dalvonix.mall.R;
import com.dalvonix.mall.view.slidingpanel.SlidingUpPanelLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the map delegate's seven views and clears all of them on unbind. They include the map, a
 * list inside a sliding panel and a tip text.
 */
public class MapActivityViewDelegate_ViewBinding implements Unbinder {
  private MapActivityViewDelegate target;

  @UiThread
  public MapActivityViewDelegate_ViewBinding(MapActivityViewDelegate target, View source) {
    this.target = target;

    // Lookups run in order. If an id is missing, the constructor throws at that line: fields
    // assigned earlier keep their views, and later ones stay unset.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    // The field lv is a RecyclerView bound from R.id.list. The type check happens here, so any
    // other widget under that id throws.
    target.lv = Utils.findRequiredViewAsType(source, R.id.list, "field 'lv'", RecyclerView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'mLayout'", SlidingUpPanelLayout.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    target.mlMain = Utils.findRequiredViewAsType(source, R.id.ml_main, "field 'mlMain'", RelativeLayout.class);
    target.top_icon = Utils.findRequiredViewAsType(source, R.id.top_icon, "field 'top_icon'", ImageView.class);
    target.button_ll = Utils.findRequiredViewAsType(source, R.id.button_ll, "field 'button_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapActivityViewDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound above is nulled here, so the delegate no longer points into the old view
    // tree. A field added to the constructor needs a matching line in this method.
    target.mMapView = null;
    target.lv = null;
    target.mLayout = null;
    target.tips = null;
    target.mlMain = null;
    target.top_icon = null;
    target.button_ll = null;
  }
}
