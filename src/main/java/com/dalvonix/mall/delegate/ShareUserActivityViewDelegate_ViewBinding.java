// Generated code from Butter Knife. Do not modify!
package com.dalvonix.mall.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dalvonix.mall.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the share screen's image and text views into the target, and nulls both on unbind.
 */
public class ShareUserActivityViewDelegate_ViewBinding implements Unbinder {
  private ShareUserActivityViewDelegate target;

  @UiThread
  public ShareUserActivityViewDelegate_ViewBinding(ShareUserActivityViewDelegate target,
      View source) {
    this.target = target;

    // iv must be an ImageView and content a TextView. Both are required and checked for their
    // class here.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareUserActivityViewDelegate target = this.target;
    // The target reference is dropped before the fields are cleared, so only the first unbind does
    // any work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.content = null;
  }
}
