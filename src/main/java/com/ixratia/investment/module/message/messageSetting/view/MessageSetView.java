/*
 * Callbacks for per-user message settings: loaded data, saved data, the loading indicator and
 * permission to create a group.
 */
package com.ixratia.investment.module.message.messageSetting.view;

import com.ixratia.investment.base.mvp.BaseView;
import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.bean.MessageSet;

public interface MessageSetView extends BaseView, MvpView, MessageView {

    void setData(MessageSet msgData);

    void setMsgSuccess(MessageSet data);

    void showLoadingIndicator(boolean active);

    void showCreateGroup();
}
