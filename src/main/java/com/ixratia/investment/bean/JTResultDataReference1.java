package com.ixratia.investment.bean;

/**
 * Same shape as JTResultDataReference, with data typed as JTTableListData1.
 */
public class JTResultDataReference1 extends JTPageBean{

    public JTTableListData1 data;
    public JTMeta meta;

}
