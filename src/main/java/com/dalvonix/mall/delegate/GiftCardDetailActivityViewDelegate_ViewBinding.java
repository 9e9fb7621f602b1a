// Generated code from Butter Knife. Do not modify!
package com.dalvonix.mall.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dalvonix.mall.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the detail WebView and the name and price labels of a GiftCardDetailActivityViewDelegate,
 * and releases them in unbind.
 */
public class GiftCardDetailActivityViewDelegate_ViewBinding implements Unbinder {
  private GiftCardDetailActivityViewDelegate target;

  @UiThread
  public GiftCardDetailActivityViewDelegate_ViewBinding(GiftCardDetailActivityViewDelegate target,
      View source) {
    this.target = target;

    // wv_detail must be an android.webkit.WebView in the layout, or binding throws.
    target.mWvDetail = Utils.findRequiredViewAsType(source, R.id.wv_detail, "field 'mWvDetail'", WebView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftCardDetailActivityViewDelegate target = this.target;
    // Repeated unbind throws, because target is null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the delegate's reference to the WebView is dropped here; nothing else is done to the
    // WebView itself.
    target.mWvDetail = null;
    target.name = null;
    target.price = null;
  }
}
