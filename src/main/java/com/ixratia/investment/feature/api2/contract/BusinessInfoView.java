/*
 * View callbacks for a business-info screen: a setup hook, delivery of a loaded BusinessInfo, and
 * separate error-page and empty-page states that each carry a message.
 */
package com.ixratia.investment.feature.api2.contract;

import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.bean.BusinessInfo;

public interface BusinessInfoView extends MvpView, MessageView {

    void initView();

    void baseInfo(BusinessInfo businessInfo);

    void showErrorPage(String message);

    void showEmptyPage(String message);
}
