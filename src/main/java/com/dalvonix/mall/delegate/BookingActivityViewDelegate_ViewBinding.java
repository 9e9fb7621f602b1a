// Generated code from Butter Knife. Do not modify!
package com.dalvonix.mall.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dalvonix.mall.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class BookingActivityViewDelegate_ViewBinding implements Unbinder {
  private BookingActivityViewDelegate target;

  @UiThread
  public BookingActivityViewDelegate_ViewBinding(BookingActivityViewDelegate target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookingActivityViewDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
