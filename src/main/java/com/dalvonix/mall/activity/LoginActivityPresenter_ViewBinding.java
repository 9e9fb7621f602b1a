/*
 * Connects the login screen's widgets to methods on a LoginActivityPresenter and detaches them
 * later. The constructor looks up each required view by id under a root view. It attaches click
 * listeners for five buttons and text watchers for the phone and verification-code fields, keeping
 * every view and watcher in a field. unbind() uses those fields to remove the same listeners, and
 * it may run only once per instance.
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

public class LoginActivityPresenter_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind(); a null value is how unbind() detects
   * that it has already run.
   */
  private LoginActivityPresenter target;

  /**
   * Each bound view is kept only so unbind() can reach it again to remove its listener.
   */
  private View goBackView;
  private View phoneNumView;
  /**
   * Kept because removeTextChangedListener needs the exact watcher instance that was added.
   */
  private TextWatcher phoneNumTextWatcher;
  private View verifyCodeView;
  private TextWatcher verifyCodeTextWatcher;
  private View getVerifyCodeView;

  private View showRuleView;

  private View signInView;

  private View weChatOauthView;

  @UiThread
  public LoginActivityPresenter_ViewBinding(LoginActivityPresenter target) {
    // Uses the window's decor view as the search root, so every id below is looked up across the
    // whole window. The target's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivityPresenter_ViewBinding(final LoginActivityPresenter target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and its message includes the
    // quoted description. The debouncing listener then collapses rapid repeated taps into one
    // call.
    view = Utils.findRequiredView(source, R.id.go_back, "method 'goToBack'");
    goBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_get_verify_code, "method 'getVerifyCode'");
    getVerifyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getVerifyCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_protocol, "method 'showRule'");
    showRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showRule();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sign_in, "method 'signIn'");
    signInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.signIn();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wx_login, "method 'weChatOauth'");
    weChatOauthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.weChatOauth();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_phone, "method 'onPhoneNumInputComplete'");
    phoneNumView = view;
    // onTextChanged fires on every edit, so the target method runs on each keystroke and not only
    // when input looks finished.
    phoneNumTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // castParam casts the CharSequence to Editable and throws, naming both methods, if it is
        // not one. An EditText normally passes an Editable.
        target.onPhoneNumInputComplete(Utils.<Editable>castParam(s, "onTextChanged", 0, "onPhoneNumInputComplete", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(phoneNumTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_verify_code, "method 'onVerifyCodeInputComplete'");
    verifyCodeView = view;
    verifyCodeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onVerifyCodeInputComplete(Utils.<Editable>castParam(s, "onTextChanged", 0, "onVerifyCodeInputComplete", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(verifyCodeTextWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind() fails fast instead of running into the views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener before dropping the view keeps the anonymous listeners, and through
    // them the target, from outliving the binding.
    goBackView.setOnClickListener(null);
    goBackView = null;
    getVerifyCodeView.setOnClickListener(null);
    getVerifyCodeView = null;
    showRuleView.setOnClickListener(null);
    showRuleView = null;
    signInView.setOnClickListener(null);
    signInView = null;
    weChatOauthView.setOnClickListener(null);
    weChatOauthView = null;
    ((TextView) phoneNumView).removeTextChangedListener(phoneNumTextWatcher);
    // The watcher is removed before this field is cleared, because removal needs the same
    // instance.
    phoneNumTextWatcher = null;
    phoneNumView = null;
    ((TextView) verifyCodeView).removeTextChangedListener(verifyCodeTextWatcher);
    verifyCodeTextWatcher = null;
    verifyCodeView = null;
  }
}
