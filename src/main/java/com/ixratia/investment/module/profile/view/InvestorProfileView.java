/*
 * Screen contract for InvestorProfilePresenter. baseInfo receives the full investor record from
 * start, peopleWantToKnowReq the five-item preview, and setFollowView the follow action with the
 * recommendation item, or null for the profile owner. showHintDialog takes a dialog kind, title,
 * key and message; showErrorInfo is inherited.
 */
package com.ixratia.investment.module.profile.view;

import com.ixratia.investment.feature.api2.contract.ContactStatusView;
import com.ixratia.investment.base.BaseListBean;
import com.ixratia.investment.bean.CompanyUserPrivilegeBean;
import com.ixratia.investment.bean.InvestorData;
import com.ixratia.investment.bean.InvestorRecommendListData;
import com.ixratia.investment.bean.PeopleWantToKnowData;

import java.util.List;

public interface InvestorProfileView extends ContactStatusView {

    public void baseInfo(InvestorData investorData);

    public void companyUserPrivilegeReq(List<CompanyUserPrivilegeBean> list);

    public void peopleWantToKnowReq(BaseListBean<PeopleWantToKnowData> data);

    public void feedbackSuccess();

    public void setFollowView(int status,InvestorRecommendListData data);

    public void showHintDialog(String way, String title, String key, String msg);

    public void initView();

    public void showEmptyPage(String emptyMsg);

    public void showLoadingIndicator(boolean loading);

    public void showErrorPage(String errMsg);

}
