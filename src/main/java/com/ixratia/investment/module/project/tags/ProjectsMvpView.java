package com.ixratia.investment.module.project.tags;

import com.ixratia.investment.module.project.projectList.CompanyListContract;

/**
 * The project list of a tag or column, with the tag's subscribe state, the project-set guide and
 * the title counts on top of the plain company list.
 */
public interface ProjectsMvpView extends CompanyListContract.CompanyListView {

    void showFocusText(boolean subscribed);

    void showProSetDialog(boolean skipGuide, String funcType);

    void showTitleAddedCount(int totalCount, int newAddCount, boolean filtered);

    void hideFilterContainer(boolean hide);
}
