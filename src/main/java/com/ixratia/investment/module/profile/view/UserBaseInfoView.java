/*
 * Contract for a screen that shows an InvestorData record through userBaseInfo, with initView and
 * separate empty and error page states.
 */
package com.ixratia.investment.module.profile.view;

import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.bean.InvestorData;

public interface UserBaseInfoView extends MvpView,MessageView{

    public void userBaseInfo(InvestorData investorData);

    public void initView();

    public void showEmptyPage(String emptyMsg);

    public void showErrorPage(String errMsg);
}
