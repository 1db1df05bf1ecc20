/*
 * View contract for OrgInvestmentPresenter: setup, paged results with a reload flag, a loading
 * indicator, and empty or error pages.
 */
package com.ixratia.investment.module.profile.view2;

import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.bean.InvestCompanyVOListData;

public interface InvestCompanyListView extends MvpView, MessageView {


    void investments(InvestCompanyVOListData vo, boolean reload);

    void initView();

    /**
     * Switched on by onFilterDone before a filtered reload.
     */
    void showLoadingIndicator(boolean show);

    void showEmptyPage(String msg);

    void showErrorPage(String msg);
}
