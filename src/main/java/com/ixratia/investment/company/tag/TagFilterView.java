/*
 * Extends the company list contract with filter screen hooks: a title count display, follow-state
 * text, hiding the filter container, and a dialog shown with a status and a set id.
 */
package com.ixratia.investment.company.tag;

import com.ixratia.investment.module.project.projectList.CompanyListContract;

public interface TagFilterView extends CompanyListContract.CompanyListView {
    void showTitleAddedCount(int i, int scytpe, boolean finance);

    void showFocusText(boolean follow);

    void hideFilterContainer(boolean hide);

    void showProSetDialog(boolean status, String setId);
}
