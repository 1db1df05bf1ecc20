/*
 * View contract for an inmail message list that extends MessageView and MvpView. It switches the
 * dialog and indicator loading states, takes list updates, returns the adapter's current entries,
 * and handles deletion and an on/off state.
 */
package com.ixratia.investment.message.inmail;

import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.bean.InmailBean;

import java.util.List;

public interface InmailView extends MessageView, MvpView {

    void showLoadingDialog(boolean show);

    void showLoadingIndicator(boolean show);

    void loadResultError();

    @Override
    void showErrorInfo(String info);

    void updateMsgList(List<InmailBean> data);

    List<InmailBean> getAdapterDataList();

    void delete(InmailBean inmailBean);

    void changeMsgState(boolean isOn);
}
