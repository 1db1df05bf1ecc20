/*
 * Callbacks for the report screen: the reason list, an error for a rejected submission, and
 * confirmation that the report was sent.
 */
package com.ixratia.investment.module.message.messageSetting.view;

import com.ixratia.investment.base.mvp.BaseView;
import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.bean.ReportReasonBean;

import java.util.List;

public interface ReportView extends BaseView, MvpView, MessageView {
    void showReportReason(List<ReportReasonBean> response);

    void showError(String msg);

    void showReportCommit();
}
