/*
 * Outcomes that InvoiceTemplatePresenter reports: loaded template data and the success of save,
 * delete and create. Failures arrive through the inherited showErrorInfo.
 */
package com.ixratia.investment.module.me.investor.workbench.views;

import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.bean.TemplateBean;

public interface InvoiceTemplateView extends MvpView, MessageView {

    void getTemplateInfo(TemplateBean bean);

    void saveSuccess();

    void deleteScuccess();

    void createSuccess();
}
