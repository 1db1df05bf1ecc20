/*
 * Callbacks the global message settings presenter uses: setting data, toggling the loading
 * indicator, confirming saves and opening the multiple-choice picker with a type and a string.
 */
package com.ixratia.investment.module.message.messageSetting.view;

import com.ixratia.investment.base.mvp.BaseView;
import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.bean.MsgGlobalSetData;

public interface GlobalSetView extends BaseView, MvpView, MessageView {

    void setData(MsgGlobalSetData data);

    void showLoadingIndicator(boolean active);

    void globalSetSuccess();

    void changePISuccess();

    void showMulChoiceFragment(String action, String data);

    void userScopeSetting(boolean status);
}
