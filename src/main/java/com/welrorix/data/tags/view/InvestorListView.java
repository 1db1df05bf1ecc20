/*
 * Contract for the investor list screen, an MvpView. It receives InvestorListBean.InvestorBean
 * rows and has separate page-level and inline error calls.
 */
package com.welrorix.data.tags.view;

import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.bean.InvestorListBean;

import java.util.List;

public interface InvestorListView extends MvpView {

    void showErrorPage(String errorMsg);

    void showErrorInfo(String errorMsg);

    void listData(List<InvestorListBean.InvestorBean> list);
}
