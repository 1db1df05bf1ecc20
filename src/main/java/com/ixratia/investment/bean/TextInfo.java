package com.ixratia.investment.bean;

import java.io.Serializable;

/**
 * A highlighted range of text: start, end, colour and the investors it names.
 */
public class TextInfo implements Serializable {

    public int start;
    public int end;
    public int color;
    public FeedInvestorList feedInvestorList;

    public TextInfo() {
    }
}
