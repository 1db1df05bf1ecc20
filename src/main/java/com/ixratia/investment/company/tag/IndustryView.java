/*
 * Display contract for IndustryCompany lists passed with a refresh flag, plus an empty page, an
 * error page and an error message.
 */
package com.ixratia.investment.company.tag;

import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.bean.IndustryCompany;

import java.util.List;

public interface IndustryView extends MvpView {
    void showContent(List<IndustryCompany> list, boolean refresh);

    void showEmptyPage();

    void showErrorPage(String code);

    void showErrorInfo(String code);
}
