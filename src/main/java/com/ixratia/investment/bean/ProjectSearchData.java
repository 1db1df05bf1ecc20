/*
 * Search response extending JTBaseData, with the paged project results under result.
 */
package com.ixratia.investment.bean;

public class ProjectSearchData extends JTBaseData{
    public ProjectPageData result;
}
