/*
 * Assigns the delegate's refresh layout and list by view id from the source view, using required
 * lookups that check each view's type, and clears them again on unbind. After unbind has cleared
 * the target, a second call throws IllegalStateException.
 */
package com.dalvonix.mall.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvonix.mall.R;

public class MessageActivityViewDelegate_ViewBinding implements Unbinder {
    private MessageActivityViewDelegate target;

    @UiThread
    public MessageActivityViewDelegate_ViewBinding(MessageActivityViewDelegate target, View source) {
        this.target = target;

        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_coupons, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageActivityViewDelegate target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so any later unbind fails fast.
        this.target = null;

        target.mSwipeRefreshLayout = null;
        target.recyclerView = null;
    }
}
