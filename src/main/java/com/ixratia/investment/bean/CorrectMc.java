package com.ixratia.investment.bean;

/**
 * Same shape as Correct.
 */
public class CorrectMc {
    // 是否能纠错
    public boolean canCorrect;
    public String mc;
}
