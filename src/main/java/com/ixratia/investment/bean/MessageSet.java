/*
 * Three public boolean settings, MSG, TOP and SCREEN, each false until set.
 */
package com.ixratia.investment.bean;

public class MessageSet {
    public boolean MSG;
    public boolean TOP;
    public boolean SCREEN;
}
