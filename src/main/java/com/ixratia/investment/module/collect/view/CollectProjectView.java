/*
 * Callback contract for a screen that lists collected projects and shows load errors, the result
 * of moving projects, and the result of editing a favorites package.
 */
package com.ixratia.investment.module.collect.view;

import com.ixratia.investment.bean.CollectProjectBean;

import java.util.List;

public interface CollectProjectView {

    /**
     * Delivers a page of projects, whether it is a refresh, and the total count across all pages.
     */
    void initList(List<CollectProjectBean> data, boolean isRefresh, int totalCount);

    void showErrorPage(String errorMsg, String errorStatus);

    void moveSuccess();

    void favPackageModifySuccess();

}
