package com.fenraro.hpcharacterquiz.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A quiz question with its colours and answers, as read from the questions data.
 */
public class Question implements Serializable {
    /**
     * Keys the answers map given to QuizStuff.createResult.
     */
    private String id;
    // Names the string resource "questions.<question>" that holds the question's text.
    private String question;
    // Text colour and background colour, as "#RRGGBB".
    private String color;
    private String background;
    private ArrayList<Answer> answers;

    public String getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getColor() {
        return color;
    }

    public String getBackground() {
        return background;
    }

    /**
     * Returns the stored list itself, so changes to it change this question.
     */
    public ArrayList<Answer> getAnswers() {
        return answers;
    }
}
