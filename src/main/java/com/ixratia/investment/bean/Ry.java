/*
 * Holds a name string and a RyData payload that carries three string identifiers.
 */
package com.ixratia.investment.bean;

public class Ry {
    public String name;
    public RyData data;
}
