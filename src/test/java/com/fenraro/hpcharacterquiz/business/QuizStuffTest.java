/*
 * Runs QuizStuff.createResult against the app's real question and result resources under
 * Robolectric, checking which result wins, how the score is computed and how an absent quote is
 * handled.
 */
package com.fenraro.hpcharacterquiz.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.res.Resources;

import com.fenraro.hpcharacterquiz.R;
import com.fenraro.hpcharacterquiz.model.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class QuizStuffTest {
    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    /**
     * Pairs alternating question ids and answer ids into the answers map; an odd count would throw
     * on the missing last answer.
     */
    private Result resultFor(String... questionAndAnswer) {
        Map<String, String> answers = new HashMap<>();
        for (int i = 0; i < questionAndAnswer.length; i += 2) {
            answers.put(questionAndAnswer[i], questionAndAnswer[i + 1]);
        }
        return new QuizStuff().createResult(resources, answers);
    }

    @Test
    public void mostAnswersWinAndScoreCountsOnlyAnsweredQuestions() {
        // q5 maps to null, so createResult skips it and divides by the 4 answered questions: 75%
        // means three of those answers counted for the winner.
        Result result = resultFor("q1", "q1a", "q2", "q2a", "q3", "q3b", "q4", "q4a", "q5", null);

        assertEquals("The Explorer", result.getText());
        assertEquals("75%", result.getScore());
        assertEquals(R.drawable.result_explorer, result.getImage());
        assertEquals("\"Every road starts at your own door.\"", result.getQuoteText());
    }

    @Test
    public void tieGoesToResultListedFirst() {
        // Four answers giving 50% means the winner has two and another result also has two; the
        // Guardian wins by coming first in the results data.
        Result result = resultFor("q2", "q2c", "q3", "q3d", "q4", "q4e", "q5", "q5c");

        assertEquals("The Guardian", result.getText());
        assertEquals("50%", result.getScore());
        assertNull(result.getQuoteText());
    }
}
