/*
 * Values for two labelled lines, each with a label, a float number, and Y and unit strings, plus
 * one shared time.
 */
package com.ixratia.investment.bean;

public class DoubleLineInfo {

    public String firstLineText;
    public float firstLineTextContent;
    /**
     * The Y and unit strings start empty, not null, so concatenating them never produces the
     * literal text null.
     */
    public String firstLineTextContentY = "";
    public String firstLineTextContentUnit = "";
    public String secLineText;
    public float secLineTextContent;

    public String secLineTextContentY = "";
    public String secLineTextContentUnit = "";
    public String time;
}
