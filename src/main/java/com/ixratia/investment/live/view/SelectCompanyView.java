/*
 * Contract for company search: result pages with a load-more flag and a total count, or an error
 * or empty-state message.
 */
package com.ixratia.investment.live.view;

import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.bean.SelectCompanyList;

import java.util.List;

public interface SelectCompanyView extends MvpView,MessageView{
    void queryCompany(boolean isLoadMore,List<SelectCompanyList> list,int total);
    void showErrorPage(String msg);
    void showEmptyPage(String msg);
}
