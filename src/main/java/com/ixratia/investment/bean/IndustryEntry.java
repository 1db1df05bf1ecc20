/*
 * One labelled float value; a list of these fills IndustryGraphData.entrys.
 */
package com.ixratia.investment.bean;

public class IndustryEntry {
    public float y;
    public String labelName;
}
