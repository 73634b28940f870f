/*
 * Plays the quiz to the end on QuizActivity, launches ResultActivity from the intent it starts,
 * and checks the chosen result's texts, colours, image, fonts and quote styling. It also checks
 * where the try-again, back and store buttons lead.
 */
package com.fenraro.hpcharacterquiz;

import static com.fenraro.hpcharacterquiz.Screens.idle;
import static com.fenraro.hpcharacterquiz.Screens.nextStarted;
import static com.fenraro.hpcharacterquiz.Screens.tap;
import static com.fenraro.hpcharacterquiz.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyTypeface;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {

    /** Answers every question with the same button and opens the result screen that follows. */
    private ResultActivity finishQuiz(int answerButton) {
        // Question 1 offers only answerBtn0 and answerBtn1, so it always takes answerBtn0; the
        // fifth tap ends the quiz and starts the result screen instead of a sixth question.
        QuizActivity quiz = Robolectric.buildActivity(QuizActivity.class).setup().get();
        idle();
        for (int i = 0; i < 5; i++) {
            tap(quiz, i == 0 ? R.id.answerBtn0 : answerButton);
        }
        Intent intent = nextStarted(quiz);
        assertEquals(ResultActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
    }

    @Test
    public void quizAnswersChooseTheResultShown() {
        // answerBtn1 on questions 2 to 5 gives one result four of the five answers, hence
        // round(100 * 4 / 5) = 80%.
        ResultActivity result = finishQuiz(R.id.answerBtn1);

        assertEquals("The Scholar", text(result, R.id.resultText));
        assertEquals("80%", text(result, R.id.scoreText));
        assertEquals(Color.parseColor("#1565C0"),
                ((ColorDrawable) result.findViewById(R.id.ResultLayout).getBackground()).getColor());
        assertEquals(Color.parseColor("#FFD54F"), ((TextView) result.findViewById(R.id.scoreText)).getCurrentTextColor());
        assertEquals(R.drawable.result_scholar,
                shadowOf(((ImageView) result.findViewById(R.id.resultImage)).getDrawable()).getCreatedFromResId());
        // The Typeface is built from an asset path, which Robolectric's shadow keeps as its family
        // name.
        Typeface font = ((TextView) result.findViewById(R.id.resultText)).getTypeface();
        assertEquals("fonts/title.ttf",
                ((ShadowLegacyTypeface) Shadow.extract(font)).getFontDescription().getFamilyName());

        // Subtext, a blank line and the quote are joined into one spanned text, with the
        // bold-italic span starting where the quote begins.
        Spanned subtext = (Spanned) ((TextView) result.findViewById(R.id.resultSubtext)).getText();
        String quote = "\"A good question is half the answer.\"";
        assertEquals("You ask why, then find out, then ask again.\n\n" + quote, subtext.toString());
        StyleSpan span = subtext.getSpans(0, subtext.length(), StyleSpan.class)[0];
        assertEquals(Typeface.BOLD_ITALIC, span.getStyle());
        assertEquals(subtext.length() - quote.length(), subtext.getSpanStart(span));

        // A second full run on answerBtn2 picks another result, so the choice follows the answers.
        assertEquals("The Guardian", text(finishQuiz(R.id.answerBtn2), R.id.resultText));
    }

    @Test
    public void tryAgainStartsQuizOnFirstQuestion() {
        ResultActivity result = finishQuiz(R.id.answerBtn0);
        tap(result, R.id.tryagain);

        // The new quiz is built from the intent that try-again started and opens on question 1,
        // while the result screen finishes.
        QuizActivity quiz = Robolectric.buildActivity(QuizActivity.class, nextStarted(result)).setup().get();
        idle();
        assertEquals("1/5", text(quiz, R.id.questionsCounter));
        assertTrue(result.isFinishing());
    }

    @Test
    public void backReturnsToWelcomeScreen() {
        ResultActivity result = finishQuiz(R.id.answerBtn0);
        result.onBackPressed();

        assertEquals(WelcomeActivity.class.getName(), nextStarted(result).getComponent().getClassName());
        assertTrue(result.isFinishing());
    }

    @Test
    public void marketOpensStorePage() {
        ResultActivity result = finishQuiz(R.id.answerBtn0);
        tap(result, R.id.market);

        Intent intent = nextStarted(result);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // This is the same URI form that ActivityHelper.openPlayStore builds from the package
        // name.
        assertEquals("market://details?id=com.fenraro.hpcharacterquiz", intent.getDataString());
    }
}
