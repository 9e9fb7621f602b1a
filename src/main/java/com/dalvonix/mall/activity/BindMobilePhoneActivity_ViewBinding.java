/*
 * Wires the bind-phone screen's views to its handlers. The two buttons call getVerifyCode and
 * bindPhone through debouncing click listeners, and the two text fields forward every
 * onTextChanged to the phone and code handlers. Each view and watcher is kept in a field so unbind
 * can detach exactly what was attached, after which the binding cannot be used again.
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

public class BindMobilePhoneActivity_ViewBinding implements Unbinder {
  private BindMobilePhoneActivity target;

  private View view2131230837;

  private View view2131230829;

  private View view2131231030;

  private TextWatcher view2131231030TextWatcher;

  private View view2131231037;

  private TextWatcher view2131231037TextWatcher;

  @UiThread
  public BindMobilePhoneActivity_ViewBinding(BindMobilePhoneActivity target) {
    // The activity's decor view is the root searched for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindMobilePhoneActivity_ViewBinding(final BindMobilePhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the message names the handler method.
    view = Utils.findRequiredView(source, R.id.btn_get_verify_code, "method 'getVerifyCode'");
    view2131230837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getVerifyCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bind, "method 'bindPhone'");
    view2131230829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_phone, "method 'onPhoneNumInputComplete'");
    view2131231030 = view;
    // Only onTextChanged is forwarded; the CharSequence is cast to Editable because the handler's
    // signature takes an Editable.
    view2131231030TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPhoneNumInputComplete(Utils.castParam(p0, "onTextChanged", 0, "onPhoneNumInputComplete", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131231030TextWatcher);
    view = Utils.findRequiredView(source, R.id.et_verify_code, "method 'onVerifyCodeInputComplete'");
    view2131231037 = view;
    view2131231037TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onVerifyCodeInputComplete(Utils.castParam(p0, "onTextChanged", 0, "onVerifyCodeInputComplete", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131231037TextWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind fail with this exception instead of detaching
    // everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Listeners and watchers are removed before the references are dropped, so the views stop
    // calling into the closed activity.
    view2131230837.setOnClickListener(null);
    view2131230837 = null;
    view2131230829.setOnClickListener(null);
    view2131230829 = null;
    ((TextView) view2131231030).removeTextChangedListener(view2131231030TextWatcher);
    view2131231030TextWatcher = null;
    view2131231030 = null;
    ((TextView) view2131231037).removeTextChangedListener(view2131231037TextWatcher);
    view2131231037TextWatcher = null;
    view2131231037 = null;
  }
}
