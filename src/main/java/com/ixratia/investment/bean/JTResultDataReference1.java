package com.ixratia.investment.bean;

/**
 * Same shape as JTResultDataReference, with data typed as JTOrgTableListData.
 */
public class JTResultDataReference1 extends JTPageBean{

    public JTOrgTableListData data;
    public JTMeta meta;

}
