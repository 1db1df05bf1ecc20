/*
 * Callbacks driven by InvestmentsPresenter: initView from init, investments with update carrying
 * the isRefresh flag, and the loading, error and empty states; showErrorInfo is inherited.
 */
package com.ixratia.investment.module.profile.view;

import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.bean.InvestorInvestmentData;

public interface InvestmentsView extends MvpView,MessageView{

    public void initView();

    public void investments(InvestorInvestmentData investorInvestmentData, boolean update);

    public void showLoadingIndicator(boolean loading);

    public void showErrorPage(String errMsg);

    public void showEmptyPage(String emptyMsg);
}
