/*
 * Paging wrapper from JTPageBean whose data holds the project table rows.
 */
package com.ixratia.investment.bean;

public class ProjectPageData extends JTPageBean {
    public ProjectTableData data;
}
