/*
 * Connects BizSelectionActivityViewDelegate to its layout: the constructor looks up five views by
 * id in source and stores them in the delegate's fields, and unbind sets those fields back to
 * null. The constructor must run on the UI thread with a view tree that contains every id, and
 * unbind may run only once.
 */
package com.dalvonix.mall.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.dalvonix.mall.R;
import com.rd.PageIndicatorView;

public class BizSelectionActivityViewDelegate_ViewBinding implements Unbinder {
  private BizSelectionActivityViewDelegate target;

  @UiThread
  public BizSelectionActivityViewDelegate_ViewBinding(
      BizSelectionActivityViewDelegate target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field from the description string, when the id is
    // missing or the view has a different type.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    target.mVpContent = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mVpContent'", ViewPager.class);
    target.mIvLocationBall = Utils.findRequiredViewAsType(source, R.id.iv_location_ball, "field 'mIvLocationBall'", ImageView.class);
    target.mPageIndicatorView = Utils.findRequiredViewAsType(source, R.id.pageIndicatorView, "field 'mPageIndicatorView'", PageIndicatorView.class);
    target.mTvPlaceName = Utils.findRequiredViewAsType(source, R.id.tv_place_name, "field 'mTvPlaceName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BizSelectionActivityViewDelegate target = this.target;
    // target is cleared before the fields, so a second unbind call fails here instead of nulling
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.mVpContent = null;
    target.mIvLocationBall = null;
    target.mPageIndicatorView = null;
    target.mTvPlaceName = null;
  }
}
