/*
 * Wires clicks on btn_commit to FragmentKTVInfo.beginShopping through a DebouncingOnClickListener,
 * and on unbind removes that listener and drops both references.
 */
package com.dalvonix.mall.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvonix.mall.R;

public class FragmentKTVInfo_ViewBinding implements Unbinder {
    private FragmentKTVInfo target;

    private View btnCommit;

    @UiThread
    public FragmentKTVInfo_ViewBinding(final FragmentKTVInfo target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_commit, "method 'beginShopping'");
        this.btnCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.beginShopping();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        this.btnCommit.setOnClickListener(null);
        this.btnCommit = null;
    }
}
