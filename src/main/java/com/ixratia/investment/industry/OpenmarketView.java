/*
 * Callbacks for a paged open-market list: an empty state, error message or page, and content with
 * a replace-or-append flag.
 */
package com.ixratia.investment.industry;

import com.ixratia.investment.bean.OpenmarketBean;

import java.util.List;

public interface OpenmarketView {
    void showEmptyPage();

    void showErrorInfo(String errorInfo);

    void showErrorPage(String errorPage);

    void showContent(List<OpenmarketBean> data, boolean clear);
}
