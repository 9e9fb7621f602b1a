/*
 * Connects three of MyProfileActivity's clickable views to its handlers through ButterKnife. The
 * constructor looks up each required view in the source, keeps a reference to it and sets a
 * DebouncingOnClickListener that forwards to the activity. unbind detaches those listeners and
 * drops every reference. Both date fields call birthday with the clicked view, which is how that
 * method tells them apart.
 */
package com.dalvonix.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvonix.mall.R;

public class MyProfileActivity_ViewBinding implements Unbinder {
  private MyProfileActivity target;

  private View birthdayView;
  private View rememberDayView;
  private View commitView;

  @UiThread
  public MyProfileActivity_ViewBinding(MyProfileActivity target) {
    // With no explicit source, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyProfileActivity_ViewBinding(final MyProfileActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_birthday, "method 'birthday'");
    birthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.birthday(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remember_day, "method 'birthday'");
    rememberDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.birthday(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'commit'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target doubles as the bound flag: a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are removed before the fields are cleared, so the views stop calling into the
    // activity after unbinding.
    birthdayView.setOnClickListener(null);
    birthdayView = null;
    rememberDayView.setOnClickListener(null);
    rememberDayView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
