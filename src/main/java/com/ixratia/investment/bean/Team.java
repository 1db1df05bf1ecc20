/*
 * Holds a name, position and intro as public strings.
 */
package com.ixratia.investment.bean;

public  class Team {
    public String name;
    public String position;
    public String intro;
}
