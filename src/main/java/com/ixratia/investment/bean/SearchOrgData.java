/*
 * Wraps only a list of SearchOrgInfo hits under data, with no paging fields.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class SearchOrgData {
    public List<SearchOrgInfo> data;
}
