package com.fenraro.hpcharacterquiz.model;

import java.io.Serializable;

/**
 * A quiz result. Its id, colours ("#RRGGBB") and fonts (asset paths, or null for the default) come
 * from the results data; its texts, image and score are filled in when it is chosen.
 */
public class Result implements Serializable {
    /**
     * Names the strings "results.<id>.text", ".subtext" and ".quote" and the drawable
     * "result_<id>", so it must fit in resource names.
     */
    private String id;
    private String background;
    private String textColor;
    private String textFont;
    private String scoreColor;
    private String scoreFont;
    private String subtextColor;
    private String subtextFont;

    /**
     * Null, and image 0, until setContent is called.
     */
    private String text;
    private String subtext;
    private String quoteText;
    /**
     * A drawable resource id, 0 when no drawable matches the result's id.
     */
    private int image;
    /**
     * A whole percentage such as "75%".
     */
    private String score;

    /**
     * Sets what the result shows beside its colours and fonts; quoteText may be null.
     */
    public void setContent(String text, String subtext, String quoteText, int image, String score) {
        this.text = text;
        this.subtext = subtext;
        this.quoteText = quoteText;
        this.image = image;
        this.score = score;
    }

    public String getId() {
        return id;
    }

    public String getBackground() {
        return background;
    }

    public String getText() {
        return text;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getTextFont() {
        return textFont;
    }

    public int getImage() {
        return image;
    }

    public String getScore() {
        return score;
    }

    public String getScoreColor() {
        return scoreColor;
    }

    public String getScoreFont() {
        return scoreFont;
    }

    public String getSubtext() {
        return subtext;
    }

    public String getQuoteText() {
        return quoteText;
    }

    public String getSubtextColor() {
        return subtextColor;
    }

    public String getSubtextFont() {
        return subtextFont;
    }
}
