/*
 * Callbacks a presenter uses to drive an investor list screen: a page of investors with the clear
 * flag and returned page number, view setup, and error and empty states.
 */
package com.ixratia.investment.investor;

import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.bean.InvestorListBean;

import java.util.List;

public interface InvestorListView extends MvpView, MessageView {

    void investments(List<InvestorListBean.InvestorBean> investments, boolean clear, int returnPage);

    void initView();

    void showErrorPage(String error);

    void showEmptyPage(String errorPage);
}
