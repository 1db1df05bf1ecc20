/*
 * Wraps a list of SearchTagInfo under data, with no paging fields.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class SearchTagInfoData {
    public List<SearchTagInfo> data;
}
