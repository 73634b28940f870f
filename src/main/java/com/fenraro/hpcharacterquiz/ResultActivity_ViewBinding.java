/*
 * Binds a ResultActivity to its layout: the constructor stores the five required views in the
 * activity's fields and wires the try-again and market views to the matching activity methods
 * through debouncing click listeners. The two clickable views are kept here so unbind can remove
 * their listeners after clearing the activity's fields. Unbind expects a single call, since a
 * second one finds target null.
 */
package com.fenraro.hpcharacterquiz;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ResultActivity_ViewBinding implements Unbinder {
  private ResultActivity target;

  private View tryAgainView;

  private View marketView;

  public ResultActivity_ViewBinding(final ResultActivity target, View source) {
    this.target = target;

    View view;
    target.resultLayout = Utils.findRequiredView(source, R.id.ResultLayout, "field 'resultLayout'");
    target.resultText = Utils.findRequiredViewAsType(source, R.id.resultText, "field 'resultText'", TextView.class);
    target.resultImage = Utils.findRequiredViewAsType(source, R.id.resultImage, "field 'resultImage'", ImageView.class);
    target.resultSubtext = Utils.findRequiredViewAsType(source, R.id.resultSubtext, "field 'resultSubtext'", TextView.class);
    target.scoreText = Utils.findRequiredViewAsType(source, R.id.scoreText, "field 'scoreText'", TextView.class);
    // These two views are looked up only for their click handlers and are not type-checked, so any
    // view type works for them.
    view = Utils.findRequiredView(source, R.id.tryagain, "method 'tryAgain'");
    tryAgainView = view;
    // The debouncing listener ignores a click that arrives before the previous one was handled, so
    // a double tap does not start two quizzes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.tryAgain();
      }
    });
    view = Utils.findRequiredView(source, R.id.market, "method 'openPlayStore'");
    marketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.openPlayStore();
      }
    });
  }

  @Override
  public void unbind() {
    ResultActivity target = this.target;
    this.target = null;

    target.resultLayout = null;
    target.resultText = null;
    target.resultImage = null;
    target.resultSubtext = null;
    target.scoreText = null;

    tryAgainView.setOnClickListener(null);
    tryAgainView = null;
    marketView.setOnClickListener(null);
    marketView = null;
  }
}
