/*
 * Lazy-loading view for pages of company data, with a header refresh hook and a text update driven
 * by a follow flag.
 */
package com.ixratia.investment.company.tag;

import com.ixratia.investment.base.list.LazyListView;
import com.ixratia.investment.bean.CompanyDataData;

import java.util.List;

public interface CompanyListView extends LazyListView<List<CompanyDataData>> {
    void labelHeaderRefresh();

    void showFocusText(boolean follow);
}
