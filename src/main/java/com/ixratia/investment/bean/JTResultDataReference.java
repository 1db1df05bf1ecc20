/*
 * Paged table result carrying JTTableListData rows and the JTMeta field description.
 */
package com.ixratia.investment.bean;

public class JTResultDataReference extends JTPageBean{

    public JTTableListData data;
    public JTMeta meta;

}
