/*
 * Connects a QuizActivity to its layout: the constructor looks up each required view in the given
 * root, stores it in the activity's fields and attaches click listeners that forward to the
 * activity's navigation and answer methods. The views that carry listeners are also kept in this
 * object's own fields so that unbind can detach every listener and clear the activity's view
 * fields, letting the activity and its views be released. The constructor must run after the
 * layout is set, and unbind runs once, afterwards.
 */
package com.fenraro.hpcharacterquiz;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class QuizActivity_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind; the anonymous listeners capture the final constructor parameter
   * instead, so they keep calling the activity until their listeners are removed.
   */
  private QuizActivity target;

  private View prevButtonView;

  private View nextButtonView;

  private View answerButton0View;

  private View answerButton1View;

  private View answerButton2View;

  private View answerButton3View;

  private View answerButton4View;

  private View answerButton5View;

  public QuizActivity_ViewBinding(final QuizActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field when the id is absent from the layout, so a
    // layout missing any of these ids stops binding at once rather than leaving a null field.
    target.activityLayout = Utils.findRequiredView(source, R.id.activityLayout, "field 'activityLayout'");
    target.questionsCounter = Utils.findRequiredViewAsType(source, R.id.questionsCounter, "field 'questionsCounter'", TextView.class);
    target.questionText = Utils.findRequiredViewAsType(source, R.id.questionText, "field 'questionText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.prevButton, "field 'prevButton' and method 'goPreviousQuestion'");
    target.prevButton = Utils.castView(view, R.id.prevButton, "field 'prevButton'", ImageButton.class);
    prevButtonView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a fast double tap calls goPreviousQuestion once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.goPreviousQuestion();
      }
    });
    view = Utils.findRequiredView(source, R.id.nextButton, "field 'nextButton' and method 'goNextQuestion'");
    target.nextButton = Utils.castView(view, R.id.nextButton, "field 'nextButton'", ImageButton.class);
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.goNextQuestion();
      }
    });
    // All six answer ids share pickAnswer; the clicked view is cast to Button and passed along,
    // which is how the activity learns which answer was chosen. Only the method is bound here; the
    // field list is filled at the end.
    view = Utils.findRequiredView(source, R.id.answerBtn0, "method 'pickAnswer'");
    answerButton0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.pickAnswer(Utils.castParam(v, "doClick", 0, "pickAnswer", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.answerBtn1, "method 'pickAnswer'");
    answerButton1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.pickAnswer(Utils.castParam(v, "doClick", 0, "pickAnswer", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.answerBtn2, "method 'pickAnswer'");
    answerButton2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.pickAnswer(Utils.castParam(v, "doClick", 0, "pickAnswer", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.answerBtn3, "method 'pickAnswer'");
    answerButton3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.pickAnswer(Utils.castParam(v, "doClick", 0, "pickAnswer", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.answerBtn4, "method 'pickAnswer'");
    answerButton4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.pickAnswer(Utils.castParam(v, "doClick", 0, "pickAnswer", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.answerBtn5, "method 'pickAnswer'");
    answerButton5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.pickAnswer(Utils.castParam(v, "doClick", 0, "pickAnswer", 0, Button.class));
      }
    });
    // The list is built in id order answerBtn0 to answerBtn5, so list index 0 is answerBtn0 and so
    // on; each view is looked up a second time, now with a check that it is a Button.
    target.answerButtons = Utils.listOf(Utils.findRequiredViewAsType(source, R.id.answerBtn0, "field 'answerButtons'", Button.class), Utils.findRequiredViewAsType(source, R.id.answerBtn1, "field 'answerButtons'", Button.class), Utils.findRequiredViewAsType(source, R.id.answerBtn2, "field 'answerButtons'", Button.class), Utils.findRequiredViewAsType(source, R.id.answerBtn3, "field 'answerButtons'", Button.class), Utils.findRequiredViewAsType(source, R.id.answerBtn4, "field 'answerButtons'", Button.class), Utils.findRequiredViewAsType(source, R.id.answerBtn5, "field 'answerButtons'", Button.class));
  }

  @Override
  public void unbind() {
    // The target is copied before being nulled; a second unbind call would find it null and throw,
    // so unbind expects exactly one call.
    QuizActivity target = this.target;
    this.target = null;

    target.activityLayout = null;
    target.questionsCounter = null;
    target.questionText = null;
    target.prevButton = null;
    target.nextButton = null;
    target.answerButtons = null;

    // Removing the listeners stops a late click from calling into an activity whose view fields
    // are now null.
    prevButtonView.setOnClickListener(null);
    prevButtonView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    answerButton0View.setOnClickListener(null);
    answerButton0View = null;
    answerButton1View.setOnClickListener(null);
    answerButton1View = null;
    answerButton2View.setOnClickListener(null);
    answerButton2View = null;
    answerButton3View.setOnClickListener(null);
    answerButton3View = null;
    answerButton4View.setOnClickListener(null);
    answerButton4View = null;
    answerButton5View.setOnClickListener(null);
    answerButton5View = null;
  }
}
