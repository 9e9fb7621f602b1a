/*
 * Binds the single RecyclerView field of a QuestionActivityViewDelegate from a layout root and
 * nulls it again on unbind().
 */
package com.dalvonix.mall.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvonix.mall.R;

public class QuestionActivityViewDelegate_ViewBinding implements Unbinder {
  private QuestionActivityViewDelegate target;

  @UiThread
  public QuestionActivityViewDelegate_ViewBinding(QuestionActivityViewDelegate target, View source) {
    this.target = target;

    // Throws IllegalStateException if question_list is absent from source or is not a
    // RecyclerView.
    target.questionList = Utils.findRequiredViewAsType(source, R.id.question_list, "field 'questionList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionActivityViewDelegate target = this.target;
    // A second unbind() fails here because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionList = null;
  }
}
