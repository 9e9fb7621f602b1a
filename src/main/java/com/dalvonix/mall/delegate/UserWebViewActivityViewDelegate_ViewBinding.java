// Generated code from Butter Knife. Do not modify!
package com.dalvonix.mall.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dalvonix.mall.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the single WebView of the web page screen to the target, and clears it on unbind.
 */
public class UserWebViewActivityViewDelegate_ViewBinding implements Unbinder {
  private UserWebViewActivityViewDelegate target;

  @UiThread
  public UserWebViewActivityViewDelegate_ViewBinding(UserWebViewActivityViewDelegate target,
      View source) {
    this.target = target;

    // web_view must exist in the layout as a WebView, otherwise the constructor throws
    // IllegalStateException.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserWebViewActivityViewDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means a second unbind hits the check above and throws.
    this.target = null;

    target.webView = null;
  }
}
