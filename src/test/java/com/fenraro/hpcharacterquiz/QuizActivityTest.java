/*
 * Drives QuizActivity under Robolectric with taps, swipes, back presses and recreation, checking
 * the counter, which answer and navigation buttons show, and the saved answers. Each step idles
 * the main looper through Screens so fades finish before asserting.
 */
package com.fenraro.hpcharacterquiz;

import static com.fenraro.hpcharacterquiz.Screens.idle;
import static com.fenraro.hpcharacterquiz.Screens.nextStarted;
import static com.fenraro.hpcharacterquiz.Screens.tap;
import static com.fenraro.hpcharacterquiz.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class QuizActivityTest {
    /**
     * setup() runs create, start and resume; JUnit makes a new instance, and so a new activity,
     * for each test.
     */
    private final ActivityController<QuizActivity> controller =
            Robolectric.buildActivity(QuizActivity.class).setup();
    private QuizActivity quiz = controller.get();

    @Before
    public void showFirstQuestion() {
        idle();
    }

    /**
     * Down and up are sent 100 ms apart with no move events, so only the two end points decide
     * whether a swipe is seen.
     */
    private void swipe(float fromX, float fromY, float toX, float toY) {
        long now = SystemClock.uptimeMillis();
        quiz.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        quiz.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, toX, toY, 0));
        idle();
    }

    private int visibility(int id) {
        return quiz.findViewById(id).getVisibility();
    }

    @Test
    public void answerIsRecordedAndNextQuestionShows() {
        // answerBtn1 on question 1 is stored as q1b and advances; next stays hidden while question
        // 2 is unanswered.
        tap(quiz, R.id.answerBtn1);

        assertEquals("2/5", text(quiz, R.id.questionsCounter));
        assertEquals("What do you pack first?", text(quiz, R.id.questionText));
        assertEquals(View.VISIBLE, visibility(R.id.prevButton));
        assertEquals(View.GONE, visibility(R.id.nextButton));
        Bundle state = new Bundle();
        controller.saveInstanceState(state);
        assertEquals("q1b", ((Map<?, ?>) state.getSerializable("userAnswers")).get("q1"));
    }

    @Test
    public void buttonsSwipesAndBackMoveBetweenQuestions() {
        tap(quiz, R.id.answerBtn0);
        tap(quiz, R.id.prevButton);
        assertEquals("1/5", text(quiz, R.id.questionsCounter));
        assertEquals(View.VISIBLE, visibility(R.id.nextButton));
        assertEquals(View.GONE, visibility(R.id.prevButton));

        tap(quiz, R.id.nextButton);
        assertEquals("2/5", text(quiz, R.id.questionsCounter));
        // dx = 300 and dy = 20 make a rightward swipe, which goes back one question; the next one,
        // dx = -300, goes forward again.
        swipe(100, 100, 400, 120);
        assertEquals("1/5", text(quiz, R.id.questionsCounter));
        assertEquals(View.VISIBLE, visibility(R.id.nextButton));
        swipe(400, 100, 100, 80);
        assertEquals("2/5", text(quiz, R.id.questionsCounter));
        // Back on question 2 steps to question 1; back on question 1 opens the welcome screen and
        // finishes the quiz.
        quiz.onBackPressed();
        idle();
        assertEquals("1/5", text(quiz, R.id.questionsCounter));

        quiz.onBackPressed();
        Intent intent = nextStarted(quiz);
        assertEquals(WelcomeActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void shortVerticalAndPastFurthestSwipesDoNotMove() {
        tap(quiz, R.id.answerBtn0);
        // A leftward swipe from question 2, the furthest reached, does not move on.
        swipe(400, 100, 100, 100);
        assertEquals("2/5", text(quiz, R.id.questionsCounter));

        // dx = 50 is too short to count, and dx = 150 with dy = 300 is mostly vertical.
        swipe(100, 100, 150, 100);
        swipe(100, 100, 250, 400);
        assertEquals("2/5", text(quiz, R.id.questionsCounter));
    }

    @Test
    public void recreatedQuizKeepsItsPlace() {
        tap(quiz, R.id.answerBtn0);
        // recreate() goes through saved state into a new activity, so quiz is reassigned; question
        // 2 has three answers, which hides answerBtn3.
        quiz = controller.recreate().get();
        idle();

        assertEquals("2/5", text(quiz, R.id.questionsCounter));
        assertEquals("A first-aid kit", text(quiz, R.id.answerBtn2));
        assertEquals(View.VISIBLE, visibility(R.id.answerBtn2));
        assertEquals(View.GONE, visibility(R.id.answerBtn3));
        assertEquals(View.VISIBLE, visibility(R.id.prevButton));
        assertEquals(View.GONE, visibility(R.id.nextButton));
    }

    @Test
    public void questionWithFewerAnswersHidesTheRest() {
        // Four taps reach question 5, which uses answerBtn5; back on question 4, the shared sixth
        // button must be hidden again.
        for (int i = 0; i < 4; i++) {
            tap(quiz, R.id.answerBtn0);
        }
        assertEquals(View.VISIBLE, visibility(R.id.answerBtn5));

        tap(quiz, R.id.prevButton);
        assertEquals("4/5", text(quiz, R.id.questionsCounter));
        assertEquals(View.VISIBLE, visibility(R.id.answerBtn4));
        assertEquals(View.GONE, visibility(R.id.answerBtn5));
    }
}
