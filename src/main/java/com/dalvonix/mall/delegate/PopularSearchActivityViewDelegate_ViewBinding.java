/*
 * Binds the six view fields of a PopularSearchActivityViewDelegate from a layout root, and later
 * nulls them again through unbind(), which can succeed only once.
 */
package com.dalvonix.mall.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvonix.mall.R;
import com.dalvonix.mall.view.StereoView;

public class PopularSearchActivityViewDelegate_ViewBinding implements Unbinder {
    private PopularSearchActivityViewDelegate target;

    /**
     * Runs on the main thread. If any of the six ids is missing from source, or its view is of
     * another class, that lookup throws before the remaining fields are set.
     */
    @UiThread
    public PopularSearchActivityViewDelegate_ViewBinding(PopularSearchActivityViewDelegate target, View source) {
        this.target = target;

        target.searchContent = Utils.findRequiredViewAsType(source, R.id.search_content, "field 'searchContent'", EditText.class);
        target.stereoView = Utils.findRequiredViewAsType(source, R.id.stereoView1, "field 'stereoView'", StereoView.class);
        target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", TextView.class);
        target.mRvBiz = Utils.findRequiredViewAsType(source, R.id.rv_biz, "field 'mRvBiz'", RecyclerView.class);
        // The realm_clear id feeds the rmClear field; the id and the field name differ, so
        // renaming either one must keep this pairing.
        target.rmClear = Utils.findRequiredViewAsType(source, R.id.realm_clear, "field 'rmClear'", ImageView.class);
        target.clearSearch = Utils.findRequiredViewAsType(source, R.id.clear_search, "field 'clearSearch'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PopularSearchActivityViewDelegate target = this.target;
        // A repeated unbind() throws here because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchContent = null;
        target.stereoView = null;
        target.next = null;
        target.mRvBiz = null;
        target.rmClear = null;
        target.clearSearch = null;
    }
}
