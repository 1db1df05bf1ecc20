/*
 * Callbacks of InvestorListPresenter, which sets showLoading, reports failures via showError and
 * delivers each page to loadInvestorList.
 */
package com.ixratia.investment.module.profile.view;

import com.ixratia.investment.bean.PeopleWantToKnowData;

import java.util.List;

public interface InvestorListView {


    public void showLoadDialog(boolean show);
    public void showLoading(boolean show);
    public void showError();
    public void loadInvestorList(List<PeopleWantToKnowData> list,boolean isRefresh,boolean isHttpSuccess);

}
