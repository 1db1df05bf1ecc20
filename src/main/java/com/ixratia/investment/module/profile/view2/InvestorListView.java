/*
 * View callbacks for OrgInvestorPresenter: paged investor results, setup, empty or error pages,
 * and confirmation that feedback was accepted.
 */
package com.ixratia.investment.module.profile.view2;

import com.ixratia.investment.feature.api2.contract.ContactStatusView;
import com.ixratia.investment.bean.InvestorListData;

public interface InvestorListView extends ContactStatusView {


    void investments(InvestorListData vo, boolean reload);

    void initView();

    void showEmptyPage(String msg);

    void showErrorPage(String msg);

    /**
     * Called only when the feedback response code is 0.
     */
    void feedbackSuccess();
}
