/*
 * Display contract for search results: a page of JTTableData with a refresh flag and a total
 * count, plus empty and error pages that take a code string.
 */
package com.ixratia.investment.company.tag;

import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.bean.JTTableData;

import java.util.List;

public interface SearchView extends MessageView, MvpView {
    void searchList(List<JTTableData> list, boolean refresh, int totCount);

    void showEmptyPage(String code);

    void showErrorPage(String code);
}
