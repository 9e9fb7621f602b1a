/*
 * Connects five clickable views of ChooseEcardActivity to its handler methods and releases them on
 * unbind. The constructor finds each view by id in the source view, keeps it in a field and sets a
 * DebouncingOnClickListener that calls the matching activity method. unbind clears the target,
 * then each listener and field. The binding needs the layout to be in place before it is created,
 * and it can be unbound only once.
 */
package com.dalvonix.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvonix.mall.R;

public class ChooseEcardActivity_ViewBinding implements Unbinder {
  private ChooseEcardActivity target;

  private View view2131230769;

  private View view2131231505;

  private View view2131230913;

  private View view2131231943;

  private View view2131231079;

  @UiThread
  public ChooseEcardActivity_ViewBinding(ChooseEcardActivity target) {
    // With no explicit source, the window's decor view is searched, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseEcardActivity_ViewBinding(final ChooseEcardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the bound method when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.add, "method 'addCard'");
    view2131230769 = view;
    // The debouncing listener drops clicks that arrive before the previous one has been processed,
    // so a rapid double tap fires addCard once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCard();
      }
    });
    view = Utils.findRequiredView(source, R.id.reduce, "method 'reduceCard'");
    view2131231505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reduceCard();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_button, "method 'confirmToOrder'");
    view2131230913 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmToOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.use_info, "method 'mGZeb'");
    view2131231943 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mGZeb();
      }
    });
    view = Utils.findRequiredView(source, R.id.give_button, "method 'mGiveWeb'");
    view2131231079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mGiveWeb();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131230769.setOnClickListener(null);
    view2131230769 = null;
    view2131231505.setOnClickListener(null);
    view2131231505 = null;
    view2131230913.setOnClickListener(null);
    view2131230913 = null;
    view2131231943.setOnClickListener(null);
    view2131231943 = null;
    view2131231079.setOnClickListener(null);
    view2131231079 = null;
  }
}
