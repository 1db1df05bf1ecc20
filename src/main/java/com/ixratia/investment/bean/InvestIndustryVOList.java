/*
 * One industry by id and name with an int value; serializable.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

public class InvestIndustryVOList implements Serializable {
    public int id;
    public String name;
    public int value;
}
