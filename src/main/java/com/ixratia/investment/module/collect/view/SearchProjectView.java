/*
 * Receives project search results page by page, load errors, and confirmation that adding a
 * project succeeded.
 */
package com.ixratia.investment.module.collect.view;

import com.ixratia.investment.bean.SearchProjectInfo;

import java.util.List;

public interface SearchProjectView {

    /**
     * isNext tells the view whether another page may follow.
     */
    void initList(List<SearchProjectInfo> data, boolean isNext);

    void showErrorPage(String errorMsg, String errorStatus);

    void addSuccess();
}
