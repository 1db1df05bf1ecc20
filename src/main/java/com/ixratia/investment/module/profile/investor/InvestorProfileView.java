/*
 * Contract that the presenter drives: initView once, then baseInfo and later investments as each
 * request returns, with showErrorPage replacing content when base info fails.
 */
package com.ixratia.investment.module.profile.investor;

import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.bean.InvestorData;
import com.ixratia.investment.bean.InvestorInvestmentData;

/**
 * View of the investor profile list screen (InvestorProfileActivity).
 */
public interface InvestorProfileView extends MvpView, MessageView {

    void initView();

    void baseInfo(InvestorData data);

    void investments(InvestorInvestmentData data);

    void showEmptyPage(String msg);

    void showErrorPage(String msg);
}
