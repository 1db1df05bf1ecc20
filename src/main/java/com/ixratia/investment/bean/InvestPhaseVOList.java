/*
 * One phase name with an int value; serializable, and with no id, unlike InvestIndustryVOList.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

public class InvestPhaseVOList implements Serializable {
    public String name;
    public int value;
}
