/*
 * One chart bucket: code, labels, count and level, with children, top hits and summed value kept
 * as strings.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

public class JTInvestChartBean implements Serializable {

    public String code;
    //数量
    public int count;
    public String children;
    public String label;
    public String labelStr;
    public String level;
    public String topHits;
    public String sumValue;
}
