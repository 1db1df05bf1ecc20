/*
 * Callbacks for a contact-count query result and a loading dialog, added to MvpView and
 * MessageView, with the inherited showErrorInfo declared again.
 */
package com.ixratia.investment.module.message.chatManager.view;

import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.bean.InvestorContactNumBean;

public interface InvestorContactView extends MvpView, MessageView {

    void queryContactNumResp(InvestorContactNumBean bean, int num);

    @Override
    void showErrorInfo(String msg);

    void showLoadingDialog(boolean show);
}
