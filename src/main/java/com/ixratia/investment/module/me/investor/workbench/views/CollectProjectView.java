/*
 * Callbacks CollectProjectPresenter uses for search results, package edits, and its own error and
 * empty pages.
 */
package com.ixratia.investment.module.me.investor.workbench.views;

import com.ixratia.investment.bean.CollectProjectBean;

import java.util.List;

public interface CollectProjectView {

    void moveSuccess();

    void favPackageModifySuccess();

    void collectSearchResult(List<CollectProjectBean> list, int total, boolean isRefresh);

    void showErrorPage(String errorMsg);

    void showEmptyPage(String message);

}
