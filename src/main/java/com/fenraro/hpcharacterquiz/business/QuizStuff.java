package com.fenraro.hpcharacterquiz.business;

import android.content.res.Resources;

import com.fenraro.hpcharacterquiz.R;
import com.fenraro.hpcharacterquiz.contract.QuizDataSource;
import com.fenraro.hpcharacterquiz.json.JsonResourceReader;
import com.fenraro.hpcharacterquiz.model.Answer;
import com.fenraro.hpcharacterquiz.model.Question;
import com.fenraro.hpcharacterquiz.model.Result;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the quiz's questions and results from raw JSON resources and picks the result for the
 * given answers.
 */
public class QuizStuff implements QuizDataSource {

    @Override
    public List<Question> loadQuestions(Resources resources) {
        return JsonResourceReader.loadList(resources, R.raw.questions,
                new TypeToken<List<Question>>() {});
    }

    /**
     * Each chosen answer counts for its result; the result with most answers wins, a tie going to
     * the one listed first. The score is the winner's share of the answered questions. A result
     * "r" takes its texts from the strings "results.r.text", "results.r.subtext" and
     * "results.r.quote" (which may be absent) and its image from the drawable "result_r".
     */
    @Override
    public Result createResult(Resources resources, Map<String, String> answers) {
        // Questions are read from the JSON on every call; a repeated id keeps the later question.
        Map<String, Question> questionsById = new HashMap<>();
        for (Question question : loadQuestions(resources)) {
            questionsById.put(question.getId(), question);
        }

        Map<String, Integer> counts = new HashMap<>();
        int answered = 0;
        for (Map.Entry<String, String> entry : answers.entrySet()) {
            Question question = questionsById.get(entry.getKey());
            // Unknown question ids and null answers are skipped and do not count towards the
            // score's total.
            if (question == null || entry.getValue() == null) {
                continue;
            }
            for (Answer answer : question.getAnswers()) {
                if (answer.getId().equals(entry.getValue())) {
                    Integer count = counts.get(answer.getResult());
                    counts.put(answer.getResult(), count == null ? 1 : count + 1);
                    // Counted even when the answer's result is missing from the results data.
                    answered++;
                }
            }
        }

        List<Result> results = JsonResourceReader.loadList(resources, R.raw.results,
                new TypeToken<List<Result>>() {});
        Result winner = null;
        // Starting below zero lets the first result win even when no answer counts for any result.
        int winnerCount = -1;
        for (Result result : results) {
            Integer count = counts.get(result.getId());
            if (count == null) {
                count = 0;
            }
            // Strictly greater, so a tie keeps the result listed earlier in the results data.
            if (count > winnerCount) {
                winner = result;
                winnerCount = count;
            }
        }

        String packageName = resources.getResourcePackageName(R.raw.results);
        String prefix = "results." + winner.getId() + ".";
        // getIdentifier gives 0 for a missing resource: the quote is optional, but text and
        // subtext must exist, since getString(0) throws Resources.NotFoundException.
        int quoteId = resources.getIdentifier(prefix + "quote", "string", packageName);
        // Four questions answered, three for the winner, give round(75.0) = "75%"; with nothing
        // answered, 0/0 is NaN, which Math.round turns into 0, giving "0%".
        winner.setContent(
                resources.getString(resources.getIdentifier(prefix + "text", "string", packageName)),
                resources.getString(resources.getIdentifier(prefix + "subtext", "string", packageName)),
                quoteId == 0 ? null : resources.getString(quoteId),
                resources.getIdentifier("result_" + winner.getId(), "drawable", packageName),
                Math.round(100f * winnerCount / answered) + "%"
        );
        return winner;
    }
}
