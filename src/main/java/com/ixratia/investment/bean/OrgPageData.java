/*
 * Extends JTPageBean with a data field that carries the organization table rows.
 */
package com.ixratia.investment.bean;

public class OrgPageData extends JTPageBean {
    public OrgTableData data;
}
