// Generated code from Butter Knife. Do not modify!
package com.dalvonix.mall.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dalvonix.mall.R;
import com.dalvonix.mall.view.slidingpanel.SlidingUpPanelLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds four views of an inflated layout into the target delegate's fields when constructed, and
 * clears them again in unbind. It must be created on the UI thread with a source view that holds
 * all four ids.
 */
public class AboutCaroActivityViewDelegate_ViewBinding implements Unbinder {
  private AboutCaroActivityViewDelegate target;

  @UiThread
  public AboutCaroActivityViewDelegate_ViewBinding(AboutCaroActivityViewDelegate target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when an id is missing
    // or its view has another type, so a layout change fails here, at bind time.
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'mLayout'", SlidingUpPanelLayout.class);
    target.to_pre_ll = Utils.findRequiredViewAsType(source, R.id.dragView, "field 'to_pre_ll'", FrameLayout.class);
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutCaroActivityViewDelegate target = this.target;
    // A second unbind fails fast instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means the binding no longer holds the delegate. Nulling the
    // view fields then releases the views.
    this.target = null;

    target.mLayout = null;
    target.to_pre_ll = null;
    target.mTvVersion = null;
    target.mWebView = null;
  }
}
