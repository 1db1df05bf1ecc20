/*
 * Point that pairs two time strings with one double value.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

public class CurveDot implements Serializable {

    public String xTime;
    public double iVal;
    public String yTime;

}
