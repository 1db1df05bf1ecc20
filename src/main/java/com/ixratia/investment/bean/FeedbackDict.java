/*
 * One feedback entry: descriptive text, type and subType strings, a canCorrect flag, content and a
 * string targetId.
 */
package com.ixratia.investment.bean;

public class FeedbackDict {
    public String desc;
    public String type;
    public String subType;
    public boolean canCorrect;
    public String content;
    public String targetId;

}
