/*
 * Pairs an mc string with a flag saying whether correction is allowed.
 */
package com.ixratia.investment.bean;

public class Correct {
    public String mc;
    public boolean canCorrect;
}
