/*
 * Holds an id, a value and a description as public strings, with no validation.
 */
package com.ixratia.investment.bean;

public class SP {
    public String  id;
    public String  value;
    public String  desc;
}
