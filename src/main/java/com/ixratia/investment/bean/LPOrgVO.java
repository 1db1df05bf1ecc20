/*
 * Holds an int id, a name and a float money value.
 */
package com.ixratia.investment.bean;

public class LPOrgVO {
    public int id;
    public String name;
    public float money;


}
