/*
 * Page of news search hits, with the paging fields inherited from PageInfoBean.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class SearchNewsData extends PageInfoBean {
    public List<SearchNewsInfo> data;
}
