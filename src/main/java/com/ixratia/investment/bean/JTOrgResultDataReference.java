package com.ixratia.investment.bean;

/**
 * Same shape as JTResultDataReference, with data typed as JTOrgTableListData.
 */
public class JTOrgResultDataReference extends JTPageBean{

    public JTOrgTableListData data;
    public JTMeta meta;

}
