/*
 * An organization search response: JTBaseData plus a result that holds paged organization table
 * rows.
 */
package com.ixratia.investment.bean;

/**
 *
 * 机构的搜索
 */

public class OrgSearchData extends JTBaseData {
    public OrgPageData result;
}
