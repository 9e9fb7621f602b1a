/*
 * Butter Knife binding that wires the commit button to the fragment's booking entry point and
 * later detaches it.
 */
package com.dalvonix.mall.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvonix.mall.R;

public class FragmentBookingInfo_ViewBinding implements Unbinder {
    private FragmentBookingInfo target;
    private View btnCommitView;

    @UiThread
    public FragmentBookingInfo_ViewBinding(final FragmentBookingInfo target, View source) {
        this.target = target;
        View temViewSource;
        // Fails immediately if the layout lacks the commit button, naming the method it was meant
        // to call.
        temViewSource = Utils.findRequiredView(source, R.id.btn_commit, "method 'beginShopping'");
        this.btnCommitView = temViewSource;
        // The debouncing listener drops repeat taps before beginShopping runs.
        temViewSource.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.beginShopping();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FragmentBookingInfo temTarget = this.target;

        // Unbinding twice throws, because the first call has already cleared the target.
        if (null == temTarget) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        this.btnCommitView.setOnClickListener(null);
        this.btnCommitView = null;
    }
}
