// Generated code from Butter Knife. Do not modify!
package com.dalvonix.mall.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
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
 * Ties six views of an inflated layout to an AddressPlaceSelectionActivityViewDelegate: the map,
 * the location marker image, the city label, the tabs, the pager and the search label. unbind
 * releases them again.
 */
public class AddressPlaceSelectionActivityViewDelegate_ViewBinding implements Unbinder {
  /**
   * Holds the delegate while it is bound. unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private AddressPlaceSelectionActivityViewDelegate target;

  @UiThread
  public AddressPlaceSelectionActivityViewDelegate_ViewBinding(AddressPlaceSelectionActivityViewDelegate target,
      View source) {
    this.target = target;

    // Each lookup searches source by id and throws, naming the quoted field, if the view is
    // missing or is not of the given class. A layout that lacks any of these six ids therefore
    // cannot be bound at all.
    target.mMvLocationMap = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMvLocationMap'", MapView.class);
    target.mIvLocationBall = Utils.findRequiredViewAsType(source, R.id.iv_location_ball, "field 'mIvLocationBall'", ImageView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", TabLayout.class);
    target.mVpContent = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mVpContent'", ViewPager.class);
    target.mTvPlaceSearch = Utils.findRequiredViewAsType(source, R.id.tv_place_search, "field 'mTvPlaceSearch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressPlaceSelectionActivityViewDelegate target = this.target;
    // Only the first call gets past here; a repeated unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the delegate's view fields are null, so no delegate code that touches them may
    // run after unbind.
    target.mMvLocationMap = null;
    target.mIvLocationBall = null;
    target.tvCity = null;
    target.mTabs = null;
    target.mVpContent = null;
    target.mTvPlaceSearch = null;
  }
}
