/*
 * Pairs a name with a string array; the constructor stores the array reference, not a copy.
 */
package com.ixratia.investment.bean;

public class TagArray {
    public TagArray(String name, String[] object) {
        this.name = name;
        this.object = object;
    }

    public String name;
    public String []object;
}
