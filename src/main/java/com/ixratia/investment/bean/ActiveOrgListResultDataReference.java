/*
 * Paged response whose data holds the active organization table rows.
 */
package com.ixratia.investment.bean;

public class ActiveOrgListResultDataReference extends JTPageBean {
    public ActiveOrgTableListData data;
}
