/*
 * Wires the start view of a WelcomeActivity to startQuiz through a debouncing click listener and
 * keeps that view so unbind can remove the listener; no activity fields are bound, so unbind
 * clears only this object's references.
 */
package com.fenraro.hpcharacterquiz;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  private View startButtonView;

  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.startbtn, "method 'startQuiz'");
    startButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.startQuiz();
      }
    });
  }

  @Override
  public void unbind() {
    this.target = null;

    startButtonView.setOnClickListener(null);
    startButtonView = null;
  }
}
