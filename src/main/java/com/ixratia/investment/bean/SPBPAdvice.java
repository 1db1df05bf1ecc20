/*
 * Holds the same id, value and description string triple as SP, as a separate type.
 */
package com.ixratia.investment.bean;

public class SPBPAdvice {
    public String  id;
    public String  value;
    public String  desc;
}
