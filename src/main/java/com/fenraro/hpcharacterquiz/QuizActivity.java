/*
 * Runs a quiz screen that loads questions through QuizDataSource and shows them one at a time with
 * fade and color animations. It records the chosen answer id for each question id and, after the
 * last question, builds a Result and hands it to ResultActivity. Backward moves (prev button,
 * right swipe, back key) all go through previousQuestion, and stepping back from the first
 * question returns to WelcomeActivity. currentQuestionIndex and lastAnsweredQuestion are shared by
 * every navigation path: moving forward without answering is allowed only while the current index
 * is below lastAnsweredQuestion. onSaveInstanceState and onCreate use the same bundle keys, so a
 * key renamed in one must be renamed in the other.
 */
package com.fenraro.hpcharacterquiz;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.b.ColorShade;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenraro.hpcharacterquiz.business.ActivityCallbacks;
import com.fenraro.hpcharacterquiz.business.QuizStuff;
import com.fenraro.hpcharacterquiz.contract.QuizDataSource;
import com.fenraro.hpcharacterquiz.json.SwipeDetector;
import com.fenraro.hpcharacterquiz.model.Answer;
import com.fenraro.hpcharacterquiz.model.Question;
import com.fenraro.hpcharacterquiz.model.Result;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class QuizActivity extends AppCompatActivity {
    private static final String logTag = QuizActivity.class.getSimpleName();

    private QuizDataSource quizLogic;
    /**
     * Maps question id to chosen answer id; the value is null for a question that has been shown
     * but not yet answered.
     */
    private HashMap<String, String> userAnswers;
    private ArrayList<Question> questions;
    /**
     * Index into questions; it reaches questions.size() after the last answer and -1 just before
     * leaving for the welcome screen.
     */
    private int currentQuestionIndex;
    /**
     * Highest index reached by moving forward, which is the first question not yet answered;
     * forward navigation without answering stops here.
     */
    private int lastAnsweredQuestion;
    private SwipeDetector swipeDetector;

    @BindView(R.id.activityLayout) View activityLayout;
    @BindView(R.id.questionText) TextView questionText;
    @BindViews({R.id.answerBtn0, R.id.answerBtn1, R.id.answerBtn2, R.id.answerBtn3, R.id.answerBtn4, R.id.answerBtn5})
            List<Button> answerButtons;
    @BindView(R.id.questionsCounter) TextView questionsCounter;
    @BindView(R.id.prevButton) ImageButton prevButton;
    @BindView(R.id.nextButton) ImageButton nextButton;

    /**
     * Create the activity with the quiz and prepare the functionality.
     *
     * @param savedInstanceState previously saved instance state
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);

        ActivityCallbacks.onCreated(this);

        // A null extra is replaced because a switch on a null String throws NullPointerException.
        String callerActivity = getIntent().getStringExtra("callerActivity");
        if (callerActivity == null) {
            callerActivity = "";
        }

        switch (callerActivity) {
            case "resultActivity":
                ActivityCallbacks.onReturnedFromResult(this);
                break;
            case "welcomeActivity":
            default:
                break;
        }

        // Binding must happen before activityLayout is handed to the SwipeDetector and before any
        // bound view is touched, since the fields are null until then.
        ButterKnife.bind(this);

        swipeDetector = new SwipeDetector(activityLayout);
        SwipeDetector.OnSwipeListener swipeListener = new SwipeDetector.OnSwipeListener() {
            @Override
            public void onSwipe(int direction) {
                switch (direction) {
                    case SwipeDetector.SwipeDirection.RIGHT: {
                        previousQuestion();
                        break;
                    }
                    case SwipeDetector.SwipeDirection.LEFT: {
                        // Same forward limit as the next button: a left swipe only revisits
                        // questions already reached.
                        if (currentQuestionIndex < lastAnsweredQuestion) {
                            nextQuestion();
                        }
                        break;
                    }

                }
            }
        };
        swipeDetector.onSwipeListener = swipeListener;
        // All six answer buttons start hidden and unclickable; showQuestion reveals only as many
        // as the current question has answers.
        ButterKnife.apply(answerButtons, new ButterKnife.Action<View>() {
            @Override
            public void apply(View view, int index) {
                view.setVisibility(View.GONE);
                view.setClickable(false);
            }
        });

        quizLogic = new QuizStuff();

        if (savedInstanceState != null) {
            Log.d(logTag, "Restoring previous state...");

            // A missing or null entry falls back to an empty map so later put calls cannot hit
            // null.
            userAnswers = (HashMap<String, String>) savedInstanceState.getSerializable("userAnswers");
            if (userAnswers == null) {
                userAnswers = new HashMap<>();
            }
            questions = (ArrayList<Question>) savedInstanceState.getSerializable("questions");
            if (questions == null) {
                questions = new ArrayList<>(quizLogic.loadQuestions(getResources()));
            }
            currentQuestionIndex = savedInstanceState.getInt("currentQuestionIndex", 0);
            lastAnsweredQuestion = savedInstanceState.getInt("lastAnsweredQuestion", 0);

            // Both navigation buttons are hidden first and then shown only if the saved flag says
            // so, so an absent flag leaves them hidden.
            prevButton.setVisibility(View.GONE);
            prevButton.setClickable(false);
            nextButton.setVisibility(View.GONE);
            nextButton.setClickable(false);

            if (savedInstanceState.getBoolean("prevButtonVisibility", false)) {
                prevButton.setVisibility(View.VISIBLE);
                prevButton.setClickable(true);
            }
            if (savedInstanceState.getBoolean("nextButtonVisibility", false)) {
                nextButton.setVisibility(View.VISIBLE);
                nextButton.setClickable(true);
            }
            Log.d(logTag, "Previous state restored successfully");
        } else {
            userAnswers = new HashMap<>();
            questions = new ArrayList<>(quizLogic.loadQuestions(getResources()));

            currentQuestionIndex = 0;
            lastAnsweredQuestion = 0;

            prevButton.setVisibility(View.GONE);
            prevButton.setClickable(false);
            nextButton.setVisibility(View.GONE);
            nextButton.setClickable(false);
        }

        // Shows the restored or starting question; on a fresh start this is index 0.
        showQuestion(currentQuestionIndex);
    }

    @OnClick(R.id.prevButton)
    public void goPreviousQuestion() {
        previousQuestion();
    }

    @OnClick(R.id.nextButton)
    public void goNextQuestion() {
        // Example: after answering questions 0, 1 and 2 the index and lastAnsweredQuestion are
        // both 3; going back to 1 allows next to 2 and then 3, and at 3 the check fails.
        if (currentQuestionIndex < lastAnsweredQuestion) {
            nextQuestion();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        ActivityCallbacks.onResumed(this);
    }

    /**
     * Passes touch events to the swipe detector before the default dispatch.
     *
     * @param event the MotionEvent
     * @return the result of the default dispatch
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch reaches the swipe detector first, including touches that land on buttons,
        // and its return value is ignored so normal dispatch still delivers taps.
        swipeDetector.onTouch(swipeDetector.targetView, event);

        return super.dispatchTouchEvent(event);
    }

    /**
     * Instance state saving implementation.
     *
     * @param savedInstance the Bundle the state is saved into
     */
    @Override
    protected void onSaveInstanceState(Bundle savedInstance) {
        super.onSaveInstanceState(savedInstance);

        savedInstance.putInt("currentQuestionIndex", currentQuestionIndex);
        savedInstance.putInt("lastAnsweredQuestion", lastAnsweredQuestion);
        savedInstance.putSerializable("questions", questions);
        savedInstance.putSerializable("userAnswers", userAnswers);
        // The clickable state is saved as the visibility flag; this code always sets clickable
        // together with visibility for these buttons, so the two agree.
        savedInstance.putBoolean("nextButtonVisibility", nextButton.isClickable());
        savedInstance.putBoolean("prevButtonVisibility", prevButton.isClickable());
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the back key never closes the activity directly; at index 0 it
        // goes to the welcome screen through previousQuestion.
        previousQuestion();
    }

    /**
     * Show a question from the Questions list, based on a given numeric index.
     *
     * @param questionIndex the index of the question
     */
    @SuppressLint("SetTextI18n")
    private void showQuestion(final int questionIndex) {
        // The old question and answers fade out over 625 ms, and the new content is filled in
        // after a 625 ms delay so it appears once the fade has run.
        ButterKnife.apply(answerButtons, fadeOutAction);
        fadeOut(questionText);

        // An index at or past the end shows nothing; the end of the quiz is handled in
        // nextQuestion.
        if (questionIndex < questions.size()) {
            final Question question = questions.get(questionIndex);

            // Register the question as unanswered unless an answer is already stored
            if (!userAnswers.containsKey(question.getId())) {
                userAnswers.put(question.getId(), null);
            }

            final Handler questionHandler = new Handler();
            questionHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The counter is one-based: index 2 of 10 questions shows "3/10".
                    questionsCounter.setText(
                            Integer.toString(questionIndex + 1) + "/" + questions.size()
                    );
                    questionsCounter.setTextColor(Color.parseColor(question.getColor()));

                    if (activityLayout != null && activityLayout.getBackground() != null) {
                        // The background must be a ColorDrawable or this cast throws
                        // ClassCastException; setBackgroundColor in the update listener keeps it
                        // one for the next transition.
                        int colorFrom = ((ColorDrawable) activityLayout.getBackground()).getColor();
                        int colorTo = Color.parseColor(question.getBackground());
                        // ArgbEvaluator blends each color channel separately, so the fade passes
                        // through in-between colors instead of jumping through unrelated integer
                        // values.
                        ValueAnimator colorAnimation = ValueAnimator.ofObject(
                                new ArgbEvaluator(),
                                colorFrom,
                                colorTo
                        );
                        colorAnimation.setDuration(625);
                        colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animator) {
                                activityLayout.setBackgroundColor(
                                        (int) animator.getAnimatedValue()
                                );

                                // The status bar can only be colored from API 21, so older devices
                                // get just the background animation, frame by frame.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                    Window window = getWindow();
                                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                                    window.setStatusBarColor(ColorShade.darker((int) animator.getAnimatedValue()));
                                }
                            }

                        });
                        colorAnimation.start();
                    }

                    questionText.setTextColor(Color.parseColor(question.getColor()));

                    // Text is looked up as a string resource by name; if no resource has that
                    // name, getIdentifier returns 0 and getString throws
                    // Resources.NotFoundException.
                    final String qstring = "questions." + question.getQuestion();
                    Log.d(logTag, "Question text [" + question.getId() + "]: " + qstring);
                    questionText.setText(getString(
                            getResources().getIdentifier(
                                    qstring,
                                    "string",
                                    getPackageName()
                            )
                    ));
                    AlphaAnimation qAnim = new AlphaAnimation(0.0f, 1.0f);
                    qAnim.setDuration(625);
                    questionText.startAnimation(qAnim);

                    questionText.setVisibility(View.VISIBLE);
                    questionText.setClickable(true);

                    // Answers beyond the six buttons are skipped, and buttons beyond the answer
                    // count stay hidden from the earlier fade-out.
                    for (int i = 0; i < question.getAnswers().size(); i++) {
                        if (i < answerButtons.size()) {
                            final Button answer = answerButtons.get(i);
                            final Answer ansVal = question.getAnswers().get(i);
                            final String astring = "answers." + ansVal.getAnswer();
                            Log.d(logTag, "Answer text [" + ansVal.getId() + "]: " + astring);
                            answer.setText(getString(
                                    getResources().getIdentifier(
                                            astring,
                                            "string",
                                            getPackageName()
                                    )
                            ));
                            AlphaAnimation aAnim = new AlphaAnimation(0.0f, 1.0f);
                            aAnim.setDuration(625);
                            answer.startAnimation(aAnim);

                            answer.setVisibility(View.VISIBLE);
                            answer.setClickable(true);
                        }
                    }
                }
            }, 625);
        }
    }

    @OnClick({R.id.answerBtn0, R.id.answerBtn1, R.id.answerBtn2, R.id.answerBtn3, R.id.answerBtn4, R.id.answerBtn5})
    public void pickAnswer(Button btn) {
        // Ignores taps while the index is out of range, for example during the delay before the
        // result screen opens, when the index equals questions.size().
        if (currentQuestionIndex < 0 || currentQuestionIndex >= questions.size()) {
            return;
        }
        final Question q = questions.get(currentQuestionIndex);

        int selectedIndex = -1;
        // The button id is mapped to its position, matching the order of the @BindViews list, so
        // answerBtn0 picks the first answer.
        switch (btn.getId()) {
            case R.id.answerBtn0: {
                selectedIndex = 0;
                break;
            }
            case R.id.answerBtn1: {
                selectedIndex = 1;
                break;
            }
            case R.id.answerBtn2: {
                selectedIndex = 2;
                break;
            }
            case R.id.answerBtn3: {
                selectedIndex = 3;
                break;
            }
            case R.id.answerBtn4: {
                selectedIndex = 4;
                break;
            }
            case R.id.answerBtn5: {
                selectedIndex = 5;
                break;
            }
        }
        // A button with no matching answer, such as button 5 on a question with four answers,
        // leaves the stored answer unchanged.
        if (selectedIndex < 0 || selectedIndex >= q.getAnswers().size()) {
            return;
        }

        String selectedValId = q.getAnswers().get(selectedIndex).getId();
        // Answering a revisited question overwrites the earlier choice for that question id.
        userAnswers.put(q.getId(), selectedValId);

        nextQuestion();
    }

    /**
     * Show the Next question from the Questions list.
     */
    private void nextQuestion() {
        // After moving forward there is always an earlier question, so the prev button is shown.
        prevButton.setVisibility(View.VISIBLE);
        prevButton.setClickable(true);

        currentQuestionIndex++;

        if (currentQuestionIndex < questions.size()) {
            showQuestion(currentQuestionIndex);

            // Only moving to a new high index raises the limit and hides next; when revisiting
            // below the limit, next keeps the state previousQuestion gave it.
            if (currentQuestionIndex >= lastAnsweredQuestion) {
                lastAnsweredQuestion = currentQuestionIndex;

                nextButton.setVisibility(View.GONE);
                nextButton.setClickable(false);
            }
        } else {
            // The result is computed right away from userAnswers; the index stays at
            // questions.size() during the 625 ms fade, so the guards in pickAnswer and
            // previousQuestion ignore input until ResultActivity starts.
            final Result result = quizLogic.createResult(getResources(), userAnswers);
            Log.d(logTag, "Result house: " + result.getText() + ". Result score: " + result.getScore());

            ButterKnife.apply(answerButtons, fadeOutAction);
            fadeOut(questionText);

            final Handler resultHandler = new Handler();
            resultHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent i = new Intent(QuizActivity.this, ResultActivity.class);
                    i.putExtra("callerActivity", "quizActivity");
                    i.putExtra("Result", result);

                    startActivity(i);
                    // Finishing means the back key on the result screen does not return to this
                    // quiz instance.
                    finish();
                }
            }, 625);
        }
    }

    /**
     * Show the Previous question from the Questions lists.
     * This is the only function that can lead to the Welcome activity.
     */
    private void previousQuestion() {
        // Ignored once the last answer is picked, while the result screen is being started.
        if (currentQuestionIndex >= questions.size()) {
            return;
        }
        // From index 0 this goes to -1, which takes the else branch and leaves the quiz.
        currentQuestionIndex--;

        if (currentQuestionIndex >= 0) {
            showQuestion(currentQuestionIndex);

            // Going back always leaves a question ahead, so next is enabled.
            nextButton.setVisibility(View.VISIBLE);
            nextButton.setClickable(true);

            // The prev button is hidden at the first question, but a right swipe or the back key
            // there still leads to the welcome screen.
            if (currentQuestionIndex == 0) {
                prevButton.setVisibility(View.GONE);
                prevButton.setClickable(false);
            }
        } else {
            prevButton.setVisibility(View.GONE);
            prevButton.setClickable(false);

            Intent i = new Intent(QuizActivity.this, WelcomeActivity.class);
            i.putExtra("callerActivity", "quizActivity");
            // FLAG_ACTIVITY_CLEAR_TOP makes an existing WelcomeActivity in the task come to the
            // top and closes the activities above it instead of stacking a new copy.
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            startActivity(i);
            finish();
        }
    }

    /**
     * Fades out a given view and hides it once the animation ends.
     *
     * @param target The View that will fade out
     */
    private void fadeOut(final View target) {
        // Clickability is removed at once so a fading view cannot be tapped during the animation.
        target.setClickable(false);

        // Views already hidden skip the animation and stay as they are.
        if (target.getVisibility() == View.VISIBLE) {
            AlphaAnimation animation1 = new AlphaAnimation(1f, 0f);
            animation1.setDuration(625);
            animation1.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    target.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            target.startAnimation(animation1);
        }
    }

    /**
     * Wraps fadeOut so ButterKnife.apply can run it over every answer button; it is created with
     * the activity object, before onCreate uses it.
     */
    private final ButterKnife.Action<View> fadeOutAction = new ButterKnife.Action<View>() {
        @Override
        public void apply(View view, int index) {
            fadeOut(view);
        }
    };
}
