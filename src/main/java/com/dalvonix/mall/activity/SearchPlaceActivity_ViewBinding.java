/*
 * Butter Knife binding for the place search screen: clicks on tv_cancel and tv_city go to onCancel
 * and onSelectCity, and each finished edit of et_search goes to doSearch. The constructor attaches
 * the listeners, and unbind detaches them and drops every reference.
 */
package com.dalvonix.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvonix.mall.R;

public class SearchPlaceActivity_ViewBinding implements Unbinder {
  private SearchPlaceActivity target;

  private View view7f0800d4;

  private View view7f080185;

  private TextWatcher view7f0800b0TextWatcher;

  private View view7f0800b0;

  @UiThread
  public SearchPlaceActivity_ViewBinding(SearchPlaceActivity target) {
    // Looks views up in the activity's window decor view, so it must run after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchPlaceActivity_ViewBinding(final SearchPlaceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onCancel'");
    view7f080185 = view;
    // DebouncingOnClickListener ignores further clicks that arrive in quick succession after one
    // is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city, "method 'onSelectCity'");
    view7f0800d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectCity();
      }
    });
    // findRequiredView throws when the id is absent from the layout; the text names the bound
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.et_search, "method 'doSearch'");
    view7f0800b0 = view;
    // Only afterTextChanged forwards, matching the AFTER_TEXT_CHANGED callback declared on
    // doSearch.
    view7f0800b0TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.doSearch(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view7f0800b0TextWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws; target is cleared first so no handler can reach the activity
    // afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f080185.setOnClickListener(null);
    view7f080185 = null;
    view7f0800d4.setOnClickListener(null);
    view7f0800d4 = null;
    ((TextView) view7f0800b0).removeTextChangedListener(view7f0800b0TextWatcher);
    // The watcher is kept in a field so that this same instance can be removed from the text view.
    view7f0800b0TextWatcher = null;
    view7f0800b0 = null;
  }
}
