/*
 * Display entry pairing a label with content, plus a text size, a content color and a
 * variableColor flag. Every constructor with arguments delegates to the five-argument one, filling
 * -1 for an omitted size or color and false for variableColor, so -1 marks a size or color the
 * caller did not give.
 */
package com.ixratia.investment.bean;

public class ClassifyFormBean {
    private String label;
    private String content;
    private int textSize;
    private int contentColor;
    private boolean variableColor;

    /**
     * The empty constructor leaves textSize and contentColor at 0, not -1, so it differs from the
     * delegating constructors.
     */
    public ClassifyFormBean() {
    }

    /**
     * The argument order is content before label, the reverse of the field declarations; swapping
     * them shows the label as content.
     */
    public ClassifyFormBean(String content, String label) {
        this(content, label, -1, -1, false);
    }

    public ClassifyFormBean(String content, String label, int textSize) {
        this(content, label, textSize, -1, false);
    }

    public ClassifyFormBean(String content, String label, int textSize, boolean variableColor) {
        this(content, label, textSize, -1, variableColor);
    }

    public ClassifyFormBean(String content, String label, int textSize, int contentColor) {
        this(content, label, textSize, contentColor, false);
    }

    public ClassifyFormBean(String content, String label, int textSize, int contentColor, boolean variableColor) {
        this.content = content;
        this.label = label;
        this.textSize = textSize;
        this.contentColor = contentColor;
        this.variableColor = variableColor;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public int getContentColor() {
        return contentColor;
    }

    public void setContentColor(int contentColor) {
        this.contentColor = contentColor;
    }

    public boolean isVariableColor() {
        return variableColor;
    }

    public void setVariableColor(boolean variableColor) {
        this.variableColor = variableColor;
    }
}
