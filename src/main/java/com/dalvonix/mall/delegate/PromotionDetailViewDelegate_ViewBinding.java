// Generated code from Butter Knife. Do not modify!
package com.dalvonix.mall.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dalvonix.mall.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the promotion detail delegate's list, QR code image and two text views, and clears the
 * four fields on unbind.
 */
public class PromotionDetailViewDelegate_ViewBinding implements Unbinder {
  private PromotionDetailViewDelegate target;

  @UiThread
  public PromotionDetailViewDelegate_ViewBinding(PromotionDetailViewDelegate target, View source) {
    this.target = target;

    // The RecyclerView is found under the id recyclerView. Its adapter and layout manager are not
    // set here; binding only fills the field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.qrCode = Utils.findRequiredViewAsType(source, R.id.qr_code, "field 'qrCode'", ImageView.class);
    // content must be a TextView. The class argument is checked at bind time, so a layout change
    // to another widget fails here, not later at first use.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromotionDetailViewDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With the target gone, any later unbind on this object throws instead of repeating the
    // release.
    this.target = null;

    target.mRecyclerView = null;
    target.tv = null;
    target.qrCode = null;
    target.content = null;
  }
}
