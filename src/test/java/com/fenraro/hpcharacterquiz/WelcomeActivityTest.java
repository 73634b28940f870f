/*
 * Checks the launch screen: its start button, the quiz it opens on the first question, and the
 * two-press exit on back, whose time window runs on Robolectric's main looper.
 */
package com.fenraro.hpcharacterquiz;

import static com.fenraro.hpcharacterquiz.Screens.idle;
import static com.fenraro.hpcharacterquiz.Screens.nextStarted;
import static com.fenraro.hpcharacterquiz.Screens.tap;
import static com.fenraro.hpcharacterquiz.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
    /**
     * Each test gets a new activity, since JUnit makes a new instance for each test method, so
     * back presses from one test do not carry into another.
     */
    private final WelcomeActivity welcome =
            Robolectric.buildActivity(WelcomeActivity.class).setup().get();

    @Test
    public void launcherShowsStartButton() {
        assertEquals(View.VISIBLE, welcome.findViewById(R.id.startbtn).getVisibility());
        assertEquals("Start", text(welcome, R.id.startbtn));
    }

    @Test
    public void startButtonOpensQuizOnFirstQuestion() {
        tap(welcome, R.id.startbtn);
        Intent intent = nextStarted(welcome);
        assertEquals(QuizActivity.class.getName(), intent.getComponent().getClassName());

        QuizActivity quiz = Robolectric.buildActivity(QuizActivity.class, intent).setup().get();
        idle();
        assertEquals("1/5", text(quiz, R.id.questionsCounter));
        assertEquals("Pick a path.", text(quiz, R.id.questionText));
        assertEquals("A trail into the hills", text(quiz, R.id.answerBtn0));
        assertEquals("A quiet reading hall", text(quiz, R.id.answerBtn1));
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.answerBtn1).getVisibility());
        // Question 1 has two answers, so answerBtn2 is hidden; with nothing answered yet, neither
        // previous nor next shows.
        assertEquals(View.GONE, quiz.findViewById(R.id.answerBtn2).getVisibility());
        assertEquals(View.GONE, quiz.findViewById(R.id.prevButton).getVisibility());
        assertEquals(View.GONE, quiz.findViewById(R.id.nextButton).getVisibility());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        // The first back only shows the toast and opens the window; a second press inside it
        // finishes the activity.
        welcome.onBackPressed();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(welcome.isFinishing());

        welcome.onBackPressed();
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void firstBackCountsAgainAfterTwoSeconds() {
        welcome.onBackPressed();
        // 2001 ms is past the two-second window, so the next back counts as a first press again:
        // another toast and no finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2001));

        welcome.onBackPressed();
        assertFalse(welcome.isFinishing());
        assertEquals(2, ShadowToast.shownToastCount());
    }
}
