package com.fenraro.hpcharacterquiz.model;

import java.io.Serializable;

/**
 * An answer to a question, as read from the questions data.
 */
public class Answer implements Serializable {
    /**
     * Looked up only among its own question's answers, so it need be unique only there.
     */
    private String id;
    // Names the string resource "answers.<answer>" that holds the answer's text.
    private String answer;
    // The id of the result this answer counts for.
    private String result;

    public String getId() {
        return id;
    }

    public String getAnswer() {
        return answer;
    }

    public String getResult() {
        return result;
    }
}
