/*
 * Paged combined search results, split into five SearchV3 lists named LABEL, PROJECT, INVESTOR,
 * ORG and PROJECT_SET.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class SearchV3Data {
    public int totalCount;
    public int page;
    public int totalPages;
    public int pageSize;
    public List<SearchV3> LABEL;
    public List<SearchV3> PROJECT;
    public List<SearchV3> INVESTOR;
    public List<SearchV3> ORG;
    public List<SearchV3> PROJECT_SET;
}
