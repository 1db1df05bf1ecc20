/*
 * View callbacks for the LP details screen: the loaded profile, the error and empty pages, and the
 * result of feedback.
 */
package com.ixratia.investment.module.profile.serviceorg;

import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.bean.LPInfo;

public interface LPDetailsView extends MvpView, MessageView {

    void initView();

    void baseInfo(LPInfo data);

    void showErrorPage(String message);

    void showEmptyPage(String message);

    void feedbackSuccess();
}
