package com.fenraro.hpcharacterquiz.contract;

import android.content.res.Resources;

import com.fenraro.hpcharacterquiz.model.Question;
import com.fenraro.hpcharacterquiz.model.Result;

import java.util.List;
import java.util.Map;

/**
 * Provides the quiz questions and builds a result from the given answers.
 */

public interface QuizDataSource
{
    /**
     * Returns the questions to show, read through the given resources.
     */
    List<Question> loadQuestions(Resources resources);

    /**
     * Builds the result shown at the end from the answers gathered by the quiz.
     */
    Result createResult(Resources resources, Map<String, String> answers);
}
