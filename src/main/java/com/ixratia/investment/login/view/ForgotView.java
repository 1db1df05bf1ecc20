/*
 * View contract that ForgotPresenter drives for a password reset. It exposes the typed phone and
 * field lengths, toggles loading, errors and dialogs, and receives reset, login and profile
 * results.
 */
package com.ixratia.investment.login.view;

import com.ixratia.investment.bean.ProfileData;
import com.ixratia.investment.module.login.model.UloginData;
import com.ixratia.investment.geetest.GeetestTrigger;

public interface ForgotView extends GeetestTrigger {

    int getNameLength();

    int getPassLength();

    int getCodeLength();

    String getName();

    void initView();

    void initData();

    void initListener();

    /**
     * Receives ForgotImpl.canLogin() after every phone, code or password edit.
     */
    void setLoginState(boolean status);

    void loadShow(boolean show);

    void showErrorMsg(String msg);

    void showMsgDialog(boolean show);

    void onSuccess(UloginData data);

    void onSuccess(String message);

    void setTimeView(boolean status, String text);

    void onProfileSuccess(ProfileData data);

    void onProfileFailure(String msg);
}
