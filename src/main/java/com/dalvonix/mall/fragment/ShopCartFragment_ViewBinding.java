/*
 * Butterknife-style binder for ShopCartFragment: the constructor finds btn_commit in the source
 * view and routes its clicks to checkOut through a debouncing listener, and unbind detaches that
 * listener and drops both references.
 */
package com.dalvonix.mall.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvonix.mall.R;

public class ShopCartFragment_ViewBinding implements Unbinder {
    private ShopCartFragment target;

    private View btnCommit;

    @UiThread
    public ShopCartFragment_ViewBinding(final ShopCartFragment target, View source) {
        this.target = target;


        // Throws if btn_commit is missing from the layout; the description text names the bound
        // method.
        btnCommit = Utils.findRequiredView(source, R.id.btn_commit, "method 'checkOut'");
        btnCommit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.checkOut();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // Unbinding twice throws, because target is cleared on the first call.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        target = null;


        btnCommit.setOnClickListener(null);
        btnCommit = null;
    }
}
