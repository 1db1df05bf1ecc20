/*
 * View contract for OrgReportPresenter: setup, paged report results with a reload flag, and empty
 * or error pages.
 */
package com.ixratia.investment.module.profile.view2;

import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.bean.OrgReportVOListData;

public interface OrgReportListView extends MvpView, MessageView {


    /**
     * reload true replaces the list; false appends the page.
     */
    void investments(OrgReportVOListData vo, boolean reload);

    void initView();

    void showEmptyPage(String msg);

    void showErrorPage(String msg);
}
